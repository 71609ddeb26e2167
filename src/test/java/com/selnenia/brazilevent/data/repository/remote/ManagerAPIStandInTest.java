/*
 * Tests the app's API layer in two ways. The first goes through the application's own managerApi
 * against a StandInServer, with a user signed in. The second uses a Retrofit instance built by
 * hand, whose OkHttp interceptor captures the request and answers with an empty JSON object. setUp
 * starts the server before signIn stores the user, and tearDown stops the server.
 */
package com.selnenia.brazilevent.data.repository.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.data.model.request.RequestEventSearch;
import com.selnenia.brazilevent.data.model.response.EventsResponse;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ManagerAPIStandInTest {

    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = StandIn.start();
        StandIn.signIn();
    }

    @After
    public void tearDown() {
        StandIn.stop(mServer);
    }

    @Test
    public void loadsTheEventThroughEventsSearch() throws Exception {
        EventApplication application = (EventApplication) RuntimeEnvironment.getApplication();
        RequestEventSearch request = new RequestEventSearch();
        request.setAppId(AppPrefs.getAppId(application));

        // searchEvents returns LiveData, and StandIn.await runs the main looper until it holds a
        // value or the timeout passes.
        EventsResponse response = StandIn.await(application.getComponent().managerApi().searchEvents(request));

        assertEquals("200", response.getStatus_code());
        assertEquals(1, response.getResult().getEvents().size());
        assertEquals(2, response.getResult().getEvents().get(0).getEventVenues().size());
    }

    @Test
    public void theLoginPasswordGoesInTheBodyNotTheUrl() throws Exception {
        Request[] sent = new Request[1];
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            sent[0] = chain.request();
            return new okhttp3.Response.Builder().request(sent[0]).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.get("application/json"), "{}")).build();
        }).build();
        // login returns an RxJava 2 type, so the RxJava2 call adapter is needed; blockingGet runs
        // the call and waits for its single answer.
        new Retrofit.Builder().baseUrl("http://127.0.0.1/").client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(IAPIInterface.class).login("ana@example.com", "Summit#2019").blockingGet();

        assertNull(sent[0].url().queryParameter("password"));
        Buffer body = new Buffer();
        sent[0].body().writeTo(body);
        // Form encoding turns @ into %40 and # into %23, and the body must hold exactly the two
        // fields, email first.
        assertEquals("email=ana%40example.com&password=Summit%232019", body.readUtf8());
    }
}
