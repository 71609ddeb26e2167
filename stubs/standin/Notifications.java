// Stand-in for the posting library's notification service (tokenURL and baseURL of the asset
// notification_properties.properties: /oauth/token and /api/...): service tokens, users, device
// instances, channel subscriptions, messages and their received/read marks.
package standin;

import static standin.StandInServer.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.UUID;

/**
 * The notification service. Every /api call needs "Authorization: Bearer <token>" from /oauth/token;
 * otherwise HTTP 401 "Invalid Authentication", which makes the library fetch a token and retry.
 */
final class Notifications {

    private final StandInServer s;
    private final JsonObject n;

    private Notifications(StandInServer s) {
        this.s = s;
        this.n = s.obj("notify");
    }

    static void register(StandInServer s) {
        Notifications api = new Notifications(s);
        s.on("POST", "/oauth/token", api::token);
        api.on("POST", "addUser", c -> {
            JsonObject user = c.json();
            api.n.getAsJsonObject("users").add(user.get("userID").getAsString(), user);
            api.success(c, "User registered");
        });
        api.on("POST", "store", api::store);
        api.on("POST", "subscribe", api::subscribe);
        api.on("POST", "unsubscribe", api::unsubscribe);
        api.on("GET", "deleteInstance/(\\d+)", c -> {
            api.instance(c.path(1));
            api.n.getAsJsonObject("instances").remove(c.path(1));
            api.success(c, "Instance deleted");
        });
        api.on("GET", "getappchannel/([^/]+)", c -> c.json(200, json("status", "Success", "payload",
                s.obj("app").get("id").getAsString().equals(c.path(1)) ? api.n.getAsJsonArray("channels") : new JsonArray())));
        api.on("GET", "getInstanceMessages/(\\d+)", api::messages);
        api.on("POST", "setNotReceived", c -> api.mark(c, "received"));
        api.on("POST", "setNotRead", c -> api.mark(c, "read"));
        api.on("GET", "instance(Active|Inactive)/(\\d+)", c -> {
            api.instance(c.path(2)).addProperty("active", c.path(1).equals("Active"));
            api.success(c, "Instance " + c.path(1).toLowerCase());
        });
    }

    /** Adds a route under /api that needs a service token. */
    private void on(String method, String path, StandInServer.Handler h) {
        s.on(method, "/api/" + path, c -> {
            String auth = String.valueOf(c.header("Authorization"));
            if (!auth.startsWith("Bearer ") || !s.data().getAsJsonArray("notifyTokens").contains(new JsonPrimitive(auth.substring(7)))) {
                c.json(401, json("status", "Error", "statusMessage", "Invalid Authentication"));
            } else {
                h.handle(c);
            }
        });
    }

    private void success(StandInServer.Call c, Object message) throws Exception {
        c.json(200, json("status", "Success", "statusMessage", message));
    }

    /** The instance with that id; an unknown one is a 404. */
    private JsonObject instance(String id) {
        JsonObject instance = n.getAsJsonObject("instances").getAsJsonObject(id);
        if (instance == null) {
            throw new IllegalArgumentException("No instance " + id);
        }
        return instance;
    }

    /** POST /oauth/token (form grant_type, client_id, client_secret): a service token. */
    private void token(StandInServer.Call c) throws Exception {
        Map<String, String> form = c.form();
        if (!n.get("clientId").getAsString().equals(form.get("client_id"))
                || !n.get("clientSecret").getAsString().equals(form.get("client_secret"))) {
            c.json(401, json("error", "invalid_client"));
            return;
        }
        String token = "notify-" + UUID.randomUUID();
        s.data().getAsJsonArray("notifyTokens").add(token);
        // The token stays in notifyTokens and is accepted on every later /api call, even though
        // expires_in tells the client it lasts 3600 seconds; an OAuth 2.0 service stops accepting
        // a token once that lifetime has passed.
        c.json(200, json("access_token", token, "token_type", "bearer", "expires_in", 3600));
    }

    /** POST /store (the device): a new instance; statusMessage is its id. */
    private void store(StandInServer.Call c) throws Exception {
        JsonObject instances = n.getAsJsonObject("instances");
        int id = 1;
        for (String key : instances.keySet()) {
            id = Math.max(id, Integer.parseInt(key) + 1);
        }
        JsonObject device = c.json();
        device.addProperty("active", true);
        device.add("channels", new JsonArray());
        device.add("received", new JsonArray());
        device.add("read", new JsonArray());
        instances.add("" + id, device);
        success(c, id);
    }

    /** POST /subscribe {channelId: [..], instanceId: [..]}. */
    private void subscribe(StandInServer.Call c) throws Exception {
        JsonObject body = c.json();
        for (JsonElement instanceId : body.getAsJsonArray("instanceId")) {
            JsonArray channels = instance(instanceId.getAsString()).getAsJsonArray("channels");
            for (JsonElement channel : body.getAsJsonArray("channelId")) {
                if (!channels.contains(channel)) {
                    channels.add(channel);
                }
            }
        }
        success(c, "Subscribed");
    }

    /** POST /unsubscribe {channelID: "id" or "" for all, instanceIDs: [..]}. */
    private void unsubscribe(StandInServer.Call c) throws Exception {
        JsonObject body = c.json();
        String channel = body.get("channelID").getAsString();
        for (JsonElement instanceId : body.getAsJsonArray("instanceIDs")) {
            JsonObject instance = instance(instanceId.getAsString());
            if (channel.isEmpty()) {
                instance.add("channels", new JsonArray());
            } else {
                instance.getAsJsonArray("channels").remove(new JsonPrimitive(Integer.parseInt(channel)));
            }
        }
        success(c, "Unsubscribed");
    }

    /** GET /getInstanceMessages/{id}: the messages of the instance's channels, with its marks. */
    private void messages(StandInServer.Call c) throws Exception {
        JsonObject instance = instance(c.path(1));
        JsonArray out = new JsonArray();
        for (JsonElement m : n.getAsJsonArray("messages")) {
            JsonObject message = m.getAsJsonObject().deepCopy();
            if (instance.getAsJsonArray("channels").contains(message.get("channelId"))) {
                message.addProperty("received", instance.getAsJsonArray("received").contains(message.get("id")));
                message.addProperty("read", instance.getAsJsonArray("read").contains(message.get("id")));
                out.add(message);
            }
        }
        c.json(200, json("status", "Success", "payload", out));
    }

    /** POST /setNotReceived or /setNotRead {instance_id, notification_id}. */
    private void mark(StandInServer.Call c, String mark) throws Exception {
        JsonObject body = c.json();
        JsonArray marked = instance(body.get("instance_id").getAsString()).getAsJsonArray(mark);
        JsonPrimitive id = new JsonPrimitive(body.get("notification_id").getAsInt());
        if (!marked.contains(id)) {
            marked.add(id);
        }
        success(c, "Marked " + mark);
    }
}
