/*
 * Sends one event through the Room DAO taken from the application's component. An event with id 7
 * and two venues is parsed from JSON, inserted and read back by its id. The checks on venue count
 * and on the second venue's name show that the venues are stored with the event and come back in
 * insertion order.
 */
package com.selnenia.brazilevent.data.repository.local;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.data.model.Result.EventDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventDatabaseTest {

    @Test
    public void storesAnEventWithItsVenuesAndReadsThemBack() {
        DatabaseInterface dao = ((EventApplication) RuntimeEnvironment.getApplication()).getComponent().databaseInterface();
        EventDetails event = new Gson().fromJson("{\"id\":7,\"title\":\"Summit\",\"isActive\":true,"
                + "\"eventVenues\":[{\"id\":1,\"name\":\"Hall A\"},{\"id\":2,\"name\":\"Hall B\"}]}", EventDetails.class);

        dao.insertEventResultToDb(Collections.singletonList(event));

        // Only one event with id 7 was inserted, so exactly one row comes back.
        List<EventDetails> stored = dao.getLocalEventResult(7);
        assertEquals(1, stored.size());
        assertEquals("Summit", stored.get(0).getTitle());
        assertEquals(2, stored.get(0).getEventVenues().size());
        assertEquals("Hall B", stored.get(0).getEventVenues().get(1).getName());
    }
}
