/*
 * Implements DoodleCategoryDao on a Room database. The constructor builds three statement adapters
 * that hold the insert, delete and update SQL and bind a DoodleCategory's fields to it, and each
 * write method runs one of them inside a transaction. The read methods build a query, walk the
 * cursor and copy its columns into keys or new DoodleCategory objects. Each public method and
 * adapter callback is bracketed by AnrTracer.begin and end with one id; in the public methods the
 * end sits in finally, so it runs even when the body throws.
 */
package app.material.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.DoodleCategory;

import java.util.ArrayList;
import java.util.List;

public final class DoodleCategoryDaoImpl implements DoodleCategoryDao {
  /**
   * Shared by the three adapters and every query method; each write method opens and ends its
   * transaction on it.
   */
  private final RoomDatabase __db;
  
  /**
   * Uses INSERT OR REPLACE, so inserting a row whose key already exists replaces the old row
   * instead of failing.
   */
  private final EntityInsertionAdapter<DoodleCategory> __insertionAdapterOfDoodleCategory;
  
  private final EntityDeletionOrUpdateAdapter<DoodleCategory> __deletionAdapterOfDoodleCategory;
  
  /**
   * Uses UPDATE OR ABORT keyed on CategoryId, so a constraint violation aborts the statement and
   * throws.
   */
  private final EntityDeletionOrUpdateAdapter<DoodleCategory> __updateAdapterOfDoodleCategory;
  
  public DoodleCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDoodleCategory = new EntityInsertionAdapter<DoodleCategory>(__db) {
      @Override
      public String createQuery() {
        AnrTracer.begin(27775);
        AnrTracer.end(27775);
        // The four placeholders are filled by bind below, in this column order.
        return "INSERT OR REPLACE INTO `DOODLE_CATEGORY` (`CategoryId`,`CategoryName`,`CategorySort`,`LockLocalState`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoodleCategory value) {
        AnrTracer.begin(27776);
        stmt.bindLong(1, value.getCategoryId());
        // CategoryName is the only field checked for null, so a null name is stored as SQL NULL
        // instead of being passed to bindString.
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        stmt.bindLong(3, value.getCategorySort());
        stmt.bindLong(4, value.getLockLocalState());
        AnrTracer.end(27776);
      }
    };
    this.__deletionAdapterOfDoodleCategory = new EntityDeletionOrUpdateAdapter<DoodleCategory>(__db) {
      @Override
      public String createQuery() {
        AnrTracer.begin(21722);
        AnrTracer.end(21722);
        // Rows are matched by CategoryId alone, so the other fields of the passed entity play no
        // part in a delete.
        return "DELETE FROM `DOODLE_CATEGORY` WHERE `CategoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoodleCategory value) {
        AnrTracer.begin(21723);
        stmt.bindLong(1, value.getCategoryId());
        AnrTracer.end(21723);
      }
    };
    this.__updateAdapterOfDoodleCategory = new EntityDeletionOrUpdateAdapter<DoodleCategory>(__db) {
      @Override
      public String createQuery() {
        AnrTracer.begin(25379);
        AnrTracer.end(25379);
        // SET rewrites CategoryId with its own value and the fifth placeholder is the WHERE key,
        // so bind writes the id twice; an id that matches no row changes nothing.
        return "UPDATE OR ABORT `DOODLE_CATEGORY` SET `CategoryId` = ?,`CategoryName` = ?,`CategorySort` = ?,`LockLocalState` = ? WHERE `CategoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoodleCategory value) {
        AnrTracer.begin(25380);
        stmt.bindLong(1, value.getCategoryId());
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        stmt.bindLong(3, value.getCategorySort());
        stmt.bindLong(4, value.getLockLocalState());
        stmt.bindLong(5, value.getCategoryId());
        AnrTracer.end(25380);
      }
    };
  }

  @Override
  public void insert(DoodleCategory entity) {
    AnrTracer.begin(27099);
    // Room's check, which rejects a blocking call made while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDoodleCategory.insert(entity);
      // Marked only after the insert returns; if it throws, this is skipped and endTransaction
      // rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AnrTracer.end(27099);
    }
  }

  @Override
  public void insertAll(DoodleCategory[] entities) {
    AnrTracer.begin(27100);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array goes through one transaction, so a failure on a later element also rolls
      // back the earlier ones.
      __insertionAdapterOfDoodleCategory.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AnrTracer.end(27100);
    }
  }

  @Override
  public void delete(DoodleCategory entity) {
    AnrTracer.begin(27101);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded here.
      __deletionAdapterOfDoodleCategory.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AnrTracer.end(27101);
    }
  }

  @Override
  public void deleteAll(DoodleCategory[] entities) {
    AnrTracer.begin(27102);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes share one transaction, so they are applied together or not at all.
      __deletionAdapterOfDoodleCategory.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AnrTracer.end(27102);
    }
  }

  @Override
  public void update(DoodleCategory entity) {
    AnrTracer.begin(27104);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDoodleCategory.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AnrTracer.end(27104);
    }
  }

  @Override
  public void updateAll(DoodleCategory[] entities) {
    AnrTracer.begin(27103);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share one transaction, so they are applied together or not at all.
      __updateAdapterOfDoodleCategory.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AnrTracer.end(27103);
    }
  }

  @Override
  public List<Integer> getAllKeys() {
    AnrTracer.begin(27106);
    final String _sql = "select CategoryId from DOODLE_CATEGORY";
    // The statement comes from Room's shared pool with zero bind arguments, and release in finally
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false skips copying the cursor, so it stays open until the close in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front; an empty table returns an empty list, not null.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // getInt would turn a NULL CategoryId into 0, so the NULL is checked first and kept as a
        // null element.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.end(27106);
    }
  }

  @Override
  public DoodleCategory getById(Integer id) {
    AnrTracer.begin(27105);
    final String _sql = "select * from DOODLE_CATEGORY where CategoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and "= NULL" never matches in SQL, so getById(null) returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if select * lacks one of these columns, so a schema missing
      // LockLocalState fails here rather than reading a wrong column.
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryName");
      final int _cursorIndexOfCategorySort = CursorUtil.getColumnIndexOrThrow(_cursor, "CategorySort");
      final int _cursorIndexOfLockLocalState = CursorUtil.getColumnIndexOrThrow(_cursor, "LockLocalState");
      final DoodleCategory _result;
      // Only the first matching row is read; when no row matches, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new DoodleCategory();
        _result.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
        // A NULL name comes back as null, while getInt on a NULL numeric column yields 0.
        _result.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _result.setCategorySort(_cursor.getInt(_cursorIndexOfCategorySort));
        _result.setLockLocalState(_cursor.getInt(_cursorIndexOfLockLocalState));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.end(27105);
    }
  }

  @Override
  public List<DoodleCategory> getAll() {
    AnrTracer.begin(27107);
    final String _sql = "select * from DOODLE_CATEGORY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryName");
      final int _cursorIndexOfCategorySort = CursorUtil.getColumnIndexOrThrow(_cursor, "CategorySort");
      final int _cursorIndexOfLockLocalState = CursorUtil.getColumnIndexOrThrow(_cursor, "LockLocalState");
      // The column indexes are looked up once before the loop and reused for every row.
      final List<DoodleCategory> _result = new ArrayList<DoodleCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DoodleCategory _item;
        _item = new DoodleCategory();
        _item.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
        _item.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _item.setCategorySort(_cursor.getInt(_cursorIndexOfCategorySort));
        _item.setLockLocalState(_cursor.getInt(_cursorIndexOfLockLocalState));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.end(27107);
    }
  }
}
