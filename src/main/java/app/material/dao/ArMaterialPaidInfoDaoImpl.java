/*
 * Stores and reads ArMaterialPaidInfo rows in the AR_MATERIAL_PAID_INFO table through a
 * RoomDatabase. The constructor builds three statement adapters once: insert-or-replace, delete by
 * _id and update by _id. Each write method wraps one adapter call in its own transaction. Each
 * read method runs a select and copies every cursor row into a new ArMaterialPaidInfo. The
 * Object-typed methods cast their argument and delegate to the typed methods, so every path ends
 * in the same adapters and queries.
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

import com.renvozo.library.appcia.trace.MethodRecorder;
import com.renvozo.template.bean.ArMaterialPaidInfo;

import java.util.ArrayList;
import java.util.List;

public final class ArMaterialPaidInfoDaoImpl implements ArMaterialPaidInfoDao {
  private final RoomDatabase __db;

  /**
   * Because the statement is INSERT OR REPLACE, inserting an entity whose _id already exists
   * overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<ArMaterialPaidInfo> __insertionAdapterOfArMaterialPaidInfo;

  private final EntityDeletionOrUpdateAdapter<ArMaterialPaidInfo> __deletionAdapterOfArMaterialPaidInfo;

  private final EntityDeletionOrUpdateAdapter<ArMaterialPaidInfo> __updateAdapterOfArMaterialPaidInfo;

  public ArMaterialPaidInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The bind positions must follow the column order in the INSERT text: _id=1, NUMBER=2,
    // CATEGORY_NUMBER=3, GOODS_ID=4, ITEMS=5, IS_PAID=6. Adding a column means changing both in
    // step.
    this.__insertionAdapterOfArMaterialPaidInfo = new EntityInsertionAdapter<ArMaterialPaidInfo>(__db) {
      @Override
      public String createQuery() {
        MethodRecorder.enter(18049);
        MethodRecorder.exit(18049);
        return "INSERT OR REPLACE INTO `AR_MATERIAL_PAID_INFO` (`_id`,`NUMBER`,`CATEGORY_NUMBER`,`GOODS_ID`,`ITEMS`,`IS_PAID`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArMaterialPaidInfo value) {
        MethodRecorder.enter(18050);
        // A null id is bound as SQL NULL rather than unboxed, which would throw a
        // NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getNumber());
        stmt.bindLong(3, value.getCategoryNumber());
        if (value.getGoodsId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGoodsId());
        }
        if (value.getItems() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItems());
        }
        stmt.bindLong(6, value.getIsPaid());
        MethodRecorder.exit(18050);
      }
    };
    // Deletion matches on _id alone, so the other fields of the passed entity are ignored. A null
    // id binds NULL, and `_id = NULL` is never true in SQL, so nothing is deleted.
    this.__deletionAdapterOfArMaterialPaidInfo = new EntityDeletionOrUpdateAdapter<ArMaterialPaidInfo>(__db) {
      @Override
      public String createQuery() {
        MethodRecorder.enter(14974);
        MethodRecorder.exit(14974);
        return "DELETE FROM `AR_MATERIAL_PAID_INFO` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArMaterialPaidInfo value) {
        MethodRecorder.enter(14975);
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        MethodRecorder.exit(14975);
      }
    };
    // UPDATE OR ABORT stops the statement on a constraint violation, and the exception rolls back
    // the surrounding transaction.
    this.__updateAdapterOfArMaterialPaidInfo = new EntityDeletionOrUpdateAdapter<ArMaterialPaidInfo>(__db) {
      @Override
      public String createQuery() {
        MethodRecorder.enter(35827);
        MethodRecorder.exit(35827);
        // Seven placeholders: the first six set the columns and the seventh selects the row. An
        // entity with id 5 and NUMBER 3 therefore binds 5, 3, … and then 5 again in the WHERE
        // clause.
        return "UPDATE OR ABORT `AR_MATERIAL_PAID_INFO` SET `_id` = ?,`NUMBER` = ?,`CATEGORY_NUMBER` = ?,`GOODS_ID` = ?,`ITEMS` = ?,`IS_PAID` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArMaterialPaidInfo value) {
        MethodRecorder.enter(35828);
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getNumber());
        stmt.bindLong(3, value.getCategoryNumber());
        if (value.getGoodsId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGoodsId());
        }
        if (value.getItems() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItems());
        }
        stmt.bindLong(6, value.getIsPaid());
        // The id is bound a second time for the WHERE clause. As with delete, a null id matches no
        // row, so the update silently changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
        MethodRecorder.exit(35828);
      }
    };
  }

  /**
   * The cast needs an array whose runtime type is ArMaterialPaidInfo[]. A plain Object[] throws
   * ClassCastException even when every element is an ArMaterialPaidInfo.
   */
  public void deleteObjects(Object[] objects) {
    MethodRecorder.enter(22942);
    deleteAll((ArMaterialPaidInfo[]) objects);
    MethodRecorder.exit(22942);
  }

  @Override
  public void insert(ArMaterialPaidInfo value) {
    MethodRecorder.enter(22934);
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only if the adapter call returns. If it throws, endTransaction
    // in the finally block ends the transaction without success and the write is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfArMaterialPaidInfo.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      MethodRecorder.exit(22934);
    }
  }

  public void insertObjects(Object[] objects) {
    MethodRecorder.enter(22944);
    insertAll((ArMaterialPaidInfo[]) objects);
    MethodRecorder.exit(22944);
  }

  @Override
  public void deleteAll(ArMaterialPaidInfo[] list) {
    MethodRecorder.enter(22936);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so a failure on the third of five entities also
      // undoes the first two.
      __deletionAdapterOfArMaterialPaidInfo.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      MethodRecorder.exit(22936);
    }
  }

  public void updateObjects(Object[] objects) {
    MethodRecorder.enter(22943);
    updateAll((ArMaterialPaidInfo[]) objects);
    MethodRecorder.exit(22943);
  }

  @Override
  public void delete(ArMaterialPaidInfo value) {
    MethodRecorder.enter(22935);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfArMaterialPaidInfo.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      MethodRecorder.exit(22935);
    }
  }

  public void updateObject(Object entity) {
    MethodRecorder.enter(22946);
    update((ArMaterialPaidInfo) entity);
    MethodRecorder.exit(22946);
  }

  public void insertObject(Object entity) {
    MethodRecorder.enter(22947);
    insert((ArMaterialPaidInfo) entity);
    MethodRecorder.exit(22947);
  }

  /**
   * The key must be a Long, so an Integer key throws ClassCastException. A null key passes through
   * to findById and yields null.
   */
  public Object getByIdObject(Object key) {
    MethodRecorder.enter(22948);
    ArMaterialPaidInfo result = findById((Long) key);
    MethodRecorder.exit(22948);
    return result;
  }

  @Override
  public void updateAll(ArMaterialPaidInfo[] list) {
    MethodRecorder.enter(22938);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfArMaterialPaidInfo.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      MethodRecorder.exit(22938);
    }
  }

  public void deleteObject(Object entity) {
    MethodRecorder.enter(22945);
    delete((ArMaterialPaidInfo) entity);
    MethodRecorder.exit(22945);
  }

  @Override
  public void insertAll(ArMaterialPaidInfo[] value) {
    MethodRecorder.enter(22933);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array is written inside one transaction, making the batch all-or-nothing.
      // Duplicate ids inside the array leave only the last one's values, because of REPLACE.
      __insertionAdapterOfArMaterialPaidInfo.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      MethodRecorder.exit(22933);
    }
  }

  @Override
  public List<Long> getAllKeys() {
    MethodRecorder.enter(22940);
    final String _sql = "select _id from AR_MATERIAL_PAID_INFO";
    // The query has no parameters, hence an argument count of 0. The statement is released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized from the row count. An empty table gives an empty list, not null.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // Null _id values are kept as null entries rather than skipped, so the list size always
        // equals the row count.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      MethodRecorder.exit(22940);
    }
  }

  @Override
  public List<ArMaterialPaidInfo> getAll() {
    MethodRecorder.enter(22941);
    final String _sql = "select * from AR_MATERIAL_PAID_INFO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name instead of being assumed from select * order. A missing
      // column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "NUMBER");
      final int _cursorIndexOfCategoryNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_NUMBER");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "GOODS_ID");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PAID");
      final List<ArMaterialPaidInfo> _result = new ArrayList<ArMaterialPaidInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        final int _tmpCategoryNumber;
        _tmpCategoryNumber = _cursor.getInt(_cursorIndexOfCategoryNumber);
        final String _tmpGoodsId;
        _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        final String _tmpItems;
        _tmpItems = _cursor.getString(_cursorIndexOfItems);
        final int _tmpIsPaid;
        _tmpIsPaid = _cursor.getInt(_cursorIndexOfIsPaid);
        final ArMaterialPaidInfo _item;
        _item = new ArMaterialPaidInfo(_tmpId,_tmpNumber,_tmpCategoryNumber,_tmpGoodsId,_tmpItems,_tmpIsPaid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
      MethodRecorder.exit(22941);
    }
  }

  @Override
  public ArMaterialPaidInfo findById(Long key) {
    MethodRecorder.enter(22939);
    final String _sql = "select * from AR_MATERIAL_PAID_INFO where _id=?";
    // One bind argument, for the single _id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and `_id = NULL` matches nothing, so the method returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "NUMBER");
      final int _cursorIndexOfCategoryNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY_NUMBER");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "GOODS_ID");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PAID");
      final ArMaterialPaidInfo _result;
      // Only the first row is read. No match gives null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        final int _tmpCategoryNumber;
        _tmpCategoryNumber = _cursor.getInt(_cursorIndexOfCategoryNumber);
        final String _tmpGoodsId;
        _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        final String _tmpItems;
        _tmpItems = _cursor.getString(_cursorIndexOfItems);
        final int _tmpIsPaid;
        _tmpIsPaid = _cursor.getInt(_cursorIndexOfIsPaid);
        _result = new ArMaterialPaidInfo(_tmpId,_tmpNumber,_tmpCategoryNumber,_tmpGoodsId,_tmpItems,_tmpIsPaid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      MethodRecorder.exit(22939);
    }
  }

  @Override
  public void update(ArMaterialPaidInfo value) {
    MethodRecorder.enter(22937);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the single-entity update in its own transaction. If no row has the entity's _id,
      // nothing changes and no error is raised.
      __updateAdapterOfArMaterialPaidInfo.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      MethodRecorder.exit(22937);
    }
  }
}
