/*
 * Implements StickerCategoryDao against a RoomDatabase by pairing each operation with fixed SQL
 * for the STICKER_CATEGORY table. Three statement adapters, built in the constructor, bind a
 * StickerCategory's four fields to the insert, update and delete statements. Each write method
 * wraps its adapter call in a transaction, so a single entity or a whole array commits together or
 * not at all. The read methods acquire a pooled query, walk the cursor and copy columns into new
 * StickerCategory objects, closing the cursor and releasing the query in a finally block.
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

import com.renvozo.template.bean.StickerCategory;

import java.util.ArrayList;
import java.util.List;

public final class StickerCategoryDaoImpl implements StickerCategoryDao {
    /**
     * Database that every query and transaction runs against; the three adapters below are bound
     * to it as well.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<StickerCategory> __insertionAdapterOfStickerCategory;

    private final EntityDeletionOrUpdateAdapter<StickerCategory> __deletionAdapterOfStickerCategory;

    private final EntityDeletionOrUpdateAdapter<StickerCategory> __updateAdapterOfStickerCategory;

    /**
     * Builds the three adapters once per DAO instance, all tied to the same database.
     */
    public StickerCategoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStickerCategory = new EntityInsertionAdapter<StickerCategory>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `STICKER_CATEGORY` (`CategoryId`,`CategoryName`,`CategorySort`,`LockLocalState`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StickerCategory value) {
                // Placeholders 1 to 4 follow the column list in the query: id, name, sort, lock
                // state.
                stmt.bindLong(1, value.getCategoryId());
                // A null name is bound explicitly as SQL NULL instead of being handed to
                // bindString.
                if (value.getCategoryName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCategoryName());
                }
                stmt.bindLong(3, value.getCategorySort());
                stmt.bindLong(4, value.getLockLocalState());
            }
        };
        this.__deletionAdapterOfStickerCategory = new EntityDeletionOrUpdateAdapter<StickerCategory>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `STICKER_CATEGORY` WHERE `CategoryId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StickerCategory value) {
                // Only the id is bound, so a row is removed by key alone and the other fields of
                // the passed object play no part.
                stmt.bindLong(1, value.getCategoryId());
            }
        };
        this.__updateAdapterOfStickerCategory = new EntityDeletionOrUpdateAdapter<StickerCategory>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint clash fail the statement rather than overwrite
                // another row.
                return "UPDATE OR ABORT `STICKER_CATEGORY` SET `CategoryId` = ?,`CategoryName` = ?,`CategorySort` = ?,`LockLocalState` = ? WHERE `CategoryId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StickerCategory value) {
                stmt.bindLong(1, value.getCategoryId());
                if (value.getCategoryName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCategoryName());
                }
                stmt.bindLong(3, value.getCategorySort());
                stmt.bindLong(4, value.getLockLocalState());
                // The fifth placeholder repeats the id for the WHERE clause, so the row changed is
                // the one carrying the object's own id, and CategoryId is rewritten with that same
                // value. An object whose id is not in the table changes nothing.
                stmt.bindLong(5, value.getCategoryId());
            }
        };
    }

    @Override
    public void delete(StickerCategory category) {
        // Checked before the transaction opens. If handle throws, setTransactionSuccessful is
        // skipped, so endTransaction in the finally block rolls the delete back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfStickerCategory.handle(category);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll(StickerCategory[] array) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All the deletes share one transaction: for an array of three where the second one
            // throws, none of the three stays deleted.
            __deletionAdapterOfStickerCategory.handleMultiple(array);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Integer> getAllKeys() {
        final String _sql = "select CategoryId from STICKER_CATEGORY";
        // Takes zero bind arguments. The pooled query must be released after use, which the
        // finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Presized to the row count; for three rows the list holds three ids in cursor order.
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Integer _item;
                // A NULL id cell becomes a null Integer instead of being read through getInt.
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
        }
    }

    @Override
    public StickerCategory getCategoryById(final Integer key) {
        final String _sql = "select * from STICKER_CATEGORY where CategoryId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds SQL NULL. Because CategoryId = NULL is never true, the cursor comes
        // back empty and null is returned.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, key);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name, and a missing column throws here before any
            // row is read.
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryName");
            final int _cursorIndexOfCategorySort = CursorUtil.getColumnIndexOrThrow(_cursor, "CategorySort");
            final int _cursorIndexOfLockLocalState = CursorUtil.getColumnIndexOrThrow(_cursor, "LockLocalState");
            final StickerCategory _result;
            // Only the first matching row is read; with no match the result is null.
            if(_cursor.moveToFirst()) {
                _result = new StickerCategory();
                _result.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
                // A NULL name cell comes back as null and is stored in the entity as is.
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
        }
    }

    @Override
    public void updateAll(StickerCategory[] array) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Updates every element under one transaction, so a failure part way through rolls
            // back the earlier updates.
            __updateAdapterOfStickerCategory.handleMultiple(array);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<StickerCategory> getAllCategories() {
        final String _sql = "select * from STICKER_CATEGORY";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryName");
            final int _cursorIndexOfCategorySort = CursorUtil.getColumnIndexOrThrow(_cursor, "CategorySort");
            final int _cursorIndexOfLockLocalState = CursorUtil.getColumnIndexOrThrow(_cursor, "LockLocalState");
            // One entity per row, in whatever order SQLite returns, since the query has no ORDER
            // BY.
            final List<StickerCategory> _result = new ArrayList<StickerCategory>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StickerCategory _item;
                _item = new StickerCategory();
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
        }
    }

    @Override
    public void insert(StickerCategory category) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs INSERT OR REPLACE, so an existing id is overwritten with the new values.
            __insertionAdapterOfStickerCategory.insert(category);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(StickerCategory[] array) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Inserts the array element by element within the single transaction opened above.
            __insertionAdapterOfStickerCategory.insert(array);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(StickerCategory category) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Single-entity form of updateAll; an id absent from the table leaves it untouched.
            __updateAdapterOfStickerCategory.handle(category);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
