// Stand-in for the sign-in services: the identity service DIAS (https://auth.example: sign-in
// page, OAuth tokens, renew, user claims), the OAuth token endpoint of the events API and
// LEMCL7WebService (external/auth/oauth/v2/token), the SSO service SSOLogin posts to
// (/authRest/service/auth.json) and the FIM/SAML pages FimLogin walks through (/fim/...).
// Only the data file's account signs in; everyone else is refused.
package standin;

import static standin.StandInServer.array;
import static standin.StandInServer.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * DIAS, the password/client-credentials token endpoint, SSO and FIM.
 */
final class SignIn {

    private static final String CLAIMS = "http://www.selnenia.com/identity/claims/";
    private final StandInServer s;
    private final JsonObject account;
    private String ssoChallenge;
    private String saml;

    private SignIn(StandInServer s) {
        this.s = s;
        this.account = s.obj("account");
    }

    static void register(StandInServer s) {
        SignIn in = new SignIn(s);
        s.on("GET", "/identity/global/in/?", in::signInPage);
        s.on("POST", "/identity/global/in/?", in::signIn);
        s.on("POST", "/identity/api/oauth/v3/tokens", in::tokens);
        s.on("POST", "/identity/api/oauth/v2/renew", in::renew);
        s.on("GET", "/identity/api/oauth/v2/GetUserClaims", in::claims);
        s.on("POST", "(/events)?/external/auth/oauth/v2/token", in::grant);
        s.on("POST", "/authRest/service/auth.json", in::sso);
        s.on("GET", "/fim/iwaServlet", c -> c.text(200, "<html><body>Windows sign-in is not available.</body></html>"));
        s.on("POST", "/fim/login.htm", in::fimLogin);
        s.on("POST", "/fim/acs", in::fimAssertion);
        s.on("GET", "/fim/home", c -> c.text(200, "<html><body>Signed in.</body></html>"));
        s.on("GET", "/fim/.*", c -> {
            c.ex.getResponseHeaders().set("Location", c.base() + "/fim/iwaServlet");
            c.text(302, "");
        });
    }

    private boolean matches(String user, String password) {
        return s.isAccount(user) && account.get("password").getAsString().equals(password);
    }

    private String issueAccessToken() {
        String token = account.get("accessToken").getAsString() + "-" + UUID.randomUUID();
        s.data().getAsJsonArray("diasTokens").add(token);
        return token;
    }

    // ---- DIAS ----

    /** GET /identity/global/in/?redirect_uri=&state=: the sign-in form. */
    private void signInPage(StandInServer.Call c) throws Exception {
        c.text(200, "<html><body><form method=\"post\" action=\"/identity/global/in/\">"
                + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + c.query("redirect_uri") + "\"/>"
                + "<input type=\"hidden\" name=\"state\" value=\"" + c.query("state") + "\"/>"
                + "<input name=\"user\"/><input type=\"password\" name=\"password\"/><input type=\"submit\"/>"
                + "</form></body></html>");
    }

    /** POST the form: back to redirect_uri with the account's authorization code, or access_denied. */
    private void signIn(StandInServer.Call c) throws Exception {
        Map<String, String> form = c.form();
        String state = form.get("state") == null ? "" : "&state=" + form.get("state");
        String answer = matches(form.get("user"), form.get("password"))
                ? "?code=" + account.get("authCode").getAsString() : "?error=access_denied";
        c.ex.getResponseHeaders().set("Location", form.get("redirect_uri") + answer + state);
        c.text(302, "");
    }

    /** POST /identity/api/oauth/v3/tokens (code, client_secret, grant_type): OAuthToken. */
    private void tokens(StandInServer.Call c) throws Exception {
        Map<String, String> form = c.form();
        if (!"authorization_code".equals(form.get("grant_type")) || !account.get("authCode").getAsString().equals(form.get("code"))) {
            c.json(400, json("error", "invalid_grant"));
            return;
        }
        s.data().getAsJsonArray("diasTokens").add(account.get("accessToken"));
        c.json(200, json("profile", json("accessToken", account.get("accessToken"), "refreshToken", account.get("refreshToken"))));
    }

    /** POST /identity/api/oauth/v2/renew, Authorization: refresh_token:<t>: RefreshToken. */
    private void renew(StandInServer.Call c) throws Exception {
        String auth = String.valueOf(c.header("Authorization"));
        if (!auth.equals("refresh_token:" + account.get("refreshToken").getAsString())) {
            c.json(401, json("error", "invalid_token"));
            return;
        }
        c.json(200, json("accessToken", issueAccessToken()));
    }

    /** GET /identity/api/oauth/v2/GetUserClaims with a valid access token: the UserClaim list. */
    private void claims(StandInServer.Call c) throws Exception {
        if (!s.data().getAsJsonArray("diasTokens").contains(new JsonPrimitive(StandInServer.token(c.header("Authorization"))))) {
            c.json(401, json("error", "invalid_token"));
            return;
        }
        JsonObject user = s.user(account.get("userId").getAsInt());
        String[][] claims = {
                {"profile/adusername", account.get("domain").getAsString() + "\\" + account.get("ntid").getAsString()},
                {"profile/badgeno", account.get("badge").getAsString()},
                {"profile/adfirstname", user.get("firstName").getAsString()},
                {"profile/adlastname", user.get("lastName").getAsString()},
                {"profile/emailaddress", account.get("email").getAsString()},
                {"authentication/source", "DIAS"}};
        JsonArray list = new JsonArray();
        for (String[] claim : claims) {
            list.add(json("claimType", CLAIMS + claim[0], "claimValue", claim[1]));
        }
        c.json(200, list);
    }

    /**
     * POST external/auth/oauth/v2/token: password grant for the account, client_credentials for
     * the data file's client secret. ResponseDellUserAuthenticate plus the OAuth fields; else 401.
     */
    private void grant(StandInServer.Call c) throws Exception {
        Map<String, String> form = c.form();
        boolean ok = "password".equals(form.get("grant_type")) ? matches(form.get("username"), form.get("password"))
                : "client_credentials".equals(form.get("grant_type"))
                && account.get("clientSecret").getAsString().equals(form.get("client_secret"));
        if (!ok) {
            c.json(401, json("status_code", "401", "status_message", "Invalid credentials"));
            return;
        }
        // The token from issueAccessToken stays in diasTokens and keeps passing the checks in
        // claims and in the events API's user routes, even though expires_in says 3600 seconds; an
        // OAuth 2.0 server stops accepting a token once that lifetime has passed.
        c.json(200, json("status_code", "200", "status_message", "OK", "access_token", issueAccessToken(),
                "token_type", "Bearer", "expires_in", 3600));
    }

    // ---- SSO ----

    /**
     * POST /authRest/service/auth.json (XML user): the account's password answers the next-code
     * challenge when the data has a nextCode, and that code then signs in; others get 401.
     */
    private void sso(StandInServer.Call c) throws Exception {
        Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(c.body()));
        String user = text(xml, "username");
        String password = text(xml, "password");
        String nextCode = account.has("nextCode") && !account.get("nextCode").isJsonNull() ? account.get("nextCode").getAsString() : null;
        if (text(xml, "operation").equals("NEXT_CODE_REQUIRED")) {
            if (s.isAccount(user) && password.equals(nextCode) && text(xml, "status").equals(ssoChallenge)) {
                ssoChallenge = null;
                c.json(200, ssoResult("", "Success"));
                return;
            }
        } else if (matches(user, password)) {
            if (nextCode != null) {
                ssoChallenge = "challenge-" + UUID.randomUUID();
                c.json(200, ssoResult("NEXT_CODE_REQUIRED", ssoChallenge));
            } else {
                c.json(200, ssoResult("", "Success"));
            }
            return;
        }
        c.json(401, json("object", json("serviceFault", "Access Denied")));
    }

    /** The SSO answer: a challenge (operation NEXT_CODE_REQUIRED, status = its code) or a success with the user's props. */
    private JsonObject ssoResult(String operation, String status) {
        JsonObject result = json("operation", operation, "status", status);
        if (status.equals("Success")) {
            JsonObject u = s.user(account.get("userId").getAsInt());
            result.addProperty("token", "sso-" + UUID.randomUUID());
            result.add("userProps", array(json("propName", "EMC_IDENTITY", "propValue", account.get("badge")),
                    json("propName", "GIVEN_NAME", "propValue", u.get("firstName")),
                    json("propName", "LAST_NAME", "propValue", u.get("lastName")),
                    json("propName", "UID", "propValue", account.get("ntid"))));
        }
        return json("object", json("authResult", result, "serviceFault", ""));
    }

    private static String text(Document xml, String tag) {
        return xml.getElementsByTagName(tag).getLength() == 0 ? "" : xml.getElementsByTagName(tag).item(0).getTextContent();
    }

    // ---- FIM ----

    /** POST /fim/login.htm (user, password): the SAMLResponse form, or the unknown-user page. */
    private void fimLogin(StandInServer.Call c) throws Exception {
        Map<String, String> form = c.form();
        if (!matches(form.get("user"), form.get("password"))) {
            c.text(200, "<html><body>We don't recognize your user name or password</body></html>");
            return;
        }
        saml = Base64.getEncoder().encodeToString(("<samlp:Response><saml:NameID>" + account.get("ntid").getAsString()
                + "</saml:NameID><nonce>" + UUID.randomUUID() + "</nonce></samlp:Response>").getBytes(StandardCharsets.UTF_8));
        c.text(200, "<html><body><form method=\"post\" action=\"" + c.base() + "/fim/acs\">"
                + "<input type=\"hidden\" name=\"SAMLResponse\" value=\"" + saml + "\"/></form></body></html>");
    }

    /** POST /fim/acs (SAMLResponse, URL-encoded once more by FimLogin): CTSESSION and the way on. */
    private void fimAssertion(StandInServer.Call c) throws Exception {
        String posted = c.form().get("SAMLResponse");
        if (saml == null || posted == null || !URLDecoder.decode(posted, StandardCharsets.UTF_8).equals(saml)) {
            c.text(403, "<html><body>Invalid assertion</body></html>");
            return;
        }
        saml = null;
        c.ex.getResponseHeaders().add("Set-Cookie", "CTSESSION=" + UUID.randomUUID() + "; Path=/");
        c.text(200, "<html><head><meta http-equiv=\"refresh\" content=\"0; url=" + c.base() + "/fim/home\"/></head></html>");
    }
}
