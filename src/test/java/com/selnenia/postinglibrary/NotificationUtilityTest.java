/*
 * Exercises the public NotificationUtility calls against the server from StandIn.start(), then
 * checks both the answer given to the listener and the server's stored notify data. Calls run
 * asynchronously: answerOf starts a call with a fresh Answer, and await blocks until the listener
 * has filled in its code. Most tests first register user B-101 with device token fcm-1, which
 * creates the instance "1" that instance() reads. Emptying the server's notifyTokens array
 * invalidates every issued token, which the retry tests use to force a 401 and a token renewal
 * before the call succeeds.
 */
package com.selnenia.postinglibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.selnenia.brazilevent.StandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The posting library's public calls against the notification stand-in, with the device
 * key store's stand-in holding the token and instance id.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationUtilityTest {

    /**
     * Started in setUp and stopped in tearDown, so each test works against its own server.
     */
    private StandInServer mServer;
    private final Context mContext = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        mServer = StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop(mServer);
    }

    /** Records the listener's answer. */
    private static class Answer implements NotificationTaskCompleted {
        /**
         * Null until a callback fires, which await waits for. Success stores the code as given and
         * failure stores it negated, so one field tells the two apart: a 200 success gives 200,
         * and a 404 failure gives -404.
         */
        Integer code;
        String response;

        @Override
        public void onNotificationSuccess(int responseCode, String response) {
            this.code = responseCode;
            this.response = response;
        }

        @Override
        public void onNotificationFailure(int responseCode, String response) {
            this.code = -responseCode;
            this.response = response;
        }
    }

    /**
     * Blocks until either callback has set a code.
     */
    private static Answer await(Answer answer) throws Exception {
        StandIn.waitFor(() -> answer.code != null);
        return answer;
    }

    private JsonObject service() {
        return mServer.data().getAsJsonObject("notify");
    }

    private JsonObject instance() {
        // Device instance "1", the id that registration stores on the device as instance_id. It is
        // null once the server has removed the instance, which deletingTheDeviceRemovesItsInstance
        // relies on.
        return service().getAsJsonObject("instances").getAsJsonObject("1");
    }

    /** Registration as AuthActivity calls it, with the session's details and no service token yet. */
    private Answer register() throws Exception {
        Answer answer = new Answer();
        // The fcmToken fcm-1 in this JSON becomes the instance's token on the server.
        NotificationUtility.registerUserAndDevice(mContext, "{\"userID\":\"B-101\",\"name\":\"Ana Lima\","
                + "\"ntID\":\"alima\",\"email\":\"ana.lima@example.com\",\"badgeID\":\"B-101\",\"fcmToken\":\"fcm-1\"}", answer);
        return await(answer);
    }

    @Test
    public void theServiceTokenIsFetchedAndKeptEncrypted() throws Exception {
        // getMAuthToken reports through a listener, so answerOf only starts it and await waits for
        // the reply.
        Answer answer = await(answerOf(l -> NotificationUtility.getMAuthToken(mContext, l)));

        assertEquals(Integer.valueOf(200), answer.code);
        // Reads back the token the library saved encrypted, decrypting it with the key pair held
        // by the installed AndroidKeyStore provider; it must appear in the response and among the
        // server's issued tokens.
        String stored = new NotificationHTTPManager(mContext).decrpyt("mAuthToken");
        assertTrue(answer.response.contains(stored));
        // The server lists the tokens it issued in notifyTokens, so this ties the stored token to
        // the server.
        assertTrue(mServer.data().getAsJsonArray("notifyTokens").contains(new JsonPrimitive(stored)));
    }

    /** The session's placeholder token is refused (401), so the library fetches one and retries. */
    @Test
    public void registeringStoresTheUserAndTheDeviceAfterATokenRetry() throws Exception {
        Answer answer = register();

        assertEquals(Integer.valueOf(200), answer.code);
        assertEquals("alima", service().getAsJsonObject("users").getAsJsonObject("B-101").get("ntID").getAsString());
        assertEquals("fcm-1", instance().get("token").getAsString());
        // The instance id from the server's reply is kept encrypted on the device under
        // instance_id.
        assertEquals("1", new NotificationHTTPManager(mContext).decrpyt("instance_id"));
        assertTrue(new JSONObject(answer.response).getString("RegUser").contains("Success"));
    }

    @Test
    public void theAppsChannelsAreListed() throws Exception {
        register();
        Answer answer = await(answerOf(l -> NotificationUtility.getAllChannels(mContext, l)));

        assertEquals(Integer.valueOf(200), answer.code);
        assertTrue(answer.response.contains("Summit Experience"));
    }

    @Test
    public void subscribingAddsTheChannelsAndItsMessagesArrive() throws Exception {
        register();
        // A mutable list of Integer ids. Channel 7 has messages on the server, so getAllMessages
        // then includes its keynote text.
        Answer subscribed = await(answerOf(l -> NotificationUtility.subscribeToChannels(mContext, new ArrayList<>(Arrays.asList(7)), l)));
        Answer messages = await(answerOf(l -> NotificationUtility.getAllMessages(mContext, l)));

        assertEquals(Integer.valueOf(200), subscribed.code);
        // The server keeps the subscribed ids as numbers in the instance's channels array.
        assertEquals(new JsonPrimitive(7), instance().getAsJsonArray("channels").get(0));
        assertTrue(messages.response.contains("The opening keynote starts at 9:00"));
    }

    @Test
    public void unsubscribingRemovesTheChannel() throws Exception {
        register();
        await(answerOf(l -> NotificationUtility.subscribeToChannels(mContext, new ArrayList<>(Arrays.asList(7)), l)));
        Answer answer = await(answerOf(l -> NotificationUtility.unsubscribeDevice(mContext, 7, l)));

        assertEquals(Integer.valueOf(200), answer.code);
        assertEquals(0, instance().getAsJsonArray("channels").size());
    }

    /** The replay after a token renewal unsubscribes the same channel, not all of them. */
    @Test
    public void unsubscribingAfterTheTokenExpiredRemovesOnlyThatChannel() throws Exception {
        register();
        await(answerOf(l -> NotificationUtility.subscribeToChannels(mContext, new ArrayList<>(Arrays.asList(7, 8)), l)));
        // Replacing notifyTokens with an empty array makes every token issued so far unknown to
        // the server. The next call is refused with 401, and the library has to fetch a new token.
        mServer.data().add("notifyTokens", new JsonArray());
        Answer answer = await(answerOf(l -> NotificationUtility.unsubscribeDevice(mContext, 7, l)));

        assertEquals(Integer.valueOf(200), answer.code);
        // After subscribing to 7 and 8, the replayed unsubscribe of 7 must leave exactly [8]; an
        // empty array would mean the retry dropped the channel id.
        assertEquals("[8]", instance().getAsJsonArray("channels").toString());
    }

    @Test
    public void deletingTheDeviceRemovesItsInstance() throws Exception {
        register();
        Answer answer = await(answerOf(l -> NotificationUtility.deleteDevice(mContext, l)));

        assertEquals(Integer.valueOf(200), answer.code);
        // The whole instance entry is gone, so getAsJsonObject returns null for it.
        assertNull(instance());
    }

    /** An expired token (401) is renewed and the acknowledgement sent again. */
    @Test
    public void receiptAndReadAreAcknowledgedAlsoAfterTheTokenExpired() throws Exception {
        register();
        mServer.data().add("notifyTokens", new JsonArray());
        // The id is sent as the string "1" and stored as the number 1, as the assertions below
        // check.
        NotificationUtility.sendReceiveResponseToServer(mContext, "1");
        // Receipt is awaited before read is sent, so the two calls and their token renewals do not
        // overlap.
        StandIn.waitFor(() -> instance().getAsJsonArray("received").size() > 0);
        NotificationUtility.sendReadResponseToServer(mContext, "1");
        StandIn.waitFor(() -> instance().getAsJsonArray("read").size() > 0);

        assertEquals(new JsonPrimitive(1), instance().getAsJsonArray("received").get(0));
        assertEquals(new JsonPrimitive(1), instance().getAsJsonArray("read").get(0));
    }

    @Test
    public void aRefusedAcknowledgementIsReportedAsAFailure() throws Exception {
        register();
        // Removing instance 1 from the server makes it refuse the acknowledgement. This call takes
        // no listener, so the failure shows only as a toast.
        service().getAsJsonObject("instances").remove("1");
        NotificationUtility.sendReadResponseToServer(mContext, "1");
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        // The toast text starts with the method name, which tells which acknowledgement failed.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("sendReadResponseToServer"));
    }

    @Test
    public void messagesAreFetchedAlsoAfterTheTokenExpired() throws Exception {
        register();
        await(answerOf(l -> NotificationUtility.subscribeToChannels(mContext, new ArrayList<>(Arrays.asList(7)), l)));
        mServer.data().add("notifyTokens", new JsonArray());
        Answer messages = await(answerOf(l -> NotificationUtility.getAllMessages(mContext, l)));

        assertEquals(Integer.valueOf(200), messages.code);
        assertTrue(messages.response.contains("The opening keynote starts at 9:00"));
    }

    @Test
    public void theInstanceIsSetInactive() throws Exception {
        register();
        // Like the acknowledgements, this call takes no listener, so the test waits on the
        // server's active flag itself.
        NotificationUtility.changeNotificationStatus(mContext, false);
        StandIn.waitFor(() -> !instance().get("active").getAsBoolean());

        assertFalse(instance().get("active").getAsBoolean());
    }

    @Test
    public void mediaIsDownloadedAsItsBytes() throws Exception {
        register();
        // The URL points at the server's own https address, so the download goes through the same
        // server as the other calls.
        Answer answer = await(answerOf(l -> NotificationUtility.downloadMedia(mContext, mServer.httpsUrl() + "/files/pixel.png", l)));

        // The response is the byte array as Arrays.toString renders it: bytes 1 and -2 would read
        // "[1, -2]". The expected text is therefore built from the file's base64 in the server
        // data.
        byte[] pixel = Base64.getDecoder().decode(mServer.data().getAsJsonObject("files").getAsJsonObject("pixel.png").get("base64").getAsString());
        assertEquals(Integer.valueOf(200), answer.code);
        assertEquals(Arrays.toString(pixel), answer.response);
    }

    @Test
    public void theUserProfileComesFromTheAirWatchCustomSettings() {
        // The settings JSON is supplied through this system property, which
        // SDKConfiguration.getValue returns for group CustomSettingsV2 and key CustomSettings.
        System.setProperty("airwatch.customSettings", "{\"mail\":\"ana.lima@example.com\",\"firstname\":\"Ana\","
                + "\"lastname\":\"Lima\",\"username\":\"alima\",\"userid\":\"101\",\"employeeid\":\"B-101\"}");
        try {
            new HttpUtils().getCustomData(mContext);
        } finally {
            // Cleared even if getCustomData throws, so the property cannot leak into later tests
            // in the same JVM.
            System.clearProperty("airwatch.customSettings");
        }

        // The values are read back through static getters. NAME joins firstname and lastname with
        // a space, so Ana and Lima give Ana Lima.
        assertEquals("Ana Lima", HttpUtils.getNAME());
        assertEquals("alima", HttpUtils.getNTID());
        assertEquals("ana.lima@example.com", HttpUtils.getEMAIL());
        assertEquals("101", HttpUtils.getUSERID());
        assertEquals("B-101", HttpUtils.getEMPLOYEEID());
    }

    /**
     * Lets a test pass a NotificationUtility call as a lambda that takes the listener to report
     * to.
     */
    private interface Call {
        void start(NotificationTaskCompleted listener);
    }

    /**
     * Starts the call and returns at once, before any reply; pass the result to await to block on
     * it.
     */
    private static Answer answerOf(Call call) {
        Answer answer = new Answer();
        call.start(answer);
        return answer;
    }
}
