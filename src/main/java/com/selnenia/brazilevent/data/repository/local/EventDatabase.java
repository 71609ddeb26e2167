package com.selnenia.brazilevent.data.repository.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.selnenia.brazilevent.data.model.Local.Converters.VenueConverters;
import com.selnenia.brazilevent.data.model.Result.EventDetails;

/**
 * This class is use to define database tables and dao interface.
 */
@Database(entities = EventDetails.class, version = 1, exportSchema = false)
@TypeConverters(VenueConverters.class)
public abstract class EventDatabase extends RoomDatabase {
    public abstract DatabaseInterface daoAccess();
}
