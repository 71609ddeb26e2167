// Stand-in for the events API (IAPIInterface, base https://api.example/events/): the event with
// its venues, agendas and exhibitors, posts, comments, likes, shares, polls, the survey, Q&A,
// attendees, venue registration, sign-in of the DIAS user and logout. Keys are the app models'
// field names (Retrofit's default Gson).
package standin;

import static standin.StandInServer.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The events API. Every endpoint but the public ones needs the authToken header of a session and
 * an Authorization header with a valid DIAS access token; otherwise HTTP 401.
 */
final class EventsApi {

    /** An endpoint that runs for a signed-in user. */
    interface UserHandler {
        void handle(StandInServer.Call c, int user) throws Exception;
    }

    private static final String B = "/events/";
    private final StandInServer s;

    private EventsApi(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        EventsApi api = new EventsApi(s);
        api.user("POST", "events/search/?", api::search);
        api.user("GET", "app/([^/]+)/?", api::appDetails);
        api.user("POST", "event/\\d+/posts", api::posts);
        api.user("GET", "post/(\\d+)/?", (c, u) -> c.ok(api.post(api.find("posts", c.id(1)), u)));
        api.user("POST", "event/\\d+/post/v3", api::createPost);
        api.user("POST", "post/(\\d+)/resource", api::upload);
        api.user("POST", "(post|agenda|exhibitor|question)/(\\d+)/comments", api::comments);
        api.user("POST", "(post|agenda|exhibitor|question)/(\\d+)/comment", api::addComment);
        api.user("POST", "(post|agenda|exhibitor)/(\\d+)/like", api::like);
        api.user("POST", "(post|agenda|exhibitor)/(\\d+)/share", api::share);
        api.user("GET", "(agenda|exhibitor)/(\\d+)/counts", (c, u) -> c.ok(api.counts(c.path(1) + ":" + c.path(2), u)));
        api.user("GET", "event/\\d+/polls", api::polls);
        api.user("GET", "poll/(\\d+)/?", (c, u) -> c.ok(api.poll(api.find("polls", c.id(1)), u)));
        api.user("PUT", "poll/(\\d+)/save-option", api::vote);
        api.user("GET", "poll/(\\d+)/result", (c, u) -> c.ok(api.pollResult(api.find("polls", c.id(1)), u)));
        api.user("GET", "event/\\d+/survey", api::survey);
        api.user("PUT", "survey/\\d+/question/(\\d+)/save-options", api::saveSurveyAnswer);
        api.user("POST", "event/\\d+/questions", api::questions);
        api.user("POST", "event/\\d+/question", api::addQuestion);
        api.user("POST", "event/\\d+/users", api::attendees);
        api.user("POST", "user/\\d+/register", api::register);
        api.user("PUT", "user/logout", (c, u) -> {
            s.obj("sessions").remove(c.header("authToken"));
            c.ok(null);
        });
        s.on("POST", B + "public/app/([^/]+)/save/delluser", api::saveDellUser);
    }

    /** Adds an authenticated route under the events base path. */
    private void user(String method, String path, UserHandler h) {
        s.on(method, B + path, c -> {
            JsonElement user = s.obj("sessions").get(String.valueOf(c.header("authToken")));
            String token = StandInServer.token(c.header("Authorization"));
            if (user == null || !s.data().getAsJsonArray("diasTokens").contains(new JsonPrimitive(token))) {
                c.json(401, json("status_code", "401", "status_message", "Unauthorized"));
            } else {
                h.handle(c, user.getAsInt());
            }
        });
    }

    /** POST events/search/ {appId}: the event, or 4004/5001 when the data marks it inactive/disabled. */
    private void search(StandInServer.Call c, int user) throws Exception {
        String state = s.data().get("eventState").getAsString();
        if (state.equals("inactive")) {
            c.status("4004", "This event is no longer active.", null);
        } else if (state.equals("disabled")) {
            c.status("5001", "This event has been disabled by the organiser.", null);
        } else {
            JsonArray events = new JsonArray();
            if (s.obj("app").get("id").equals(c.json().get("appId"))) {
                events.add(event(user));
            }
            c.ok(json("events", events));
        }
    }

    /** The event as EventDetails carries it, with counts and this user's likes and venues. */
    private JsonObject event(int user) {
        JsonObject e = s.obj("event").deepCopy();
        e.remove("attendees");
        JsonArray registered = s.obj("registrations").has("" + user)
                ? s.obj("registrations").getAsJsonArray("" + user) : new JsonArray();
        int agendas = 0;
        Set<String> exhibitors = new HashSet<>();
        for (JsonElement v : e.getAsJsonArray("eventVenues")) {
            JsonObject venue = v.getAsJsonObject();
            venue.getAsJsonObject("address").addProperty("registeredForNotification", registered.contains(venue.get("id")));
            for (JsonElement date : venue.getAsJsonArray("eventDates")) {
                for (JsonElement track : date.getAsJsonObject().getAsJsonArray("tracks")) {
                    for (JsonElement a : track.getAsJsonObject().getAsJsonArray("agendas")) {
                        JsonObject agenda = a.getAsJsonObject();
                        JsonArray speakers = new JsonArray();
                        agenda.getAsJsonArray("speaker").forEach(id -> speakers.add(s.user(id.getAsInt())));
                        agenda.add("speaker", speakers);
                        addCounts(agenda, "agenda:" + agenda.get("id").getAsString(), user);
                        agendas++;
                    }
                }
                for (JsonElement x : date.getAsJsonObject().getAsJsonArray("exhibitors")) {
                    addCounts(x.getAsJsonObject(), "exhibitor:" + x.getAsJsonObject().get("id").getAsString(), user);
                    exhibitors.add(x.getAsJsonObject().get("id").getAsString());
                }
            }
        }
        e.addProperty("agendaCount", agendas);
        e.addProperty("exhibitorCount", exhibitors.size());
        return e;
    }

    /** GET app/{id}: AppDetailsResult. */
    private void appDetails(StandInServer.Call c, int user) throws Exception {
        JsonObject app = s.obj("app");
        if (app.get("id").getAsString().equals(c.path(1))) {
            c.ok(json("splashUrl", app.get("splashUrl")));
        } else {
            c.status("404", "No such app", null);
        }
    }

    // ---- posts ----

    /** POST event/{id}/posts: ResultPost list, createdOn descending, paged. */
    private void posts(StandInServer.Call c, int user) throws Exception {
        JsonArray out = new JsonArray();
        page(newestFirst(s.data().getAsJsonArray("posts")), c.json()).forEach(p -> out.add(post(p, user)));
        c.ok(out);
    }

    private JsonObject post(JsonObject p, int user) {
        JsonObject post = p.deepCopy();
        post.add("user", s.user(post.remove("userId").getAsInt()));
        return addCounts(post, "post:" + p.get("id").getAsString(), user);
    }

    /** POST event/{id}/post/v3 {content}: the new post. */
    private void createPost(StandInServer.Call c, int user) throws Exception {
        JsonArray posts = s.data().getAsJsonArray("posts");
        String now = "" + System.currentTimeMillis();
        JsonObject p = json("id", nextId(posts), "content", c.json().get("content"), "createdOn", now, "updatedOn", now,
                "userId", user, "resources", new JsonArray());
        posts.add(p);
        c.ok(post(p, user));
    }

    /** POST post/{id}/resource (multipart, first file): stores it; the post lists it with its URL. */
    private void upload(StandInServer.Call c, int user) throws Exception {
        JsonObject p = find("posts", c.id(1));
        byte[] body = c.body();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + c.header("Content-Type").replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        int head = text.indexOf(boundary) + boundary.length();
        int data = text.indexOf("\r\n\r\n", head) + 4;
        String headers = text.substring(head, data);
        byte[] file = Arrays.copyOfRange(body, data, text.indexOf("\r\n" + boundary, data));
        Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
        Matcher type = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
        String mimeType = type.find() ? type.group(1) : "application/octet-stream";
        String stored = "uploads/" + c.path(1) + "-" + (name.find() ? name.group(1) : "file");
        s.obj("files").add(stored, json("mimeType", mimeType,
                "base64", java.util.Base64.getEncoder().encodeToString(file)));
        p.getAsJsonArray("resources").add(json("mimeType", mimeType, "realPath", s.url() + "/files/" + stored));
        c.ok(post(p, user));
    }

    // ---- comments, likes, shares ----

    /** POST {post|agenda|exhibitor|question}/{id}/comments: paged, newest first, in the kind's shape. */
    private void comments(StandInServer.Call c, int user) throws Exception {
        JsonArray out = new JsonArray();
        for (JsonObject comment : page(newestFirst(list("comments", c.path(1) + ":" + c.path(2))), c.json())) {
            out.add(comment(comment, c.path(1)));
        }
        c.ok(out);
    }

    private JsonObject comment(JsonObject stored, String kind) {
        JsonObject user = s.user(stored.get("userId").getAsInt());
        String createdOn = stored.get("createdOn").getAsString();
        return kind.equals("agenda") || kind.equals("exhibitor")
                ? json("comment", stored.get("comment"), "createdOn", createdOn, "createdBy", user)
                : json("comment", stored.get("comment"), "createdOn", createdOn, "updatedOn", createdOn, "user", user);
    }

    /** POST {kind}/{id}/comment {comment}: stores it; answers in the shape each kind's response reads. */
    private void addComment(StandInServer.Call c, int user) throws Exception {
        String kind = c.path(1);
        String key = kind + ":" + c.path(2);
        JsonObject stored = json("comment", c.json().get("comment"), "createdOn", "" + System.currentTimeMillis(), "userId", user);
        list("comments", key).add(stored);
        if (kind.equals("post")) {
            c.ok(comment(stored, kind));
        } else if (kind.equals("question")) {
            c.ok(json("comment", stored.get("comment")));
        } else {
            JsonObject counts = counts(key, user);
            counts.remove("likedByUser");
            c.ok(counts);
        }
    }

    /** POST {kind}/{id}/like {like} (posts send {status}): one like per user. */
    private void like(StandInServer.Call c, int user) throws Exception {
        String key = c.path(1) + ":" + c.path(2);
        JsonObject body = c.json();
        boolean like = (body.has("like") ? body.get("like") : body.get("status")).getAsBoolean();
        JsonArray likes = list("likes", key);
        likes.remove(new JsonPrimitive(user));
        if (like) {
            likes.add(user);
        }
        c.ok(counts(key, user));
    }

    private void share(StandInServer.Call c, int user) throws Exception {
        String key = c.path(1) + ":" + c.path(2);
        list("shares", key).add(user);
        c.ok(counts(key, user));
    }

    /** likeCount, commentCount, shareCount and likedByUser of one post, agenda or exhibitor. */
    private JsonObject counts(String key, int user) {
        return addCounts(new JsonObject(), key, user);
    }

    private JsonObject addCounts(JsonObject o, String key, int user) {
        o.addProperty("likeCount", list("likes", key).size());
        o.addProperty("commentCount", list("comments", key).size());
        o.addProperty("shareCount", list("shares", key).size());
        o.addProperty("likedByUser", list("likes", key).contains(new JsonPrimitive(user)));
        return o;
    }

    // ---- polls and the survey ----

    /** GET event/{id}/polls?status=1|2&eventVenueId=: ResultPoll list. */
    private void polls(StandInServer.Call c, int user) throws Exception {
        String status = c.query("status");
        String venue = c.query("eventVenueId");
        JsonArray out = new JsonArray();
        for (JsonElement p : s.data().getAsJsonArray("polls")) {
            JsonObject poll = p.getAsJsonObject();
            if ((status == null || poll.get("status").getAsString().equals(status))
                    && (venue == null || poll.get("venueId").getAsString().equals(venue))) {
                out.add(poll(poll, user));
            }
        }
        c.ok(out);
    }

    /** ResultPoll: the poll with vote counts and this user's choice. */
    private JsonObject poll(JsonObject p, int user) {
        JsonObject poll = p.deepCopy();
        poll.remove("venueId");
        poll.remove("status");
        JsonObject votes = s.obj("votes").has(p.get("id").getAsString())
                ? s.obj("votes").getAsJsonObject(p.get("id").getAsString()) : new JsonObject();
        for (JsonElement o : poll.getAsJsonArray("options")) {
            JsonObject option = o.getAsJsonObject();
            int count = 0;
            for (String voter : votes.keySet()) {
                count += votes.get(voter).equals(option.get("id")) ? 1 : 0;
            }
            option.addProperty("voteCount", count);
            option.addProperty("userChoice", option.get("id").equals(votes.get("" + user)));
        }
        poll.addProperty("voteCount", votes.size());
        return poll;
    }

    /** ResultPollResult: id, title, voteCount, options. */
    private JsonObject pollResult(JsonObject p, int user) {
        JsonObject result = poll(p, user);
        result.remove("endDate");
        return result;
    }

    /** PUT poll/{id}/save-option {option}: one vote per user, on a live poll's own option. */
    private void vote(StandInServer.Call c, int user) throws Exception {
        JsonObject p = find("polls", c.id(1));
        JsonElement option = c.json().get("option");
        JsonObject votes = s.obj("votes").has(c.path(1)) ? s.obj("votes").getAsJsonObject(c.path(1)) : new JsonObject();
        s.obj("votes").add(c.path(1), votes);
        boolean known = false;
        for (JsonElement o : p.getAsJsonArray("options")) {
            known |= o.getAsJsonObject().get("id").equals(option);
        }
        if (p.get("status").getAsInt() != 1) {
            c.status("400", "This poll is closed.", null);
        } else if (votes.has("" + user)) {
            c.status("409", "You have already voted in this poll.", null);
        } else if (!known) {
            c.status("400", "No such option.", null);
        } else {
            votes.add("" + user, option);
            c.ok(pollResult(p, user));
        }
    }

    /** GET event/{id}/survey: ResultSurvey, options marked selected as this user answered. */
    private void survey(StandInServer.Call c, int user) throws Exception {
        JsonObject survey = s.obj("survey").deepCopy();
        JsonObject answers = s.obj("surveyAnswers").has("" + user)
                ? s.obj("surveyAnswers").getAsJsonObject("" + user) : new JsonObject();
        for (JsonElement q : survey.getAsJsonArray("questions")) {
            JsonObject answer = answers.getAsJsonObject(q.getAsJsonObject().get("id").getAsString());
            JsonArray chosen = answer != null && answer.has("options") ? answer.getAsJsonArray("options") : new JsonArray();
            for (JsonElement o : q.getAsJsonObject().getAsJsonArray("options")) {
                o.getAsJsonObject().addProperty("selected", chosen.contains(o.getAsJsonObject().get("id")));
            }
        }
        c.ok(survey);
    }

    /** PUT survey/{id}/question/{id}/save-options {options | freeText}: this user's answer. */
    private void saveSurveyAnswer(StandInServer.Call c, int user) throws Exception {
        JsonObject all = s.obj("surveyAnswers");
        if (!all.has("" + user)) {
            all.add("" + user, new JsonObject());
        }
        all.getAsJsonObject("" + user).add(c.path(1), c.json());
        c.ok(null);
    }

    // ---- questions, attendees, venues, sign-in ----

    /** POST event/{id}/questions: GetAllQuestionsResult list, newest first, paged. */
    private void questions(StandInServer.Call c, int user) throws Exception {
        JsonArray out = new JsonArray();
        page(newestFirst(s.data().getAsJsonArray("questions")), c.json()).forEach(q -> out.add(question(q)));
        c.ok(out);
    }

    private JsonObject question(JsonObject q) {
        JsonObject question = q.deepCopy();
        question.add("user", s.user(question.remove("userId").getAsInt()));
        question.addProperty("commentCount", list("comments", "question:" + q.get("id").getAsString()).size());
        return question;
    }

    /** POST event/{id}/question?content=: the new question. */
    private void addQuestion(StandInServer.Call c, int user) throws Exception {
        JsonArray questions = s.data().getAsJsonArray("questions");
        String now = "" + System.currentTimeMillis();
        JsonObject q = json("id", nextId(questions), "content", c.query("content"), "createdOn", now, "updatedOn", now, "userId", user);
        questions.add(q);
        c.ok(question(q));
    }

    /** POST event/{id}/users?type=1 {nbRecords, pageNo}: the event's attendees as User, paged. */
    private void attendees(StandInServer.Call c, int user) throws Exception {
        List<JsonObject> users = new ArrayList<>();
        s.obj("event").getAsJsonArray("attendees").forEach(id -> users.add(s.user(id.getAsInt())));
        JsonArray out = new JsonArray();
        page(users, c.json()).forEach(out::add);
        c.ok(out);
    }

    /** POST user/{id}/register {venues}: the venues this user gets pushes for. */
    private void register(StandInServer.Call c, int user) throws Exception {
        JsonArray venues = c.json().getAsJsonArray("venues");
        s.obj("registrations").add("" + user, venues);
        c.ok(json("venues", venues));
    }

    /**
     * POST public/app/{appId}/save/delluser {dellToken, ...}: a valid DIAS token of the data file's
     * account opens a session; LoginResult {authToken, channelId, user}. Others get HTTP 401.
     */
    private void saveDellUser(StandInServer.Call c) throws Exception {
        JsonObject account = s.obj("account");
        JsonElement token = c.json().get("dellToken");
        if (token == null || !s.data().getAsJsonArray("diasTokens").contains(token)) {
            c.json(401, json("status_code", "401", "status_message", "Unauthorized"));
            return;
        }
        s.obj("sessions").add(account.get("authToken").getAsString(), account.get("userId"));
        c.ok(json("authToken", account.get("authToken"), "channelId", account.get("channelId"),
                "user", s.user(account.get("userId").getAsInt())));
    }

    // ---- helpers ----

    /** The item with that id in a top-level array of the data. */
    private JsonObject find(String array, int id) {
        for (JsonElement e : s.data().getAsJsonArray(array)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("No " + array + " " + id);
    }

    /** The array under key in a top-level map of the data (comments, likes, shares), made if missing. */
    private JsonArray list(String map, String key) {
        JsonObject m = s.obj(map);
        if (!m.has(key)) {
            m.add(key, new JsonArray());
        }
        return m.getAsJsonArray(key);
    }

    private static int nextId(JsonArray items) {
        int max = 0;
        for (JsonElement e : items) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    private static List<JsonObject> newestFirst(JsonArray items) {
        List<JsonObject> list = new ArrayList<>();
        items.forEach(e -> list.add(e.getAsJsonObject()));
        list.sort(Comparator.comparingLong((JsonObject o) -> o.get("createdOn").getAsLong()).reversed());
        return list;
    }

    /** The page a request asks for: {pagination: {nbRecords, pageNo}} or {nbRecords, pageNo}; pages count from 1. */
    private static List<JsonObject> page(List<JsonObject> items, JsonObject request) {
        JsonObject paging = request.has("pagination") ? request.getAsJsonObject("pagination") : request;
        int size = paging.has("nbRecords") ? paging.get("nbRecords").getAsInt() : 10;
        int from = (paging.has("pageNo") ? paging.get("pageNo").getAsInt() - 1 : 0) * size;
        return items.subList(Math.min(from, items.size()), Math.min(from + size, items.size()));
    }
}
