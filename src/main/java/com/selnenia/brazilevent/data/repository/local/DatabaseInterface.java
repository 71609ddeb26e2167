/*
 * Declares the Room DAO for the events_result table: read every row, read the rows with one id,
 * and insert a list in which a row whose key already exists is replaced.
 */
package com.selnenia.brazilevent.data.repository.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selnenia.brazilevent.data.model.Result.EventDetails;

import java.util.List;

@Dao
public interface DatabaseInterface {

    @Query("SELECT * FROM events_result")
    List<EventDetails> getLocalEventResult();

    @Query("SELECT * FROM events_result WHERE id = :eventId")
    List<EventDetails> getLocalEventResult(Integer eventId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEventResultToDb(List<EventDetails> eventDetails);
}
