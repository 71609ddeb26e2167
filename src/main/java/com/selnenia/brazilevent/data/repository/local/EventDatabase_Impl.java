/*
 * Room's concrete EventDatabase, which sets up the single events_result table. createOpenHelper
 * creates the table on first open, checks it after migrations and hooks up the invalidation
 * tracker on open. clearAllTables empties the table, and daoAccess hands out one shared
 * DatabaseInterface_Impl bound to this database.
 */
package com.selnenia.brazilevent.data.repository.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class EventDatabase_Impl extends EventDatabase {
  /**
   * volatile lets the lock-free first check in daoAccess see a fully built instance published by
   * another thread.
   */
  private volatile DatabaseInterface _databaseInterface;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 matches the @Database version. The two hash strings passed after
    // this delegate let RoomOpenHelper compare the stored schema identity with the current one
    // when the database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The id column is the primary key. isActive is the only column declared NOT NULL, and
        // validateMigration below expects these same column rules.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events_result` (`id` INTEGER, `title` TEXT, `splash` TEXT, `logo` TEXT, `banner` TEXT, `description` TEXT, `status` INTEGER, `createdOn` TEXT, `isActive` INTEGER NOT NULL, `agendaCount` INTEGER, `exhibitorCount` INTEGER, `eventVenues` TEXT, PRIMARY KEY(`id`))");
        // room_master_table stores the identity hash so that later opens can tell whether the
        // schema has changed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad6dc4e09bb1e34a6e451a7b158b3a08')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only events_result and leaves room_master_table in place.
        _db.execSQL("DROP TABLE IF EXISTS `events_result`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the RoomDatabase.Callback instances registered with the builder. It can
        // be null when none were added, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker is set up and before callbacks run, so both see
        // the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected table description. The last Column argument is the primary-key
        // position: 1 for id, 0 for every other column. The boolean is notNull, true only for
        // isActive.
        final HashMap<String, TableInfo.Column> _columnsEventsResult = new HashMap<String, TableInfo.Column>(12);
        _columnsEventsResult.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsEventsResult.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsEventsResult.put("splash", new TableInfo.Column("splash", "TEXT", false, 0));
        _columnsEventsResult.put("logo", new TableInfo.Column("logo", "TEXT", false, 0));
        _columnsEventsResult.put("banner", new TableInfo.Column("banner", "TEXT", false, 0));
        _columnsEventsResult.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsEventsResult.put("status", new TableInfo.Column("status", "INTEGER", false, 0));
        _columnsEventsResult.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0));
        _columnsEventsResult.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0));
        _columnsEventsResult.put("agendaCount", new TableInfo.Column("agendaCount", "INTEGER", false, 0));
        _columnsEventsResult.put("exhibitorCount", new TableInfo.Column("exhibitorCount", "INTEGER", false, 0));
        _columnsEventsResult.put("eventVenues", new TableInfo.Column("eventVenues", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventsResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventsResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventsResult = new TableInfo("events_result", _columnsEventsResult, _foreignKeysEventsResult, _indicesEventsResult);
        final TableInfo _existingEventsResult = TableInfo.read(_db, "events_result");
        // Compares the expected description with the table read from disk. Any difference in
        // columns, keys or indices throws, with both descriptions in the message.
        if (! _infoEventsResult.equals(_existingEventsResult)) {
          throw new IllegalStateException("Migration didn't properly handle events_result(com.selnenia.brazilevent.data.model.Result.EventDetails).\n"
                  + " Expected:\n" + _infoEventsResult + "\n"
                  + " Found:\n" + _existingEventsResult);
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "ad6dc4e09bb1e34a6e451a7b158b3a08", "eb17684d2216705c4f00abdb2e8b6090");
    // Passes the context, the database name and the callback above to whichever
    // SupportSQLiteOpenHelper factory the configuration supplies.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only events_result
    // is tracked for change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events_result");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the database was built to allow that.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction so that it either completes fully or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `events_result`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The finally block runs even if the delete fails. It checkpoints the WAL and then runs
      // VACUUM only when no outer transaction is still open, because SQLite rejects VACUUM inside
      // a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DatabaseInterface daoAccess() {
    // Double-checked locking: later calls return the cached DAO without locking, and the
    // synchronized re-check stops two threads from each creating one.
    if (_databaseInterface != null) {
      return _databaseInterface;
    } else {
      synchronized(this) {
        if(_databaseInterface == null) {
          _databaseInterface = new DatabaseInterface_Impl(this);
        }
        return _databaseInterface;
      }
    }
  }
}
