// Stand-in for the back ends the app talks to, which can't be had here: the events API
// (https://api.example/events/), the identity service DIAS (https://auth.example), the SSO and FIM
// sign-in services, the posting library's notification service and the Branch deep-link API.
// One HTTP listener serves them all; an HTTPS listener serves the same for the callers that only
// take https (the posting library's HttpsURLConnection cast, Branch.setAPIUrl).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The running stand-in: state in memory, seeded from /standin/data.json. Tests start it with
 * start(0) and stop it with stop(); data() is the live state they may read or change.
 */
public final class StandInServer {

    /** Handles one matched request. */
    interface Handler {
        void handle(Call c) throws Exception;
    }

    private static final String PASSWORD = "standin";
    private static SSLContext sslContext;
    private static File keyStore;

    private final HttpServer http;
    private final HttpsServer https;
    private final List<Object[]> routes = new ArrayList<>();
    private JsonObject data;

    private StandInServer(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port == 0 ? 0 : port + 1), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        http.createContext("/", this::dispatch);
        https.createContext("/", this::dispatch);
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/data.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", url());
            data = JsonParser.parseString(text).getAsJsonObject();
        }
        JsonObject account = data.getAsJsonObject("account");
        JsonObject sessions = new JsonObject();
        sessions.add(account.get("authToken").getAsString(), account.get("userId"));
        data.add("sessions", sessions);
        data.add("diasTokens", array(account.get("accessToken")));
        data.add("notifyTokens", new JsonArray());
        EventsApi.register(this);
        SignIn.register(this);
        Notifications.register(this);
        BranchApi.register(this);
        on("GET", "/files/(.+)", this::file);
    }

    /** Starts the stand-in on the port (0 = a free one); HTTPS listens on port + 1 (or a free one). */
    public static StandInServer start(int port) throws Exception {
        StandInServer server = new StandInServer(port);
        server.http.start();
        server.https.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("-Dstandin.url=" + server.url() + " -Dstandin.https.url=" + server.httpsUrl()
                + " -Djavax.net.ssl.trustStore=" + keyStore + " -Djavax.net.ssl.trustStorePassword=" + PASSWORD);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public String httpsUrl() {
        return "https://127.0.0.1:" + https.getAddress().getPort();
    }

    /** The live state (the data file's tree plus sessions and tokens). */
    public JsonObject data() {
        return data;
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    /**
     * Points this JVM at the stand-in: sets standin.url and standin.https.url and trusts its
     * certificate for HttpsURLConnection.
     */
    public void applyToJvm() throws Exception {
        System.setProperty("standin.url", url());
        System.setProperty("standin.https.url", httpsUrl());
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(sslContext().getSocketFactory());
    }

    /** A key and certificate for 127.0.0.1, made once per JVM with keytool; trusted by itself. */
    public static synchronized SSLContext sslContext() throws Exception {
        if (sslContext == null) {
            keyStore = File.createTempFile("standin", ".p12");
            keyStore.delete();
            keyStore.deleteOnExit();
            String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=127.0.0.1", "-ext",
                    "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12", "-keystore", keyStore.getPath(),
                    "-storepass", PASSWORD, "-keypass", PASSWORD).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (p.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStore)) {
                ks.load(in, PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASSWORD.toCharArray());
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(ks);
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        }
        return sslContext;
    }

    /** Adds a route: method and a regex over the whole path; groups are the path parameters. */
    void on(String method, String pathRegex, Handler handler) {
        routes.add(new Object[]{method, Pattern.compile(pathRegex), handler});
    }

    private void dispatch(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            for (Object[] route : routes) {
                Matcher m = ((Pattern) route[1]).matcher(path);
                if (route[0].equals(ex.getRequestMethod()) && m.matches()) {
                    synchronized (this) {
                        ((Handler) route[2]).handle(new Call(ex, m));
                    }
                    return;
                }
            }
            new Call(ex, null).text(404, "Not found");
        } catch (Exception e) {
            try {
                if (e instanceof IllegalArgumentException) {
                    new Call(ex, null).text(404, e.getMessage());
                } else {
                    new Call(ex, null).text(500, String.valueOf(e));
                }
            } catch (IOException ignored) {
                // The client has gone.
            }
        } finally {
            ex.close();
        }
    }

    /** GET /files/{name}: the data file's files and the uploaded post resources. */
    private void file(Call c) throws IOException {
        JsonObject f = data.getAsJsonObject("files").getAsJsonObject(c.path(1));
        if (f == null) {
            c.text(404, "Not found");
            return;
        }
        byte[] bytes = f.has("base64") ? Base64.getDecoder().decode(f.get("base64").getAsString())
                : f.get("text").getAsString().getBytes(StandardCharsets.UTF_8);
        c.send(200, f.get("mimeType").getAsString(), bytes);
    }

    // ---- state helpers shared by the parts ----

    JsonObject obj(String name) {
        return data.getAsJsonObject(name);
    }

    /** The user with that id from the data file, or null. */
    JsonObject user(int id) {
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("id").getAsInt() == id) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /** The data file's signed-in account when name is its NT id, DOMAIN\ntid or e-mail. */
    boolean isAccount(String name) {
        JsonObject a = obj("account");
        String ntid = a.get("ntid").getAsString();
        return name != null && (name.equalsIgnoreCase(ntid) || name.equalsIgnoreCase(a.get("email").getAsString())
                || name.equalsIgnoreCase(a.get("domain").getAsString() + "\\" + ntid));
    }

    /** A token from an Authorization value: "access_token:t", "Bearer t" or "t". */
    static String token(String authorization) {
        return authorization == null ? "" : authorization.replaceFirst("^(access_token:|Bearer |bearer )", "").trim();
    }

    static JsonArray array(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement item : items) {
            a.add(item);
        }
        return a;
    }

    static JsonObject json(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], v instanceof JsonElement ? (JsonElement) v : new Gson().toJsonTree(v));
        }
        return o;
    }

    /** One request: its path groups, headers, body, and the answer. */
    static final class Call {
        final HttpExchange ex;
        private final Matcher m;
        private byte[] body;

        Call(HttpExchange ex, Matcher m) {
            this.ex = ex;
            this.m = m;
        }

        String path(int group) {
            return m.group(group);
        }

        int id(int group) {
            return Integer.parseInt(m.group(group));
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        byte[] body() throws IOException {
            if (body == null) {
                body = ex.getRequestBody().readAllBytes();
            }
            return body;
        }

        String bodyText() throws IOException {
            return new String(body(), StandardCharsets.UTF_8);
        }

        /** The JSON body; an empty body is an empty object. */
        JsonObject json() throws IOException {
            String text = bodyText();
            return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }

        /** The url-encoded form body. */
        Map<String, String> form() throws IOException {
            return decode(bodyText());
        }

        /** A query parameter, or null. */
        String query(String name) {
            String q = ex.getRequestURI().getRawQuery();
            return q == null ? null : decode(q).get(name);
        }

        /** scheme://host:port of this request, for links back to this server. */
        String base() {
            return (ex instanceof com.sun.net.httpserver.HttpsExchange ? "https://" : "http://") + header("Host");
        }

        void send(int code, String contentType, byte[] bytes) throws IOException {
            ex.getResponseHeaders().set("Content-Type", contentType);
            ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            ex.getResponseBody().write(bytes);
        }

        void text(int code, String text) throws IOException {
            send(code, "text/html; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        void json(int code, JsonElement json) throws IOException {
            send(code, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }

        /** An events-API answer with HTTP 200: status_code, status_message and result if any. */
        void status(String code, String message, JsonElement result) throws IOException {
            JsonObject o = StandInServer.json("status_code", code, "status_message", message);
            if (result != null) {
                o.add("result", result);
            }
            json(200, o);
        }

        void ok(JsonElement result) throws IOException {
            status("200", "OK", result);
        }

        private static Map<String, String> decode(String s) {
            Map<String, String> map = new LinkedHashMap<>();
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            return map;
        }
    }
}
