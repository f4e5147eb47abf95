/*
 * Concrete Room database for ProductsDatabase: it creates, validates and opens the tables
 * categoryData, AlarmData and subCategoryData, and hands out lazily built DAO implementations.
 * createOpenHelper wires a RoomOpenHelper delegate whose hooks run as the SQLite file is created,
 * migrated and opened, and passes the schema hashes Room checks against room_master_table.
 * createInvalidationTracker names the same three tables so observers learn of writes.
 * clearAllTables empties all three in one transaction.
 */
package com.alsazo.data.source.local;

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

public final class ProductsDatabase_Impl extends ProductsDatabase {
  /**
   * Volatile so that the unlocked null check in the accessors sees a DAO fully built by another
   * thread; each field is filled once, under the lock on this database.
   */
  private volatile CategoryDao _categoryDao;

  private volatile AlarmDao _alarmDao;

  private volatile SubCategoryDao _subCategoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1; RoomOpenHelper drives the hooks below as the file is
    // created, migrated and opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // subCategoryId is TEXT here but INTEGER in subCategoryData, matching the String and int
        // keys LocalSource passes for each table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categoryData` (`id` INTEGER NOT NULL, `date` TEXT, `link` TEXT, `favorite` INTEGER NOT NULL, `title` TEXT, `subCategoryId` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT lets SQLite assign alarm ids; default and repeat are NOT NULL, while
        // number may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlarmData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` TEXT, `default` INTEGER NOT NULL, `title` TEXT, `repeat` INTEGER NOT NULL, `number` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subCategoryData` (`id` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `subCategoryId` INTEGER, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash, the same string passed as the first hash to RoomOpenHelper
        // below, so a later open can tell whether the file was built with this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2e2c3a10a393c6db26acea3e063ab26b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops all three tables, then lets each registered callback react to the destructive
        // migration; the callbacks run after the drops.
        _db.execSQL("DROP TABLE IF EXISTS `categoryData`");
        _db.execSQL("DROP TABLE IF EXISTS `AlarmData`");
        _db.execSQL("DROP TABLE IF EXISTS `subCategoryData`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables exist and forwards creation to the registered callbacks in list
        // order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored and the invalidation tracker initialized before user
        // callbacks run, so callbacks that query or observe find both ready.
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
        // Clears Room's FTS sync triggers ahead of any migration step.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table and compares it with TableInfo.read from the file;
      // the first table that differs returns an invalid result with both descriptions, and only a
      // full match returns true.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCategoryData = new HashMap<String, TableInfo.Column>(6);
        // The third argument is NOT NULL and the fourth the primary-key position, so id is a
        // non-null key at position 1 while other columns have 0.
        _columnsCategoryData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCategoryData.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsCategoryData.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsCategoryData.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        _columnsCategoryData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        // Must stay TEXT to match the CREATE statement above; a column changed in only one of the
        // two places makes validation fail.
        _columnsCategoryData.put("subCategoryId", new TableInfo.Column("subCategoryId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryData = new TableInfo("categoryData", _columnsCategoryData, _foreignKeysCategoryData, _indicesCategoryData);
        final TableInfo _existingCategoryData = TableInfo.read(_db, "categoryData");
        if (!_infoCategoryData.equals(_existingCategoryData)) {
          return new RoomOpenHelper.ValidationResult(false, "categoryData(com.alsazo.data.models.CategoryData).\n"
                  + " Expected:\n" + _infoCategoryData + "\n"
                  + " Found:\n" + _existingCategoryData);
        }
        final HashMap<String, TableInfo.Column> _columnsAlarmData = new HashMap<String, TableInfo.Column>(6);
        _columnsAlarmData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAlarmData.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        _columnsAlarmData.put("default", new TableInfo.Column("default", "INTEGER", true, 0, null, 1));
        _columnsAlarmData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsAlarmData.put("repeat", new TableInfo.Column("repeat", "INTEGER", true, 0, null, 1));
        _columnsAlarmData.put("number", new TableInfo.Column("number", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmData = new TableInfo("AlarmData", _columnsAlarmData, _foreignKeysAlarmData, _indicesAlarmData);
        final TableInfo _existingAlarmData = TableInfo.read(_db, "AlarmData");
        if (!_infoAlarmData.equals(_existingAlarmData)) {
          return new RoomOpenHelper.ValidationResult(false, "AlarmData(com.alsazo.data.models.AlarmData).\n"
                  + " Expected:\n" + _infoAlarmData + "\n"
                  + " Found:\n" + _existingAlarmData);
        }
        final HashMap<String, TableInfo.Column> _columnsSubCategoryData = new HashMap<String, TableInfo.Column>(4);
        _columnsSubCategoryData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSubCategoryData.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        _columnsSubCategoryData.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", false, 0, null, 1));
        _columnsSubCategoryData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubCategoryData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubCategoryData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubCategoryData = new TableInfo("subCategoryData", _columnsSubCategoryData, _foreignKeysSubCategoryData, _indicesSubCategoryData);
        final TableInfo _existingSubCategoryData = TableInfo.read(_db, "subCategoryData");
        if (!_infoSubCategoryData.equals(_existingSubCategoryData)) {
          return new RoomOpenHelper.ValidationResult(false, "subCategoryData(com.alsazo.data.models.SubCategoryData).\n"
                  + " Expected:\n" + _infoSubCategoryData + "\n"
                  + " Found:\n" + _existingSubCategoryData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2e2c3a10a393c6db26acea3e063ab26b", "34489c756c4a234b7922ca5554cab0ea");
    // Wraps the delegate in an open helper built by the configured factory, using the database
    // name from the configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no shadow tables or views, so the tracker watches only the
    // three named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "categoryData","AlarmData","subCategoryData");
  }

  @Override
  public void clearAllTables() {
    // Room's main-thread check runs first, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together; if one throws, the transaction ends without success and
      // none of them take effect.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `categoryData`");
      _db.execSQL("DELETE FROM `AlarmData`");
      _db.execSQL("DELETE FROM `subCategoryData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs in finally, after the transaction ends, even when a delete failed;
      // VACUUM is skipped while an outer transaction is still open, since SQLite cannot vacuum
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    // Double-checked: the first read skips locking once the DAO exists, and the second check under
    // the lock stops two threads from building two instances; the other two accessors work the
    // same way.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public AlarmDao alarmDao() {
    if (_alarmDao != null) {
      return _alarmDao;
    } else {
      synchronized(this) {
        if(_alarmDao == null) {
          _alarmDao = new AlarmDao_Impl(this);
        }
        return _alarmDao;
      }
    }
  }

  @Override
  public SubCategoryDao subCategoryDao() {
    if (_subCategoryDao != null) {
      return _subCategoryDao;
    } else {
      synchronized(this) {
        if(_subCategoryDao == null) {
          _subCategoryDao = new SubCategoryDao_Impl(this);
        }
        return _subCategoryDao;
      }
    }
  }
}
