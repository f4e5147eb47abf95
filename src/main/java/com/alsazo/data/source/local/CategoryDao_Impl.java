/*
 * Implements CategoryDao over a Room RoomDatabase and its categoryData table. Writes use one
 * insertion adapter and two shared statements built in the constructor; each write runs inside a
 * transaction and releases its statement in finally. Reads bind a RoomSQLiteQuery and map each
 * cursor row to a new CategoryData by column name. Every filter on subCategoryId is a substring
 * LIKE, so it can reach rows of other sub-categories, and the favorite flag is stored as 1 or 0.
 * Title goes through TitleConverter in both directions, so a read returns a Title rebuilt from its
 * stored text.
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

import com.alsazo.core.TitleConverter;
import com.alsazo.data.models.CategoryData;
import com.alsazo.data.models.Title;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase __db;

  /**
   * Binds a CategoryData's six fields to the INSERT placeholders in the order of the column list.
   * That order differs from the field order in CategoryData, because link comes before favorite
   * here.
   */
  private final EntityInsertionAdapter<CategoryData> __insertionAdapterOfCategoryData;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryById;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryData = new EntityInsertionAdapter<CategoryData>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique or primary key overwrites the stored row
        // instead of raising an error.
        return "INSERT OR REPLACE INTO `categoryData` (`id`,`date`,`link`,`favorite`,`title`,`subCategoryId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryData value) {
        // A null id is bound as NULL, because unboxing it for bindLong would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLink());
        }
        final int _tmp;
        // Favorite is written as 1 or 0, and getCategoryWithId compares against these exact
        // numbers.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Title is stored as its rendered text. A null text is stored as NULL.
        final String _tmp_1 = TitleConverter.extractText(value.getTitle());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // A row stored with a NULL subCategoryId makes every LIKE filter below evaluate to NULL,
        // so no query, update or delete in this class reaches that row.
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubCategoryId());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The match is substring LIKE, not equality. subCategoryId "1" also matches "10" and
        // "21". A % or _ inside it acts as a wildcard, and a null one matches nothing.
        final String _query = "UPDATE categoryData SET favorite=? WHERE id = ? AND subCategoryId LIKE '%' || ? || '%'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategoryById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose subCategoryId contains the argument. For example, "2" removes
        // rows with "2", "12" and "25".
        final String _query = "DELETE FROM categoryData WHERE subCategoryId LIKE '%' ||  ? || '%'";
        return _query;
      }
    };
  }

  @Override
  public void insertCategory(CategoryData categoryData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      __insertionAdapterOfCategoryData.insert(categoryData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(boolean favorite, int id, String subCategoryId) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool and released in finally, even when the update
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The boolean becomes 1 or 0 to match how favorite is stored.
    _tmp = favorite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // Parameters follow the order of the query: favorite, then id, then the subCategoryId pattern.
    _stmt.bindLong(_argIndex, id);
    _argIndex = 3;
    if (subCategoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subCategoryId);
    }
    __db.beginTransaction();
    try {
      // The row count is discarded, so an id that matches no row changes nothing and raises no
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public int deleteCategoryById(String subCategoryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryById.acquire();
    int _argIndex = 1;
    // A null argument makes the whole pattern NULL, so nothing is deleted and 0 is returned.
    if (subCategoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subCategoryId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategoryById.release(_stmt);
    }
  }

  @Override
  public List<CategoryData> getCategoryWithId(int favorite, String subCategoryId) {
    // favorite is compared as a raw int, so only 0 or 1 match stored rows. For example, favorite 1
    // with subCategoryId "3" returns the favorite rows whose subCategoryId is "3", "13" or "30".
    final String _sql = "SELECT * FROM categoryData where favorite = ? AND subCategoryId LIKE '%' ||  ? || '%'";
    // The query comes from Room's pool, sized for two arguments, and is released in finally along
    // with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, favorite);
    _argIndex = 2;
    if (subCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subCategoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found by name once per call, and the lookup throws if the result lacks
      // a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      // The list is sized from the row count. No match gives an empty list, never null.
      final List<CategoryData> _result = new ArrayList<CategoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryData _item;
        _item = new CategoryData();
        final Integer _tmpId;
        // isNull is checked first so that a NULL id stays a null Integer instead of becoming a
        // number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        _item.setLink(_tmpLink);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        // Any nonzero stored value reads as true.
        _tmpFavorite = _tmp != 0;
        _item.setFavorite(_tmpFavorite);
        final Title _tmpTitle;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTitle);
        // Title is rebuilt from its text through TitleConverter.
        _tmpTitle = TitleConverter.createTitle(_tmp_1);
        _item.setTitle(_tmpTitle);
        final String _tmpSubCategoryId;
        // The subCategoryId is read back as stored, so callers see the full id text that the LIKE
        // pattern matched.
        _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
        _item.setSubCategoryId(_tmpSubCategoryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CategoryData> getAllCategoriesData(String subCategoryId) {
    // Returns every row whose subCategoryId contains the argument, favorite or not. A null
    // argument returns an empty list.
    final String _sql = "SELECT * FROM categoryData WHERE subCategoryId LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subCategoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      final List<CategoryData> _result = new ArrayList<CategoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryData _item;
        _item = new CategoryData();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        _item.setLink(_tmpLink);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        _item.setFavorite(_tmpFavorite);
        final Title _tmpTitle;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTitle);
        _tmpTitle = TitleConverter.createTitle(_tmp_1);
        _item.setTitle(_tmpTitle);
        final String _tmpSubCategoryId;
        _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
        _item.setSubCategoryId(_tmpSubCategoryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
