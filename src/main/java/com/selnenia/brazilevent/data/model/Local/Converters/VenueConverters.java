package com.selnenia.brazilevent.data.model.Local.Converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selnenia.brazilevent.data.model.Result.newresults.EventVenue;

import java.util.List;

/**
 * Room converters that store an event's venue list as one JSON text column.
 */
public class VenueConverters {

    @TypeConverter
    public static String ListToString(List<EventVenue> eventVenues) {
        return new Gson().toJson(eventVenues);
    }

    /**
     * A NULL column gives a null list.
     */
    @TypeConverter
    public static List<EventVenue> stringToList(String value) {
        return new Gson().fromJson(value, new TypeToken<List<EventVenue>>() {
        }.getType());
    }
}
