/*
 * Stores and reads FormulaCategory rows in the FORMULA_CATEGORY table through Room. The
 * constructor builds three statement adapters that copy a category's four fields into SQL
 * parameters. Each write method opens a transaction, hands the entity or array to one adapter, and
 * commits only if that call returned normally. Reads acquire a pooled query, turn the cursor into
 * strings or new FormulaCategory objects, and close and release both in finally. Methods taking
 * Object or Object[] only cast and delegate to the typed ones, and every method brackets its body
 * with an AnrTracer.enter and exit pair sharing one number.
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

import com.elrovio.studio.formula.FormulaCategory;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.List;

public final class FormulaCategoryDaoImpl implements FormulaCategoryDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<FormulaCategory> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<FormulaCategory> deleteAdapter;

  /**
   * Binds five parameters: the four column values, then CategoryId again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<FormulaCategory> updateAdapter;

  public FormulaCategoryDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<FormulaCategory>(database) {
      @Override
      public  String createQuery() {
        AnrTracer.enter(10556);
        AnrTracer.exit(10556);
        // OR REPLACE turns insert into an upsert: inserting id "a" with sort 2 over a stored "a"
        // with sort 5 leaves one row with sort 2.
        return "INSERT OR REPLACE INTO `FORMULA_CATEGORY` (`CategoryId`,`CategoryName`,`CategorySort`,`InternalState`) VALUES (?,?,?,?)";
      }

      public  void bindValues(SupportSQLiteStatement stmt, FormulaCategory value) {
        AnrTracer.enter(10557);
        // Indexes are 1-based in the column order above; a null id or name binds SQL NULL instead
        // of throwing.
        if ( value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }

        if ( value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }

        stmt.bindLong(3, value.getCategorySort());

        stmt.bindLong(4, value.getInternalState());
        AnrTracer.exit(10557);
      }

      @Override
      public  void bind(SupportSQLiteStatement stmt, FormulaCategory value) {
        AnrTracer.enter(10558);
        bindValues(stmt, value);
        AnrTracer.exit(10558);
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<FormulaCategory>(database) {
      @Override
      public  String createQuery() {
        AnrTracer.enter(42177);
        AnrTracer.exit(42177);
        // Only CategoryId is bound, so the other fields of the passed object play no part; a null
        // id matches nothing, since CategoryId = NULL is never true.
        return "DELETE FROM `FORMULA_CATEGORY` WHERE `CategoryId` = ?";
      }

      public  void bindValues(SupportSQLiteStatement stmt, FormulaCategory value) {
        AnrTracer.enter(42178);
        if ( value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
        AnrTracer.exit(42178);
      }

      @Override
      public  void bind(SupportSQLiteStatement stmt, FormulaCategory value) {
        AnrTracer.enter(42179);
        bindValues(stmt, value);
        AnrTracer.exit(42179);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<FormulaCategory>(database) {
      @Override
      public  String createQuery() {
        AnrTracer.enter(6287);
        AnrTracer.exit(6287);
        // OR ABORT makes a constraint violation throw, so the enclosing transaction is rolled
        // back; an id that matches no row changes nothing and throws nothing.
        return "UPDATE OR ABORT `FORMULA_CATEGORY` SET `CategoryId` = ?,`CategoryName` = ?,`CategorySort` = ?,`InternalState` = ? WHERE `CategoryId` = ?";
      }

      public  void bindValues(SupportSQLiteStatement stmt, FormulaCategory value) {
        AnrTracer.enter(6288);
        if ( value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }

        if ( value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }

        stmt.bindLong(3, value.getCategorySort());

        stmt.bindLong(4, value.getInternalState());

        // Parameter 5 repeats the id from parameter 1, so the key column is rewritten to its own
        // value and an update cannot move a row to another id.
        if ( value.getCategoryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryId());
        }
        AnrTracer.exit(6288);
      }

      @Override
      public  void bind(SupportSQLiteStatement stmt, FormulaCategory value) {
        AnrTracer.enter(6289);
        bindValues(stmt, value);
        AnrTracer.exit(6289);
      }
    };
  }

  @Override
  public  void insertCategory(FormulaCategory entity) {
    AnrTracer.enter(3121);
    // Fails fast if a suspending Room transaction is active, before any transaction is opened.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(entity);
      // Skipped when the insert throws, so endTransaction in finally rolls back instead of
      // committing.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      AnrTracer.exit(3121);
    }
  }

  public  void insert(FormulaCategory entity) {
    AnrTracer.enter(3135);
    insertCategory(entity);
    AnrTracer.exit(3135);
  }

  /**
   * The cast applies to the array itself, so its runtime type must be FormulaCategory[]; a plain
   * Object[] holding categories throws ClassCastException before any transaction starts.
   */
  public  void insertCategories(Object[] list) {
    AnrTracer.enter(3132);
    insertAll((FormulaCategory[]) list);
    AnrTracer.exit(3132);
  }

  @Override
  public  void insertAll(FormulaCategory[] p0) {
    AnrTracer.enter(3122);
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole array shares one transaction, so if one element fails, none of the batch is
      // kept.
      insertAdapter.insert(p0);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      AnrTracer.exit(3122);
    }
  }

  @Override
  public  void deleteAll(FormulaCategory[] p0) {
    AnrTracer.enter(3124);
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Deletes element by element, matched by CategoryId; elements with no stored row delete
      // nothing, and the row count handleMultiple returns is dropped.
      deleteAdapter.handleMultiple(p0);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      AnrTracer.exit(3124);
    }
  }

  @Override
  public  void updateAll(FormulaCategory[] p0) {
    AnrTracer.enter(3125);
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Each element updates the row with its own id; a failure on any element also undoes the
      // earlier ones.
      updateAdapter.handleMultiple(p0);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      AnrTracer.exit(3125);
    }
  }

  /**
   * Like deleteCategories below, it only casts and delegates, so the same runtime array type rule
   * as insertCategories holds.
   */
  public  void updateCategories(Object[] list) {
    AnrTracer.enter(3131);
    updateAll((FormulaCategory[]) list);
    AnrTracer.exit(3131);
  }

  public  void deleteCategories(Object[] list) {
    AnrTracer.enter(3130);
    deleteAll((FormulaCategory[]) list);
    AnrTracer.exit(3130);
  }

  @Override
  public  void updateCategory(FormulaCategory category) {
    AnrTracer.enter(3126);
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle reports how many rows changed, but that count is not passed on, so this returns the
      // same way whether or not a row matched.
      updateAdapter.handle(category);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      AnrTracer.exit(3126);
    }
  }

  public  void update(FormulaCategory entity) {
    AnrTracer.enter(3134);
    updateCategory(entity);
    AnrTracer.exit(3134);
  }

  @Override
  public  void deleteCategory(FormulaCategory category) {
    AnrTracer.enter(3123);
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deleteAdapter.handle(category);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      AnrTracer.exit(3123);
    }
  }

  public  void delete(FormulaCategory entity) {
    AnrTracer.enter(3133);
    deleteCategory(entity);
    AnrTracer.exit(3133);
  }

  @Override
  public List<String> getAllKeys() {
    AnrTracer.enter(3128);
    // One column is selected, so the loop reads index 0 rather than looking the column up by name.
    final String _sql = "select CategoryId from FORMULA_CATEGORY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Running in finally, this returns the pooled statement to Room whether the read returned or
      // threw.
      _statement.release();
      AnrTracer.exit(3128);
    }
  }

  /**
   * The key must be a String or null, otherwise the cast throws ClassCastException; the result is
   * null when no row has that id.
   */
  public Object findCategory(Object key) {
    AnrTracer.enter(3136);
    FormulaCategory result = getCategoryById((String) key);
    AnrTracer.exit(3136);
    return result;
  }

  @Override
  public FormulaCategory getCategoryById(String key) {
    AnrTracer.enter(3127);
    final String _sql = "select * from FORMULA_CATEGORY where CategoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds NULL, which CategoryId = NULL never matches, so a null key always gives a
    // null result.
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Looked up by name because the query uses select *; if any of the four columns is missing,
      // getColumnIndexOrThrow throws IllegalArgumentException.
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryName");
      final int _cursorIndexOfCategorySort = CursorUtil.getColumnIndexOrThrow(_cursor, "CategorySort");
      final int _cursorIndexOfInternalState = CursorUtil.getColumnIndexOrThrow(_cursor, "InternalState");
      final FormulaCategory _result;
      // Only the first row is mapped; further rows, if the id were not unique, are ignored.
      if(_cursor.moveToFirst()) {
        _result = new FormulaCategory();
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.setCategoryName(_tmpCategoryName);
        final int _tmpCategorySort;
        _tmpCategorySort = _cursor.getInt(_cursorIndexOfCategorySort);
        _result.setCategorySort(_tmpCategorySort);
        final int _tmpInternalState;
        _tmpInternalState = _cursor.getInt(_cursorIndexOfInternalState);
        _result.setInternalState(_tmpInternalState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.exit(3127);
    }
  }

  @Override
  public List<FormulaCategory> getAllCategories() {
    AnrTracer.enter(3129);
    final String _sql = "select * from FORMULA_CATEGORY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryName");
      final int _cursorIndexOfCategorySort = CursorUtil.getColumnIndexOrThrow(_cursor, "CategorySort");
      final int _cursorIndexOfInternalState = CursorUtil.getColumnIndexOrThrow(_cursor, "InternalState");
      // No ORDER BY, so rows come in whatever order SQLite returns; callers wanting CategorySort
      // order must sort the list.
      final List<FormulaCategory> _result = new ArrayList<FormulaCategory>(_cursor.getCount());
      // Each row is mapped into a fresh FormulaCategory the same way getCategoryById maps its
      // single row.
      while(_cursor.moveToNext()) {
        final FormulaCategory _item;
        _item = new FormulaCategory();
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final int _tmpCategorySort;
        _tmpCategorySort = _cursor.getInt(_cursorIndexOfCategorySort);
        _item.setCategorySort(_tmpCategorySort);
        final int _tmpInternalState;
        _tmpInternalState = _cursor.getInt(_cursorIndexOfInternalState);
        _item.setInternalState(_tmpInternalState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.exit(3129);
    }
  }
}
