/*
 * The concrete Room database for AppDatabase. createOpenHelper hands SQLite a RoomOpenHelper whose
 * delegate builds all three tables at version 3 for a new file, forwards create and open events to
 * the callbacks registered on the builder, and after migrations checks that each table has exactly
 * the expected columns and indices. An invalidation tracker watches the same three tables so
 * observers can requery after writes. Each DAO is created lazily, once per database instance, and
 * then reused.
 */
package com.talrera.repository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.talrera.repository.dao.GameRestoreDao;
import com.talrera.repository.dao.GameRestoreDao_Impl;
import com.talrera.repository.dao.MsgTypeDao;
import com.talrera.repository.dao.MsgTypeDao_Impl;
import com.talrera.repository.dao.PlayGuideDao;
import com.talrera.repository.dao.PlayGuideDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Null until the matching accessor is first called. volatile lets the unlocked fast-path read in
   * each accessor see a fully built DAO.
   */
  private volatile MsgTypeDao _msgTypeDao;

  private volatile GameRestoreDao _gameRestoreDao;

  private volatile PlayGuideDao _playGuideDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 3 is the schema version. The first string must equal the hash that createAllTables writes
    // into room_master_table, and RoomOpenHelper checks the stored hash when it opens the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a brand-new file, which is created directly at version 3, so no migration
        // runs for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `msgtype` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `unread` INTEGER NOT NULL, `type` TEXT, `icon` TEXT, `content` TEXT, `time` INTEGER NOT NULL)");
        // Allows at most one msgtype row for each (userId, type) pair.
        _db.execSQL("CREATE UNIQUE INDEX `index_msgtype_userId_type` ON `msgtype` (`userId`, `type`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gamerestore` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `catched` INTEGER NOT NULL, `room` TEXT, `flow` TEXT, `machineId` TEXT, `time` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_gamerestore_userId` ON `gamerestore` (`userId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `playguide` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `playShow` INTEGER NOT NULL, `playTypeId` INTEGER NOT NULL)");
        // A single bookkeeping row with id 42; INSERT OR REPLACE overwrites that row instead of
        // adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ae9d8e62aaf2d1f748645fbfb644cd2b\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this when it rebuilds the schema destructively. It removes only the three
        // entity tables and keeps room_master_table.
        _db.execSQL("DROP TABLE IF EXISTS `msgtype`");
        _db.execSQL("DROP TABLE IF EXISTS `gamerestore`");
        _db.execSQL("DROP TABLE IF EXISTS `playguide`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks added on the builder, such as the one in AppDatabase that
        // posts the created flag. It is null when none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened handle is stored and the invalidation tracker is set up before user callbacks
        // run, so their onOpen already sees a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Runs after migrations. Each expected column is described by name, type, not-null flag
        // and primary-key position; for example id is ("INTEGER", true, 1), meaning not null and
        // first key column. The expected table is compared with the one TableInfo.read gets from
        // SQLite.
        final HashMap<String, TableInfo.Column> _columnsMsgtype = new HashMap<String, TableInfo.Column>(7);
        _columnsMsgtype.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMsgtype.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsMsgtype.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0));
        _columnsMsgtype.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsMsgtype.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsMsgtype.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsMsgtype.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMsgtype = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMsgtype = new HashSet<TableInfo.Index>(1);
        _indicesMsgtype.add(new TableInfo.Index("index_msgtype_userId_type", true, Arrays.asList("userId","type")));
        final TableInfo _infoMsgtype = new TableInfo("msgtype", _columnsMsgtype, _foreignKeysMsgtype, _indicesMsgtype);
        final TableInfo _existingMsgtype = TableInfo.read(_db, "msgtype");
        // Equality covers columns, foreign keys and indices. Any difference stops the open with
        // both descriptions in the message.
        if (! _infoMsgtype.equals(_existingMsgtype)) {
          throw new IllegalStateException("Migration didn't properly handle msgtype(com.talrera.repository.MsgType).\n"
                  + " Expected:\n" + _infoMsgtype + "\n"
                  + " Found:\n" + _existingMsgtype);
        }
        // The shape compared here is what MIGRATION_1_2 creates, including the unique userId
        // index.
        final HashMap<String, TableInfo.Column> _columnsGamerestore = new HashMap<String, TableInfo.Column>(7);
        _columnsGamerestore.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsGamerestore.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsGamerestore.put("catched", new TableInfo.Column("catched", "INTEGER", true, 0));
        _columnsGamerestore.put("room", new TableInfo.Column("room", "TEXT", false, 0));
        _columnsGamerestore.put("flow", new TableInfo.Column("flow", "TEXT", false, 0));
        _columnsGamerestore.put("machineId", new TableInfo.Column("machineId", "TEXT", false, 0));
        _columnsGamerestore.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGamerestore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGamerestore = new HashSet<TableInfo.Index>(1);
        _indicesGamerestore.add(new TableInfo.Index("index_gamerestore_userId", true, Arrays.asList("userId")));
        final TableInfo _infoGamerestore = new TableInfo("gamerestore", _columnsGamerestore, _foreignKeysGamerestore, _indicesGamerestore);
        final TableInfo _existingGamerestore = TableInfo.read(_db, "gamerestore");
        if (! _infoGamerestore.equals(_existingGamerestore)) {
          throw new IllegalStateException("Migration didn't properly handle gamerestore(com.talrera.repository.GameRestore).\n"
                  + " Expected:\n" + _infoGamerestore + "\n"
                  + " Found:\n" + _existingGamerestore);
        }
        final HashMap<String, TableInfo.Column> _columnsPlayguide = new HashMap<String, TableInfo.Column>(4);
        _columnsPlayguide.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPlayguide.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsPlayguide.put("playShow", new TableInfo.Column("playShow", "INTEGER", true, 0));
        _columnsPlayguide.put("playTypeId", new TableInfo.Column("playTypeId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayguide = new HashSet<TableInfo.ForeignKey>(0);
        // playguide declares no index, so an empty set is expected; an index added by a migration
        // would fail the check.
        final HashSet<TableInfo.Index> _indicesPlayguide = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayguide = new TableInfo("playguide", _columnsPlayguide, _foreignKeysPlayguide, _indicesPlayguide);
        final TableInfo _existingPlayguide = TableInfo.read(_db, "playguide");
        if (! _infoPlayguide.equals(_existingPlayguide)) {
          throw new IllegalStateException("Migration didn't properly handle playguide(com.talrera.repository.PlayGuide).\n"
                  + " Expected:\n" + _infoPlayguide + "\n"
                  + " Found:\n" + _existingPlayguide);
        }
      }
    }, "ae9d8e62aaf2d1f748645fbfb644cd2b", "85962f1d5c06530321f9596fc9b5f1f7");
    // The file name comes from the builder configuration, which is "dbPq" from AppDatabase.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Writes to any of these tables mark it changed, so LiveData and other observers that query it
    // are told to requery.
    return new InvalidationTracker(this, "msgtype","gamerestore","playguide");
  }

  @Override
  public void clearAllTables() {
    // Room returns from this check at once when the builder allowed main-thread queries, as
    // AppDatabase does. Otherwise it throws on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETEs share one transaction, so the tables are emptied together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `msgtype`");
      _db.execSQL("DELETE FROM `gamerestore`");
      _db.execSQL("DELETE FROM `playguide`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the log back to the main file.
      // VACUUM then shrinks the file, and it is skipped while an enclosing transaction is still
      // open because SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * First call creates the DAO under the instance lock and later calls return the same object; the
   * second null check stops two threads that raced past the first check from building two.
   */
  @Override
  public GameRestoreDao gameRestoreDao() {
    if (_gameRestoreDao != null) {
      return _gameRestoreDao;
    } else {
      synchronized(this) {
        if(_gameRestoreDao == null) {
          _gameRestoreDao = new GameRestoreDao_Impl(this);
        }
        return _gameRestoreDao;
      }
    }
  }

  @Override
  public PlayGuideDao playGuideDao() {
    if (_playGuideDao != null) {
      return _playGuideDao;
    } else {
      synchronized(this) {
        if(_playGuideDao == null) {
          _playGuideDao = new PlayGuideDao_Impl(this);
        }
        return _playGuideDao;
      }
    }
  }

  @Override
  public MsgTypeDao unreadDao() {
    if (_msgTypeDao != null) {
      return _msgTypeDao;
    } else {
      synchronized(this) {
        if(_msgTypeDao == null) {
          _msgTypeDao = new MsgTypeDao_Impl(this);
        }
        return _msgTypeDao;
      }
    }
  }
}
