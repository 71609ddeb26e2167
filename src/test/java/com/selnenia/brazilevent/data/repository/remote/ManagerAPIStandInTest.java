package com.selnenia.brazilevent.data.repository.remote;

import static org.junit.Assert.assertEquals;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.data.model.request.RequestEventSearch;
import com.selnenia.brazilevent.data.model.response.EventsResponse;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;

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

        EventsResponse response = StandIn.await(application.getComponent().managerApi().searchEvents(request));

        assertEquals("200", response.getStatus_code());
        assertEquals(1, response.getResult().getEvents().size());
        assertEquals(2, response.getResult().getEvents().get(0).getEventVenues().size());
    }
}
