/*
 * Implements the doodle category DAO against the NEW_DOODLE_CATEGORY table using Room's adapter,
 * query and cursor helpers. The constructor builds one insertion adapter and two
 * deletion-or-update adapters, each holding its SQL text and binding an entity's fields to the
 * placeholders; every write method runs one of them inside its own database transaction. Read
 * methods acquire a pooled query, run it through DBUtil, and copy each cursor row into a new
 * entity through setters. The methods after the typed ones forward to them, so the generic and
 * typed paths share the same SQL and transactions.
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

import com.elrovio.studio.doodle.DoodleCategory2;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.List;

public final class DoodleCategoryDaoImpl2 implements DoodleCategoryDao2 {
    /**
     * Shared by every method: writes open and end their transactions on it, and reads query it
     * directly.
     */
    private final RoomDatabase database;

    /**
     * Its INSERT OR REPLACE statement makes inserting a category that conflicts on a unique column
     * overwrite the existing row instead of throwing.
     */
    private final EntityInsertionAdapter<DoodleCategory2> insertionAdapter;

    /**
     * Binds only CategoryId, so a delete matches rows by id alone and ignores the entity's other
     * fields.
     */
    private final EntityDeletionOrUpdateAdapter<DoodleCategory2> deleteAdapter;

    /**
     * Binds the id twice, into the SET list and the WHERE clause, so an update can rewrite name,
     * sort and state but never move a row to another id.
     */
    private final EntityDeletionOrUpdateAdapter<DoodleCategory2> updateAdapter;

    public DoodleCategoryDaoImpl2(RoomDatabase database) {
        this.database = database;
        // Placeholders 1 to 4 follow the column order in the INSERT text; changing that list means
        // renumbering the binds in bindEntity to match.
        this.insertionAdapter = new EntityInsertionAdapter<DoodleCategory2>(database) {
            @Override
            public String createQuery() {
                // Each adapter and DAO method brackets its body with AnrTracer enter and exit
                // calls under its own numeric id.
                AnrTracer.enterMethod(33529);
                AnrTracer.exitMethod(33529);
                return "INSERT OR REPLACE INTO `NEW_DOODLE_CATEGORY` (`CategoryId`,`CategoryName`,`CategorySort`,`InternalState`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DoodleCategory2 value) {
                AnrTracer.enterMethod(33531);
                bindEntity(stmt, value);
                AnrTracer.exitMethod(33531);
            }

            public void bindEntity(SupportSQLiteStatement stmt, DoodleCategory2 value) {
                AnrTracer.enterMethod(33530);
                // A null id or name is written as SQL NULL through bindNull; sort and state at
                // positions 3 and 4 have no null branch.
                if (value.getCategoryId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCategoryId());
                }
                if (value.getCategoryName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCategoryName());
                }
                stmt.bindLong(3, value.getCategorySort());
                stmt.bindLong(4, value.getInternalState());
                AnrTracer.exitMethod(33530);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<DoodleCategory2>(database) {
            @Override
            public String createQuery() {
                AnrTracer.enterMethod(35803);
                AnrTracer.exitMethod(35803);
                // With a null CategoryId the bound NULL makes the comparison unknown, so nothing
                // is deleted.
                return "DELETE FROM `NEW_DOODLE_CATEGORY` WHERE `CategoryId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DoodleCategory2 value) {
                AnrTracer.enterMethod(35805);
                bindEntity(stmt, value);
                AnrTracer.exitMethod(35805);
            }

            public void bindEntity(SupportSQLiteStatement stmt, DoodleCategory2 value) {
                AnrTracer.enterMethod(35804);
                if (value.getCategoryId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCategoryId());
                }
                AnrTracer.exitMethod(35804);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DoodleCategory2>(database) {
            @Override
            public String createQuery() {
                AnrTracer.enterMethod(4418);
                AnrTracer.exitMethod(4418);
                // UPDATE OR ABORT turns a constraint conflict into an exception; the calling
                // method then skips setTransactionSuccessful, so endTransaction rolls back the
                // whole batch, e.g. if the second of three categories conflicts, the first update
                // is undone as well.
                return "UPDATE OR ABORT `NEW_DOODLE_CATEGORY` SET `CategoryId` = ?,`CategoryName` = ?,`CategorySort` = ?,`InternalState` = ? WHERE `CategoryId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DoodleCategory2 value) {
                AnrTracer.enterMethod(4420);
                bindEntity(stmt, value);
                AnrTracer.exitMethod(4420);
            }

            public void bindEntity(SupportSQLiteStatement stmt, DoodleCategory2 value) {
                AnrTracer.enterMethod(4419);
                if (value.getCategoryId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCategoryId());
                }
                if (value.getCategoryName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCategoryName());
                }
                stmt.bindLong(3, value.getCategorySort());
                stmt.bindLong(4, value.getInternalState());
                // Position 5 repeats the id for the WHERE clause; a null id matches no row, so
                // such an update changes nothing.
                if (value.getCategoryId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCategoryId());
                }
                AnrTracer.exitMethod(4419);
            }
        };
    }

    @Override
    public void insertCategories(DoodleCategory2... categories) {
        AnrTracer.enterMethod(27598);
        // Room's guard against running this blocking write inside a coroutine-based transaction;
        // it comes before beginTransaction so a rejected call never opens one.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Inserts each array element in turn within the one transaction, so the batch is
            // all-or-nothing: an exception skips setTransactionSuccessful and the rows already
            // written are rolled back. An empty array writes nothing and commits.
            this.insertionAdapter.insert(categories);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.exitMethod(27598);
        }
    }

    @Override
    public void insertCategory(DoodleCategory2 category) {
        AnrTracer.enterMethod(27597);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(category);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.exitMethod(27597);
        }
    }

    @Override
    public DoodleCategory2 getCategory(String key) {
        AnrTracer.enterMethod(27603);
        final String _sql = "select * from NEW_DOODLE_CATEGORY where CategoryId = ?";
        // Takes a pooled query with room for one argument; it is released in the finally block
        // below so it returns to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binding a null key as NULL makes the condition CategoryId = NULL, which is never true,
        // so a null key always gives a null result.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are looked up by name once before reading; a missing column throws
            // IllegalArgumentException instead of reading the wrong field.
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryName");
            final int _cursorIndexOfCategorySort = CursorUtil.getColumnIndexOrThrow(_cursor, "CategorySort");
            final int _cursorIndexOfInternalState = CursorUtil.getColumnIndexOrThrow(_cursor, "InternalState");
            final DoodleCategory2 _result;
            // Only the first row is read, so if several rows share the id the rest are ignored; no
            // row at all gives null.
            if(_cursor.moveToFirst()) {
                _result = new DoodleCategory2();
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
            // Cursor close, statement release and the exit call sit in finally so they also happen
            // when reading a row throws.
            _cursor.close();
            _statement.release();
            AnrTracer.exitMethod(27603);
        }
    }

    @Override
    public List<String> getAllKeys() {
        AnrTracer.enterMethod(27604);
        final String _sql = "select CategoryId from NEW_DOODLE_CATEGORY";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Presized to the row count; with one selected column each key is read at index 0, and
            // an empty table yields an empty list, not null.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            AnrTracer.exitMethod(27604);
        }
    }

    @Override
    public List<DoodleCategory2> getAllCategories() {
        AnrTracer.enterMethod(27605);
        final String _sql = "select * from NEW_DOODLE_CATEGORY";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryName");
            final int _cursorIndexOfCategorySort = CursorUtil.getColumnIndexOrThrow(_cursor, "CategorySort");
            final int _cursorIndexOfInternalState = CursorUtil.getColumnIndexOrThrow(_cursor, "InternalState");
            // Each row becomes a new entity filled through setters in the same order as
            // getCategory.
            final List<DoodleCategory2> _result = new ArrayList<DoodleCategory2>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DoodleCategory2 _item;
                _item = new DoodleCategory2();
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
            AnrTracer.exitMethod(27605);
        }
    }

    @Override
    public void updateCategories(DoodleCategory2... categories) {
        AnrTracer.enterMethod(27601);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple runs the UPDATE once per entity and returns the changed-row total,
            // which is dropped here, so an entity whose id matches no row is skipped without
            // error.
            this.updateAdapter.handleMultiple(categories);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.exitMethod(27601);
        }
    }

    @Override
    public void deleteCategories(DoodleCategory2... categories) {
        AnrTracer.enterMethod(27600);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Runs the DELETE once per entity in one transaction; ids that match no row add
            // nothing to the ignored count and do not fail the batch.
            this.deleteAdapter.handleMultiple(categories);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.exitMethod(27600);
        }
    }

    @Override
    public void deleteCategory(DoodleCategory2 category) {
        AnrTracer.enterMethod(27599);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(category);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.exitMethod(27599);
        }
    }

    @Override
    public void updateCategory(DoodleCategory2 category) {
        AnrTracer.enterMethod(27602);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Same transaction pattern as updateCategories, using handle for one entity; a
            // conflict throws through OR ABORT and rolls this update back.
            this.updateAdapter.handle(category);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.exitMethod(27602);
        }
    }

    // Generic EntityDao methods delegate to the typed doodle category methods.
    public void insertAll(DoodleCategory2[] entities) {
        AnrTracer.enterMethod(27608);
        // Forwards to insertCategories, so the generic batch insert gets the same single
        // transaction and replace-on-conflict rule.
        insertCategories(entities);
        AnrTracer.exitMethod(27608);
    }

    public void updateAll(DoodleCategory2[] entities) {
        AnrTracer.enterMethod(27607);
        updateCategories(entities);
        AnrTracer.exitMethod(27607);
    }

    public void delete(DoodleCategory2 entity) {
        AnrTracer.enterMethod(27609);
        deleteCategory(entity);
        AnrTracer.exitMethod(27609);
    }

    public void deleteAll(DoodleCategory2[] entities) {
        AnrTracer.enterMethod(27606);
        deleteCategories(entities);
        AnrTracer.exitMethod(27606);
    }

    public void update(DoodleCategory2 entity) {
        AnrTracer.enterMethod(27610);
        updateCategory(entity);
        AnrTracer.exitMethod(27610);
    }

    public void insert(DoodleCategory2 entity) {
        AnrTracer.enterMethod(27611);
        insertCategory(entity);
        AnrTracer.exitMethod(27611);
    }

    public Object findByKey(Object key) {
        AnrTracer.enterMethod(27612);
        // The key is cast to String, so any other key type throws ClassCastException; a null key
        // passes the cast and yields null as in getCategory.
        DoodleCategory2 category = getCategory((String) key);
        AnrTracer.exitMethod(27612);
        return category;
    }
}
