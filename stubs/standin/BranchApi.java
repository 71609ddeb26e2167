// Stand-in for the Branch deep-link API the Branch SDK 5.0.1 calls (Branch.setAPIUrl must name
// this server's https URL): v1/url makes a link for the shared object's params, v1/install and
// v1/open start a session and hand back the params of the link the app was opened with.
package standin;

import static standin.StandInServer.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Links live in data().branch.links by number; a link URL is linkBase + number.
 */
final class BranchApi {

    private static final Pattern LINK = Pattern.compile("(\\d+)$");
    private static final String[] LINK_KEYS = {"link_identifier", "android_app_link_url", "external_intent_uri", "link_click_id"};

    private BranchApi() {
    }

    static void register(StandInServer s) {
        JsonObject branch = s.obj("branch");
        s.on("POST", "/v1/url", c -> {
            JsonElement params = c.json().get("data");
            JsonObject links = branch.getAsJsonObject("links");
            String id = "" + (links.size() + 1);
            links.add(id, params != null && params.isJsonPrimitive() ? JsonParser.parseString(params.getAsString()) : params);
            c.json(200, json("url", branch.get("linkBase").getAsString() + id));
        });
        s.on("POST", "/v1/(install|open)", c -> {
            JsonObject request = c.json();
            JsonObject params = json("+clicked_branch_link", false, "+is_first_session", c.path(1).equals("install"));
            for (String key : LINK_KEYS) {
                Matcher m = LINK.matcher(request.has(key) ? request.get(key).getAsString() : "");
                JsonElement link = m.find() ? branch.getAsJsonObject("links").get(m.group(1)) : null;
                if (link != null) {
                    params = link.getAsJsonObject().deepCopy();
                    params.addProperty("+clicked_branch_link", true);
                    params.addProperty("+is_first_session", c.path(1).equals("install"));
                    params.addProperty("~referring_link", branch.get("linkBase").getAsString() + m.group(1));
                    break;
                }
            }
            c.json(200, json("session_id", "session-" + System.nanoTime(), "identity_id", "identity-1",
                    "device_fingerprint_id", "device-1", "link", branch.get("linkBase").getAsString() + "?%24identity_id=identity-1",
                    "data", params.toString()));
        });
        s.on("POST", "/v[12]/.*", c -> c.json(200, new JsonObject()));
        s.on("GET", "/v[12]/.*", c -> c.json(200, new JsonObject()));
    }
}
