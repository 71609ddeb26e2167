/*
 * Implements DatabaseInterface on a RoomDatabase. One insertion adapter writes EventDetails rows
 * with INSERT OR REPLACE, and two queries read events_result rows back into new EventDetails
 * objects. Writing and reading mirror each other column by column: nullable Integer and String
 * fields map to SQL NULL, isActive is stored as 1 or 0, and the venue list is flattened to one
 * string by VenueConverters.ListToString and parsed back by stringToList. Each query borrows a
 * RoomSQLiteQuery and a cursor and releases both in a finally block.
 */
package com.selnenia.brazilevent.data.repository.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selnenia.brazilevent.data.model.Local.Converters.VenueConverters;
import com.selnenia.brazilevent.data.model.Result.EventDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter field is a raw EntityInsertionAdapter, so calling insert with a typed list raises
 * unchecked warnings that this suppresses.
 */
@SuppressWarnings("unchecked")
public final class DatabaseInterface_Impl implements DatabaseInterface {
  /**
   * Database that supplies connections and transactions; shared by the adapter and both queries.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfEventDetails;

  /**
   * Builds the insertion adapter once, so its compiled statement can be reused for every insert
   * call.
   */
  public DatabaseInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventDetails = new EntityInsertionAdapter<EventDetails>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indexes: bind must write id to 1 and the
        // others in turn up to eventVenues at 12.
        return "INSERT OR REPLACE INTO `events_result`(`id`,`title`,`splash`,`logo`,`banner`,`description`,`status`,`createdOn`,`isActive`,`agendaCount`,`exhibitorCount`,`eventVenues`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventDetails value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSplash() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSplash());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogo());
        }
        if (value.getBanner() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBanner());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatus());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatedOn());
        }
        // isActive is a primitive boolean, so it is never NULL: true binds 1 and false binds 0,
        // matching the nonzero test on read.
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getAgendaCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAgendaCount());
        }
        if (value.getExhibitorCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getExhibitorCount());
        }
        // The venue list is stored as one text column; a null result from the converter binds
        // NULL.
        final String _tmp_1 = VenueConverters.ListToString(value.getEventVenues());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
      }
    };
  }

  @Override
  public void insertEventResultToDb(List<EventDetails> eventDetails) {
    // Rejects a call made from inside a suspending transaction before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // All rows go in one transaction: if the third of three rows fails, setTransactionSuccessful
    // is skipped and endTransaction rolls back the first two as well. A row whose id already
    // exists is replaced, not duplicated.
    try {
      __insertionAdapterOfEventDetails.insert(eventDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EventDetails> getLocalEventResult(Integer eventId) {
    final String _sql = "SELECT * FROM events_result WHERE id = ?";
    // Borrows a pooled statement with one argument slot; it is returned to the pool by release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null eventId binds NULL, and id = NULL is never true in SQL, so the result is an empty
    // list rather than an error.
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, eventId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSplash = CursorUtil.getColumnIndexOrThrow(_cursor, "splash");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfAgendaCount = CursorUtil.getColumnIndexOrThrow(_cursor, "agendaCount");
      final int _cursorIndexOfExhibitorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitorCount");
      final int _cursorIndexOfEventVenues = CursorUtil.getColumnIndexOrThrow(_cursor, "eventVenues");
      // Presized to the row count; an empty table or no match returns an empty, non-null list.
      final List<EventDetails> _result = new ArrayList<EventDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventDetails _item;
        _item = new EventDetails();
        final Integer _tmpId;
        // The isNull check keeps a NULL id as null; getInt alone would turn it into a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpSplash;
        _tmpSplash = _cursor.getString(_cursorIndexOfSplash);
        _item.setSplash(_tmpSplash);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final String _tmpBanner;
        _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        _item.setBanner(_tmpBanner);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreatedOn(_tmpCreatedOn);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        // Any nonzero stored value reads as true, the inverse of the 1 or 0 written by bind.
        _tmpIsActive = _tmp != 0;
        _item.setActive(_tmpIsActive);
        final Integer _tmpAgendaCount;
        if (_cursor.isNull(_cursorIndexOfAgendaCount)) {
          _tmpAgendaCount = null;
        } else {
          _tmpAgendaCount = _cursor.getInt(_cursorIndexOfAgendaCount);
        }
        _item.setAgendaCount(_tmpAgendaCount);
        final Integer _tmpExhibitorCount;
        if (_cursor.isNull(_cursorIndexOfExhibitorCount)) {
          _tmpExhibitorCount = null;
        } else {
          _tmpExhibitorCount = _cursor.getInt(_cursorIndexOfExhibitorCount);
        }
        _item.setExhibitorCount(_tmpExhibitorCount);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfEventVenues);
        // Rebuilds the venue list from the text column through the converter that bind used to
        // write it.
        _item.setEventVenues(VenueConverters.stringToList(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is closed and the statement released on every
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventDetails> getLocalEventResult() {
    final String _sql = "SELECT * FROM events_result";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSplash = CursorUtil.getColumnIndexOrThrow(_cursor, "splash");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfAgendaCount = CursorUtil.getColumnIndexOrThrow(_cursor, "agendaCount");
      final int _cursorIndexOfExhibitorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitorCount");
      final int _cursorIndexOfEventVenues = CursorUtil.getColumnIndexOrThrow(_cursor, "eventVenues");
      // Sized to the row count; an empty table returns an empty list.
      final List<EventDetails> _result = new ArrayList<EventDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventDetails _item;
        _item = new EventDetails();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpSplash;
        _tmpSplash = _cursor.getString(_cursorIndexOfSplash);
        _item.setSplash(_tmpSplash);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final String _tmpBanner;
        _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        _item.setBanner(_tmpBanner);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreatedOn(_tmpCreatedOn);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        _item.setActive(_tmpIsActive);
        final Integer _tmpAgendaCount;
        if (_cursor.isNull(_cursorIndexOfAgendaCount)) {
          _tmpAgendaCount = null;
        } else {
          _tmpAgendaCount = _cursor.getInt(_cursorIndexOfAgendaCount);
        }
        _item.setAgendaCount(_tmpAgendaCount);
        final Integer _tmpExhibitorCount;
        // A NULL exhibitorCount stays null here, unlike AppPrefs.setExhibitorCount, which stores
        // it as 0.
        if (_cursor.isNull(_cursorIndexOfExhibitorCount)) {
          _tmpExhibitorCount = null;
        } else {
          _tmpExhibitorCount = _cursor.getInt(_cursorIndexOfExhibitorCount);
        }
        _item.setExhibitorCount(_tmpExhibitorCount);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfEventVenues);
        _item.setEventVenues(VenueConverters.stringToList(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
