/*
 * Maps FilterCategory objects to the FILTER_CATEGORY_INFO table through a RoomDatabase. The
 * constructor builds three statement adapters once, and each holds the SQL text and binds a
 * FilterCategory's fields into it. Write methods run one adapter inside a transaction. Read
 * methods take a pooled query, run it, copy each row into a new FilterCategory, and close the
 * cursor and release the query in finally. Every method except the constructor is bracketed by
 * AnrTracer begin and end calls with one id. insert, insertAll, update, updateAll, delete,
 * deleteAll and getByIdObject only delegate to the other methods.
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

import com.elrovio.beautyfilter.FilterCategory;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.List;

public final class FilterCategoryDaoImpl implements FilterCategoryDao {
  /**
   * Every statement and transaction in this class runs on this database, which the caller supplies
   * and owns.
   */
  private final RoomDatabase __db;

  /**
   * Shared by all four insert methods, so they all use the same INSERT OR REPLACE statement.
   */
  private final EntityInsertionAdapter<FilterCategory> __insertionAdapterOfFilterCategory;

  /**
   * Shared by the delete methods; it matches rows on CategoryId alone.
   */
  private final EntityDeletionOrUpdateAdapter<FilterCategory> __deletionAdapterOfFilterCategory;

  /**
   * Shared by the update methods; it rewrites all four columns of the row matched by CategoryId.
   */
  private final EntityDeletionOrUpdateAdapter<FilterCategory> __updateAdapterOfFilterCategory;

  /**
   * Only builds the adapters; no SQL runs until a method below is called.
   */
  public FilterCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterCategory = new EntityInsertionAdapter<FilterCategory>(__db) {
      @Override
      public String createQuery() {
        AnrTracer.begin(26044);
        try {
          // OR REPLACE makes inserting an existing CategoryId overwrite that row instead of
          // failing, so inserts also act as upserts.
          return "INSERT OR REPLACE INTO `FILTER_CATEGORY_INFO` (`CategoryId`,`CategoryName`,`CategorySort`,`LockLocalState`) VALUES (?,?,?,?)";
        } finally {AnrTracer.end(26044);}
      }

      // Parameter positions 1 to 4 follow the column order in the INSERT text, so reordering
      // either one without the other stores values in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, FilterCategory value) {
        AnrTracer.begin(26045);
        stmt.bindLong(1, value.getCategoryId());
        // A null name is bound as SQL NULL, because bindString would not accept a null value.
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        stmt.bindLong(3, value.getCategorySort());
        stmt.bindLong(4, value.getLockLocalState());
        AnrTracer.end(26045);
      }
    };
    this.__deletionAdapterOfFilterCategory = new EntityDeletionOrUpdateAdapter<FilterCategory>(__db) {
      @Override
      public String createQuery() {
        AnrTracer.begin(16672);
        try {
          return "DELETE FROM `FILTER_CATEGORY_INFO` WHERE `CategoryId` = ?";
        } finally {AnrTracer.end(16672);}
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterCategory value) {
        AnrTracer.begin(16673);
        // Only the key is bound, so a delete removes the row with this CategoryId whatever the
        // object's other fields hold.
        stmt.bindLong(1, value.getCategoryId());
        AnrTracer.end(16673);
      }
    };
    this.__updateAdapterOfFilterCategory = new EntityDeletionOrUpdateAdapter<FilterCategory>(__db) {
      @Override
      public String createQuery() {
        AnrTracer.begin(16662);
        try {
          // OR ABORT makes a constraint failure abort the statement and raise an error instead of
          // being resolved silently.
          return "UPDATE OR ABORT `FILTER_CATEGORY_INFO` SET `CategoryId` = ?,`CategoryName` = ?,`CategorySort` = ?,`LockLocalState` = ? WHERE `CategoryId` = ?";
        } finally {AnrTracer.end(16662);}
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterCategory value) {
        AnrTracer.begin(16663);
        // Parameters 1 and 5 both come from getCategoryId, so this statement cannot move a row to
        // a new id. An object with id 7 rewrites row 7, and an id with no row changes nothing.
        stmt.bindLong(1, value.getCategoryId());
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        stmt.bindLong(3, value.getCategorySort());
        stmt.bindLong(4, value.getLockLocalState());
        // key for the WHERE clause
        stmt.bindLong(5, value.getCategoryId());
        AnrTracer.end(16663);
      }
    };
  }

  /**
   * Nests its tracer pair around the one in updateFilterCategories.
   */
  public void updateAll(FilterCategory[] list) {
    AnrTracer.begin(20911);
    updateFilterCategories(list);
    AnrTracer.end(20911);
  }

  @Override
  public void insertFilterCategories(FilterCategory[] ent) {
    AnrTracer.begin(20897);
    // Room throws here if the thread is inside a suspending transaction, so this blocking call
    // cannot join one by mistake.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The whole array goes into one transaction. If a later row throws, success is never marked,
      // so the rollback also drops the rows already written: a three-element array whose second
      // row fails leaves none of them.
      this.__insertionAdapterOfFilterCategory.insert(ent);
      this.__db.setTransactionSuccessful();
    } finally {
      // endTransaction runs even on an exception; without a prior setTransactionSuccessful it
      // rolls back.
      this.__db.endTransaction();
      AnrTracer.end(20897);
    }
  }

  @Override
  public void insertFilterCategoryItem(FilterCategory ent) {
    AnrTracer.begin(20898);
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfFilterCategory.insert(ent);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      AnrTracer.end(20898);
    }
  }

  @Override
  public void insertFilterCategory(FilterCategory ent) {
    AnrTracer.begin(20895);
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfFilterCategory.insert(ent);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      AnrTracer.end(20895);
    }
  }

  @Override
  public void insertFilterCategoryList(List<FilterCategory> entitys) {
    AnrTracer.begin(20896);
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Same steps as insertFilterCategories, but the rows come from a List.
      this.__insertionAdapterOfFilterCategory.insert(entitys);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      AnrTracer.end(20896);
    }
  }

  /**
   * Delegates to insertFilterCategoryItem, so it gets that method's transaction and
   * replace-on-conflict behaviour.
   */
  public void insert(FilterCategory obj) {
    AnrTracer.begin(20915);
    insertFilterCategoryItem(obj);
    AnrTracer.end(20915);
  }

  public void insertAll(FilterCategory[] list) {
    AnrTracer.begin(20912);
    insertFilterCategories(list);
    AnrTracer.end(20912);
  }

  @Override
  public void deleteFilterCategories(FilterCategory[] entities) {
    AnrTracer.begin(20900);
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handleMultiple returns the number of rows deleted, and this method drops that count, so
      // callers cannot tell whether any row matched.
      this.__deletionAdapterOfFilterCategory.handleMultiple(entities);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      AnrTracer.end(20900);
    }
  }

  @Override
  public void deleteFilterCategory(FilterCategory entity) {
    AnrTracer.begin(20901);
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfFilterCategory.handle(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      AnrTracer.end(20901);
    }
  }

  /**
   * Delegates to updateFilterCategoryItem and adds its own tracer pair around it.
   */
  public void update(FilterCategory obj) {
    AnrTracer.begin(20914);
    updateFilterCategoryItem(obj);
    AnrTracer.end(20914);
  }

  @Override
  public void updateFilterCategories(FilterCategory[] entities) {
    AnrTracer.begin(20904);
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfFilterCategory.handleMultiple(entities);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      AnrTracer.end(20904);
    }
  }

  @Override
  public void updateFilterCategoryList(List<FilterCategory> entitys) {
    AnrTracer.begin(20903);
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The affected-row count is dropped here too; rows whose ids are absent are skipped without
      // an error.
      this.__updateAdapterOfFilterCategory.handleMultiple(entitys);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      AnrTracer.end(20903);
    }
  }

  @Override
  public void deleteFilterCategoryList(List<FilterCategory> entitys) {
    AnrTracer.begin(20899);
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfFilterCategory.handleMultiple(entitys);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      AnrTracer.end(20899);
    }
  }

  public void delete(FilterCategory ent) {
    AnrTracer.begin(20913);
    deleteFilterCategory(ent);
    AnrTracer.end(20913);
  }

  /**
   * Runs every delete in the one transaction opened by deleteFilterCategories.
   */
  public void deleteAll(FilterCategory[] entities) {
    AnrTracer.begin(20910);
    deleteFilterCategories(entities);
    AnrTracer.end(20910);
  }

  /**
   * Same statement and transaction as updateFilterCategory; the two differ only in their tracer
   * id.
   */
  @Override
  public void updateFilterCategoryItem(FilterCategory entity) {
    AnrTracer.begin(20905);
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfFilterCategory.handle(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      AnrTracer.end(20905);
    }
  }

  @Override
  public void updateFilterCategory(FilterCategory entity) {
    AnrTracer.begin(20902);
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfFilterCategory.handle(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      AnrTracer.end(20902);
    }
  }

  @Override
  public List<Integer> getAllKeys() {
    AnrTracer.begin(20908);
    final String _sql = "select CategoryId from FILTER_CATEGORY_INFO";
    // The query takes no arguments. acquire may hand back a pooled object, which is why release in
    // finally is required after each use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // The cursor is used as returned, without a copy and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount presizes the list, so the loop adds rows without growing it.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL CategoryId becomes a null Integer in the list rather than a zero.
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
      // Closing the cursor before releasing the statement frees both even when reading throws.
      _statement.release();
      AnrTracer.end(20908);
    }
  }

  @Override
  public List<FilterCategory> listFilterCategories() {
    AnrTracer.begin(20906);
    final String _sql = "select * from FILTER_CATEGORY_INFO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop, and a missing column throws instead of
      // returning wrong data.
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryName");
      final int _cursorIndexOfCategorySort = CursorUtil.getColumnIndexOrThrow(_cursor, "CategorySort");
      final int _cursorIndexOfLockLocalState = CursorUtil.getColumnIndexOrThrow(_cursor, "LockLocalState");
      final List<FilterCategory> _result = new ArrayList<FilterCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FilterCategory _item;
        _item = new FilterCategory();
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        // getString yields null for a NULL name, which matches the null case in the bind methods.
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final int _tmpCategorySort;
        _tmpCategorySort = _cursor.getInt(_cursorIndexOfCategorySort);
        _item.setCategorySort(_tmpCategorySort);
        final int _tmpLockLocalState;
        _tmpLockLocalState = _cursor.getInt(_cursorIndexOfLockLocalState);
        _item.setLockLocalState(_tmpLockLocalState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.end(20906);
    }
  }

  @Override
  public List<FilterCategory> getAllFilterCategories() {
    AnrTracer.begin(20909);
    // SQLite table names ignore case, so this reads the same table as listFilterCategories and
    // returns the same rows.
    final String _sql = "select * from filter_category_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryName");
      final int _cursorIndexOfCategorySort = CursorUtil.getColumnIndexOrThrow(_cursor, "CategorySort");
      final int _cursorIndexOfLockLocalState = CursorUtil.getColumnIndexOrThrow(_cursor, "LockLocalState");
      final List<FilterCategory> _result = new ArrayList<FilterCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FilterCategory _item;
        _item = new FilterCategory();
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final int _tmpCategorySort;
        _tmpCategorySort = _cursor.getInt(_cursorIndexOfCategorySort);
        _item.setCategorySort(_tmpCategorySort);
        final int _tmpLockLocalState;
        _tmpLockLocalState = _cursor.getInt(_cursorIndexOfLockLocalState);
        _item.setLockLocalState(_tmpLockLocalState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.end(20909);
    }
  }

  @Override
  public FilterCategory getFilterCategory(Integer key) {
    AnrTracer.begin(20907);
    final String _sql = "select * from FILTER_CATEGORY_INFO where CategoryId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds NULL, and CategoryId=NULL is never true in SQL, so a null key always
    // returns null.
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, key);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryName");
      final int _cursorIndexOfCategorySort = CursorUtil.getColumnIndexOrThrow(_cursor, "CategorySort");
      final int _cursorIndexOfLockLocalState = CursorUtil.getColumnIndexOrThrow(_cursor, "LockLocalState");
      final FilterCategory _result;
      // Only the first matching row is read. An empty result goes to the else branch instead.
      if (_cursor.moveToFirst()) {
        _result = new FilterCategory();
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.setCategoryName(_tmpCategoryName);
        final int _tmpCategorySort;
        _tmpCategorySort = _cursor.getInt(_cursorIndexOfCategorySort);
        _result.setCategorySort(_tmpCategorySort);
        final int _tmpLockLocalState;
        _tmpLockLocalState = _cursor.getInt(_cursorIndexOfLockLocalState);
        _result.setLockLocalState(_tmpLockLocalState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.end(20907);
    }
  }

  public Object getByIdObject(Object key) {
    AnrTracer.begin(20916);
    // The cast throws ClassCastException for a key that is not an Integer, while a null key is
    // passed through and yields null.
    final FilterCategory _result = getFilterCategory((java.lang.Integer)key);
    AnrTracer.end(20916);
    return _result;
  }
}
