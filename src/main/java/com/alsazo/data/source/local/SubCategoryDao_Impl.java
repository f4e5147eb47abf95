/*
 * Implements SubCategoryDao on Room. The constructor compiles one insert adapter and two shared
 * statements, which are then reused. Each write binds its arguments, runs in its own transaction
 * and releases its statement. Both reads bind their filters and share query(), which turns cursor
 * rows into SubCategoryData. The favorite flag is stored and compared as 1 or 0.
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

import com.alsazo.data.models.SubCategoryData;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs every query synchronously on the calling thread, on the subCategoryData table.
 */
@SuppressWarnings("unchecked")
public final class SubCategoryDao_Impl implements SubCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubCategoryData> __insertionAdapterOfSubCategoryData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryById;

  public SubCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubCategoryData = new EntityInsertionAdapter<SubCategoryData>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict the existing row is replaced instead of the insert failing, so
        // inserting the same row twice leaves one copy.
        return "INSERT OR REPLACE INTO `subCategoryData` (`id`,`favorite`,`subCategoryId`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubCategoryData value) {
        // Nullable fields bind SQL NULL instead of failing on unboxing; the boolean is stored as 1
        // or 0, the form the favorite query compares against.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSubCategoryId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
    // Shared statements are compiled once and handed out by acquire; each use must release it, or
    // later calls compile a fresh statement every time.
    this.__preparedStmtOfUpdateSubCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE subCategoryData SET favorite = ?, name = ? WHERE id = ? AND subCategoryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategoryById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subCategoryData WHERE subCategoryId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSubCategory(SubCategoryData data) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubCategoryData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSubCategory(boolean favorite, int id, String name, int subCategoryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubCategory.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = favorite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // Placeholders follow the SQL order favorite, name, id, subCategoryId, which differs from the
    // parameter order favorite, id, name, subCategoryId.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, subCategoryId);
    __db.beginTransaction();
    try {
      // Changes only the row with both this id and this subCategoryId; if none matches, nothing is
      // updated and no row is inserted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the shared statement is returned even
      // if the update throws.
      __preparedStmtOfUpdateSubCategory.release(_stmt);
    }
  }

  @Override
  public int deleteCategoryById(Integer subCategoryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and "subCategoryId = NULL" is never true in SQL, so nothing is deleted
    // and 0 is returned.
    if (subCategoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, subCategoryId);
    }
    __db.beginTransaction();
    try {
      // Counts every row of the category, not just one: with three rows under subCategoryId 5,
      // deleteCategoryById(5) returns 3.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategoryById.release(_stmt);
    }
  }

  @Override
  public List<SubCategoryData> getAllSubCategoriesData(int subCategoryId) {
    final String _sql = "SELECT * FROM subCategoryData WHERE subCategoryId = ?";
    // Taken from Room's pool with room for one argument; query() releases it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, subCategoryId);
    return query(_statement);
  }

  @Override
  public List<SubCategoryData> getFavSubCategoryWithId(boolean favorite, int subCategoryId) {
    final String _sql = "SELECT * FROM subCategoryData WHERE favorite = ? AND subCategoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, favorite ? 1 : 0);
    _statement.bindLong(2, subCategoryId);
    return query(_statement);
  }

  private List<SubCategoryData> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Sized to the row count so the list does not grow while filling; an empty result gives an
      // empty list, never null.
      final List<SubCategoryData> _result = new ArrayList<SubCategoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubCategoryData _item = new SubCategoryData();
        // The isNull check keeps a NULL id as null rather than reading it as a number.
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
        _item.setFavorite(_cursor.getInt(_cursorIndexOfFavorite) != 0);
        _item.setSubCategoryId(_cursor.isNull(_cursorIndexOfSubCategoryId) ? null : _cursor.getInt(_cursorIndexOfSubCategoryId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run even when mapping throws, so the cursor is closed and the query goes back to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }
}
