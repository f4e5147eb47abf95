/*
 * Implements AlarmDao over a Room RoomDatabase and its AlarmData table. The constructor builds one
 * insertion adapter and two reusable statements. Each write method checks that it is not inside a
 * suspending transaction, binds its arguments, runs inside a transaction and returns its statement
 * in finally. Each read method binds a RoomSQLiteQuery, maps every cursor row to a new AlarmData
 * by column name, and closes the cursor and releases the query in finally. Booleans are stored as
 * 1 or 0, and nullable Integer columns keep NULL as null.
 */
package com.alsazo.data.source.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alsazo.data.models.AlarmData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AlarmDao_Impl implements AlarmDao {
  private final RoomDatabase __db;

  /**
   * Binds an AlarmData's six fields to the INSERT placeholders in the order of its column list.
   * Moving a column in the SQL means moving its bind index as well.
   */
  private final EntityInsertionAdapter<AlarmData> __insertionAdapterOfAlarmData;

  /**
   * Shared statements are compiled once and reused. Each acquire must be matched by a release,
   * which the write methods do in finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlarmById;

  public AlarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarmData = new EntityInsertionAdapter<AlarmData>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique or primary key overwrites the stored row
        // instead of raising an error.
        return "INSERT OR REPLACE INTO `AlarmData` (`id`,`time`,`default`,`title`,`repeat`,`number`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmData value) {
        // A null id is bound as NULL, because unboxing a null Integer for bindLong would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTime());
        }
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 or 0, and the readers below treat
        // any nonzero value as true.
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        final int _tmp_1;
        _tmp_1 = value.isRepeat() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getNumber());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new time and parameter 2 is the id, which is the order in which
        // update binds them.
        final String _query = "UPDATE AlarmData SET time=? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAlarmById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AlarmData WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAlarm(AlarmData alarmData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    try {
      __insertionAdapterOfAlarmData.insert(alarmData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(String time, int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool and released in finally, so it is returned even
    // if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, time);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so an id with no matching row changes nothing and
      // raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public int deleteAlarmById(Integer id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlarmById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and "id = NULL" is never true in SQL, so nothing is deleted and 0 is
    // returned.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, for example 1 when the id exists and 0 when it does
      // not.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlarmById.release(_stmt);
    }
  }

  @Override
  public AlarmData getAlarmWithId(int id) {
    final String _sql = "SELECT * FROM AlarmData where id = ?";
    // The query object comes from Room's pool, sized for one argument, and is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read, and the lookup throws
      // if the result lacks a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "default");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final AlarmData _result;
      // Only the first row is read. With no matching row the method returns null, so callers must
      // check for null.
      if(_cursor.moveToFirst()) {
        _result = new AlarmData();
        final Integer _tmpId;
        // isNull is checked first because getInt cannot represent NULL, so a NULL id stays a null
        // Integer instead of becoming a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final boolean _tmpDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDefault);
        _tmpDefault = _tmp != 0;
        _result.setDefault(_tmpDefault);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final boolean _tmpRepeat;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRepeat);
        _tmpRepeat = _tmp_1 != 0;
        _result.setRepeat(_tmpRepeat);
        final Integer _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        }
        _result.setNumber(_tmpNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AlarmData> getCustomAlarms(boolean isDefault) {
    // default is back-quoted because it is an SQL keyword.
    final String _sql = "SELECT * FROM AlarmData where `default` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The flag is bound as 1 or 0 to match what insertAlarm writes, so true selects the rows
    // stored with 1.
    _tmp = isDefault ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "default");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      // The list is sized from the cursor's row count. No matching rows gives an empty list, never
      // null.
      final List<AlarmData> _result = new ArrayList<AlarmData>(_cursor.getCount());
      // Each pass builds a new AlarmData, so the returned items share no state with each other.
      while(_cursor.moveToNext()) {
        final AlarmData _item;
        _item = new AlarmData();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final boolean _tmpDefault;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDefault);
        _tmpDefault = _tmp_1 != 0;
        _item.setDefault(_tmpDefault);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final boolean _tmpRepeat;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRepeat);
        _tmpRepeat = _tmp_2 != 0;
        _item.setRepeat(_tmpRepeat);
        final Integer _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        }
        _item.setNumber(_tmpNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AlarmData> getAllAlarms() {
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM AlarmData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "default");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final List<AlarmData> _result = new ArrayList<AlarmData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlarmData _item;
        _item = new AlarmData();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final boolean _tmpDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDefault);
        _tmpDefault = _tmp != 0;
        _item.setDefault(_tmpDefault);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final boolean _tmpRepeat;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRepeat);
        _tmpRepeat = _tmp_1 != 0;
        _item.setRepeat(_tmpRepeat);
        final Integer _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        }
        _item.setNumber(_tmpNumber);
        _result.add(_item);
      }
      // Returns every stored alarm, default or not, using the same row mapping as getCustomAlarms.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
