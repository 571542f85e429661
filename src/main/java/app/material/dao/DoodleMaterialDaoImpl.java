/*
 * Maps DoodleMaterial objects to rows of the DOODLE_MATERIAL_DUFFLE table through a RoomDatabase,
 * and maps rows back to objects. The constructor builds three statement adapters:
 * insert-or-replace, delete by m_id, and full-row update. The insert and update adapters bind the
 * same 22 columns in one fixed order, and fileConverter turns the file value into a string on the
 * way in and back on the way out. Each write method wraps its adapter call in a transaction, while
 * each read method runs a pooled query, copies each cursor row into a new DoodleMaterial, then
 * closes the cursor and releases the query. Every method except the constructor brackets its work
 * with an AnrTracer enter and exit pair under its own id.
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

import com.elrovio.repository.FileObjectConverter;
import com.elrovio.studio.doodle.DoodleMaterial;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.List;

/**
 * All methods run their SQL synchronously on the calling thread and return only when the cursor or
 * transaction is finished, so the caller's thread waits for the database work.
 */
public final class DoodleMaterialDaoImpl implements DoodleMaterialDao2 {
    /**
     * The adapters are created against this database and every query and transaction goes through
     * it, so all writes here share its transaction state.
     */
    private final RoomDatabase database;

    /**
     * Writes whole rows. Its 22 placeholders follow the column list in createQuery, and bindValues
     * must fill them in exactly that order.
     */
    private final EntityInsertionAdapter<DoodleMaterial> insertAdapter;

    /**
     * One converter instance serves both bindValues methods and all three row readers, so the
     * string written for a file value is read back by the same instance's fromJson.
     */
    private final FileObjectConverter fileConverter = new FileObjectConverter();

    /**
     * Deletes the row matching an entity's m_id. No other field of the entity is bound, so the
     * rest of the object does not affect which row goes.
     */
    private final EntityDeletionOrUpdateAdapter<DoodleMaterial> deleteAdapter;

    /**
     * Rewrites all 22 columns of the row whose m_id matches, binding the id twice: once as the new
     * column value and once as the WHERE key.
     */
    private final EntityDeletionOrUpdateAdapter<DoodleMaterial> updateAdapter;

    /**
     * Only stores the database and builds the adapters. No statement is executed here; SQL runs
     * only when a DAO method uses an adapter.
     */
    public DoodleMaterialDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<DoodleMaterial>(__db) {
            @Override
            public String createQuery() {
                // The enter and exit calls both come before the return, because building the SQL
                // is just returning a constant string.
                AnrTracer.recordEnter(25706);
                AnrTracer.recordExit(25706);
                // Under OR REPLACE, if a new row conflicts with an existing one on a unique or
                // primary key constraint, SQLite deletes the old row first. An insert whose key
                // already exists then overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `DOODLE_MATERIAL_DUFFLE` (`m_id`,`icon`,`name`,`file`,`is_new`,`is_new_time`,`ended_at`,`download_type`,`paid_type`,`PaidSort`,`sort`,`downloadState`,`CanEditColor`,`ListDisplay`,`Hot`,`HotSort`,`internalState`,`CategoryId`,`DoodleCollectState`,`DoodleCollectTime`,`NeedShow`,`localInsertTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }


            // Placeholders are 1-based and follow the column list: 1 m_id, 2 icon, 3 name, 4 file,
            // 5 to 17 the numeric columns up to internalState, 18 CategoryId, and 19 to 22 the
            // collect, show and insert-time columns. Changing either order without the other
            // writes values into the wrong columns.
            public void bindValues(SupportSQLiteStatement statement,
                    DoodleMaterial entity) {
                AnrTracer.recordEnter(25707);
                // String fields need an explicit null check because bindString rejects null. A
                // null id, icon, name or category is stored as SQL NULL instead.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getIcon() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getIcon());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                // The file object is stored in its converted string form. If toJson returns null
                // the column gets NULL, and on read that null is passed straight back to fromJson.
                final String _tmp = fileConverter.toJson(entity.getFile());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                // No null check is made for these fields; each getter's value is bound as a long,
                // which holds any int value without loss.
                statement.bindLong(5, entity.getNewState());
                statement.bindLong(6, entity.getNewTime());
                statement.bindLong(7, entity.getEndedAt());
                statement.bindLong(8, entity.getDownloadType());
                statement.bindLong(9, entity.getPaidType());
                statement.bindLong(10, entity.getPaidSort());
                statement.bindLong(11, entity.getSort());
                statement.bindLong(12, entity.getDownloadState());
                statement.bindLong(13, entity.getCanEditColor());
                statement.bindLong(14, entity.getListDisplay());
                statement.bindLong(15, entity.getHot());
                statement.bindLong(16, entity.getHotSort());
                statement.bindLong(17, entity.getInternalState());
                if (entity.getCategoryId() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getCategoryId());
                }
                statement.bindLong(19, entity.getCollectState());
                statement.bindLong(20, entity.getCollectTime());
                statement.bindLong(21, entity.getNeedShow());
                statement.bindLong(22, entity.getLocalInsertTime());
                AnrTracer.recordExit(25707);
            }


            @Override
            public void bind(SupportSQLiteStatement statement,
                    DoodleMaterial entity) {
                AnrTracer.recordEnter(25708);
                // Room calls bind for each entity before executing the statement. Forwarding to
                // bindValues keeps single and batch inserts on the same column order.
                bindValues(statement, entity);
                AnrTracer.recordExit(25708);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<DoodleMaterial>(__db) {
            @Override
            public String createQuery() {
                AnrTracer.recordEnter(37724);
                AnrTracer.recordExit(37724);
                // Only placeholder 1 is used. Because m_id = NULL is never true in SQL, deleting
                // an entity with a null id matches no row and removes nothing.
                return "DELETE FROM `DOODLE_MATERIAL_DUFFLE` WHERE `m_id` = ?";
            }


            @Override
            public void bind(SupportSQLiteStatement statement,
                    DoodleMaterial entity) {
                AnrTracer.recordEnter(37726);
                // Delegates to bindId so the key binding lives in one place for this adapter.
                bindId(statement, entity);
                AnrTracer.recordExit(37726);
            }


            public void bindId(SupportSQLiteStatement statement,
                    DoodleMaterial entity) {
                // Binds only the key, with the same null handling as the insert binding, so a null
                // id becomes SQL NULL instead of an exception.
                AnrTracer.recordEnter(37725);
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                AnrTracer.recordExit(37725);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DoodleMaterial>(__db) {
            @Override
            public String createQuery() {
                AnrTracer.recordEnter(37011);
                AnrTracer.recordExit(37011);
                // OR ABORT makes any constraint violation fail this statement with an exception
                // and undo its own changes. The calling method then ends its transaction without
                // marking it successful, so the rest of the batch is rolled back too.
                return "UPDATE OR ABORT `DOODLE_MATERIAL_DUFFLE` SET `m_id` = ?,`icon` = ?,`name` = ?,`file` = ?,`is_new` = ?,`is_new_time` = ?,`ended_at` = ?,`download_type` = ?,`paid_type` = ?,`PaidSort` = ?,`sort` = ?,`downloadState` = ?,`CanEditColor` = ?,`ListDisplay` = ?,`Hot` = ?,`HotSort` = ?,`internalState` = ?,`CategoryId` = ?,`DoodleCollectState` = ?,`DoodleCollectTime` = ?,`NeedShow` = ?,`localInsertTime` = ? WHERE `m_id` = ?";
            }


            @Override
            public void bind(SupportSQLiteStatement statement,
                    DoodleMaterial entity) {
                AnrTracer.recordEnter(37013);
                // Forwards to this adapter's own bindValues, which binds 23 values, not the insert
                // adapter's 22.
                bindValues(statement, entity);
                AnrTracer.recordExit(37013);
            }


            // Placeholders 1 to 22 match the insert binding field for field, and 23 is the WHERE
            // key. For an entity with id "a7", both 1 and 23 receive "a7", so the row keeps its
            // key and every other column is overwritten. If no row has that id, nothing is updated
            // and nothing is inserted.
            public void bindValues(SupportSQLiteStatement statement,
                    DoodleMaterial entity) {
                AnrTracer.recordEnter(37012);
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getIcon() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getIcon());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                final String _tmp = fileConverter.toJson(entity.getFile());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                statement.bindLong(5, entity.getNewState());
                statement.bindLong(6, entity.getNewTime());
                statement.bindLong(7, entity.getEndedAt());
                statement.bindLong(8, entity.getDownloadType());
                statement.bindLong(9, entity.getPaidType());
                statement.bindLong(10, entity.getPaidSort());
                statement.bindLong(11, entity.getSort());
                statement.bindLong(12, entity.getDownloadState());
                statement.bindLong(13, entity.getCanEditColor());
                statement.bindLong(14, entity.getListDisplay());
                statement.bindLong(15, entity.getHot());
                statement.bindLong(16, entity.getHotSort());
                statement.bindLong(17, entity.getInternalState());
                if (entity.getCategoryId() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getCategoryId());
                }
                statement.bindLong(19, entity.getCollectState());
                statement.bindLong(20, entity.getCollectTime());
                statement.bindLong(21, entity.getNeedShow());
                statement.bindLong(22, entity.getLocalInsertTime());
                // WHERE `m_id` = ?
                if (entity.getId() == null) {
                    // A null id binds NULL here as well, which matches no row, so the update
                    // changes nothing.
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getId());
                }
                AnrTracer.recordExit(37012);
            }
        };
    }


    @Override
    public void deleteDoodleMaterials(final DoodleMaterial[] con) {
        AnrTracer.recordEnter(12645);
        // Fails fast when called from inside a Room suspending transaction, where a blocking call
        // like this is not allowed.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handleMultiple(con);
            // Marking success must be the last step in the try block. If the adapter throws, this
            // line is skipped and endTransaction rolls the work back.
            database.setTransactionSuccessful();
        } finally {
            // endTransaction in finally commits when success was marked and rolls back otherwise.
            // recordExit follows it, so the exit is recorded even when the write fails.
            database.endTransaction();
            AnrTracer.recordExit(12645);
        }
    }


    @Override
    public void insertDoodleMaterial(DoodleMaterial entity) {
        AnrTracer.recordEnter(12642);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            AnrTracer.recordExit(12642);
        }
    }


    /**
     * Forwards the whole array to insertDoodleMaterials, so all elements share one transaction.
     */
    public void insertAll(DoodleMaterial[] con) {
        AnrTracer.recordEnter(12654);
        insertDoodleMaterials(con);
        AnrTracer.recordExit(12654);
    }


    /**
     * Forwards the whole array to updateDoodleMaterials, so all elements share one transaction.
     */
    public void updateAll(DoodleMaterial[] con) {
        AnrTracer.recordEnter(12653);
        updateDoodleMaterials(con);
        AnrTracer.recordExit(12653);
    }


    @Override
    public void updateDoodleMaterial(DoodleMaterial entity) {
        AnrTracer.recordEnter(12647);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            AnrTracer.recordExit(12647);
        }
    }


    /**
     * Forwards to deleteDoodleMaterial, which deletes by id in its own transaction.
     */
    public void delete(DoodleMaterial entity) {
        AnrTracer.recordEnter(12655);
        deleteDoodleMaterial(entity);
        AnrTracer.recordExit(12655);
    }


    @Override
    public List<String> getAllKeys() {
        AnrTracer.recordEnter(12649);
        final String _sql = "select m_id from DOODLE_MATERIAL_DUFFLE";
        // acquire takes the SQL and its number of bind arguments, 0 here. The statement comes from
        // a shared pool and must be released after use, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // false asks for the cursor as returned rather than a copied one, and null passes no
        // cancellation signal. The cursor stays open until the finally block closes it.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // getCount sizes the list up front to the number of result rows.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Index 0 is the only column because the query selects m_id alone.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released. Both steps run whether the
            // loop returns normally or throws.
            _cursor.close();
            _statement.release();
            AnrTracer.recordExit(12649);
        }
    }


    @Override
    public List<DoodleMaterial> listDoodleMaterials() {
        AnrTracer.recordEnter(12650);
        final String _sql = "select * from DOODLE_MATERIAL_DUFFLE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are looked up by name once before the loop, so the mapping does not
            // depend on column order in the table. A missing column throws
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
            final int _cursorIndexOfNewState = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
            final int _cursorIndexOfNewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_time");
            final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_at");
            final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "download_type");
            final int _cursorIndexOfPaidType = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_type");
            final int _cursorIndexOfPaidSort = CursorUtil.getColumnIndexOrThrow(_cursor, "PaidSort");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            final int _cursorIndexOfCanEditColor = CursorUtil.getColumnIndexOrThrow(_cursor, "CanEditColor");
            final int _cursorIndexOfListDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "ListDisplay");
            final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "Hot");
            final int _cursorIndexOfHotSort = CursorUtil.getColumnIndexOrThrow(_cursor, "HotSort");
            final int _cursorIndexOfInternalState = CursorUtil.getColumnIndexOrThrow(_cursor, "internalState");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
            final int _cursorIndexOfCollectState = CursorUtil.getColumnIndexOrThrow(_cursor, "DoodleCollectState");
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DoodleCollectTime");
            final int _cursorIndexOfNeedShow = CursorUtil.getColumnIndexOrThrow(_cursor, "NeedShow");
            final int _cursorIndexOfLocalInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "localInsertTime");
            final List<DoodleMaterial> _result = new ArrayList<DoodleMaterial>(_cursor.getCount());
            // moveToNext returns false at once on an empty table, so the method then returns an
            // empty list rather than null.
            while (_cursor.moveToNext()) {
                final DoodleMaterial _item;
                // Each row gets a fresh entity built through the no-argument constructor and
                // setters, so no object is shared between list elements.
                _item = new DoodleMaterial();
                _item.setId(_cursor.getString(_cursorIndexOfId));
                _item.setIcon(_cursor.getString(_cursorIndexOfIcon));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfFile);
                // The stored string is decoded by the same converter instance that encoded it in
                // bindValues.
                _item.setFile(fileConverter.fromJson(_tmp));
                // Each numeric column is read with getInt or getLong to match the type its setter
                // takes.
                _item.setNewState(_cursor.getInt(_cursorIndexOfNewState));
                _item.setNewTime(_cursor.getLong(_cursorIndexOfNewTime));
                _item.setEndedAt(_cursor.getLong(_cursorIndexOfEndedAt));
                _item.setDownloadType(_cursor.getInt(_cursorIndexOfDownloadType));
                _item.setPaidType(_cursor.getInt(_cursorIndexOfPaidType));
                _item.setPaidSort(_cursor.getInt(_cursorIndexOfPaidSort));
                _item.setSort(_cursor.getInt(_cursorIndexOfSort));
                _item.setDownloadState(_cursor.getInt(_cursorIndexOfDownloadState));
                _item.setCanEditColor(_cursor.getInt(_cursorIndexOfCanEditColor));
                _item.setListDisplay(_cursor.getInt(_cursorIndexOfListDisplay));
                _item.setHot(_cursor.getInt(_cursorIndexOfHot));
                _item.setHotSort(_cursor.getInt(_cursorIndexOfHotSort));
                _item.setInternalState(_cursor.getInt(_cursorIndexOfInternalState));
                _item.setCategoryId(_cursor.getString(_cursorIndexOfCategoryId));
                _item.setCollectState(_cursor.getInt(_cursorIndexOfCollectState));
                _item.setCollectTime(_cursor.getLong(_cursorIndexOfCollectTime));
                _item.setNeedShow(_cursor.getInt(_cursorIndexOfNeedShow));
                _item.setLocalInsertTime(_cursor.getLong(_cursorIndexOfLocalInsertTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            AnrTracer.recordExit(12650);
        }
    }


    @Override
    public DoodleMaterial findDoodleMaterial(String key) {
        AnrTracer.recordEnter(12648);
        final String _sql = "select * from DOODLE_MATERIAL_DUFFLE where m_id = ?";
        // One bind argument is declared here, for the key placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null key binds SQL NULL. Since m_id = NULL never holds, the method then returns null
        // rather than a row with a NULL id.
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
            final int _cursorIndexOfNewState = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
            final int _cursorIndexOfNewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_time");
            final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_at");
            final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "download_type");
            final int _cursorIndexOfPaidType = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_type");
            final int _cursorIndexOfPaidSort = CursorUtil.getColumnIndexOrThrow(_cursor, "PaidSort");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            final int _cursorIndexOfCanEditColor = CursorUtil.getColumnIndexOrThrow(_cursor, "CanEditColor");
            final int _cursorIndexOfListDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "ListDisplay");
            final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "Hot");
            final int _cursorIndexOfHotSort = CursorUtil.getColumnIndexOrThrow(_cursor, "HotSort");
            final int _cursorIndexOfInternalState = CursorUtil.getColumnIndexOrThrow(_cursor, "internalState");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
            final int _cursorIndexOfCollectState = CursorUtil.getColumnIndexOrThrow(_cursor, "DoodleCollectState");
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DoodleCollectTime");
            final int _cursorIndexOfNeedShow = CursorUtil.getColumnIndexOrThrow(_cursor, "NeedShow");
            final int _cursorIndexOfLocalInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "localInsertTime");
            final DoodleMaterial _result;
            // moveToFirst returns false on an empty result, which selects the null branch. If
            // several rows shared the key, only the first would be read.
            if (_cursor.moveToFirst()) {
                _result = new DoodleMaterial();
                _result.setId(_cursor.getString(_cursorIndexOfId));
                _result.setIcon(_cursor.getString(_cursorIndexOfIcon));
                _result.setName(_cursor.getString(_cursorIndexOfName));
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfFile);
                // The file column goes through fromJson exactly as in the list readers, so single
                // and bulk reads give the same file value.
                _result.setFile(fileConverter.fromJson(_tmp));
                _result.setNewState(_cursor.getInt(_cursorIndexOfNewState));
                _result.setNewTime(_cursor.getLong(_cursorIndexOfNewTime));
                _result.setEndedAt(_cursor.getLong(_cursorIndexOfEndedAt));
                _result.setDownloadType(_cursor.getInt(_cursorIndexOfDownloadType));
                _result.setPaidType(_cursor.getInt(_cursorIndexOfPaidType));
                _result.setPaidSort(_cursor.getInt(_cursorIndexOfPaidSort));
                _result.setSort(_cursor.getInt(_cursorIndexOfSort));
                _result.setDownloadState(_cursor.getInt(_cursorIndexOfDownloadState));
                _result.setCanEditColor(_cursor.getInt(_cursorIndexOfCanEditColor));
                _result.setListDisplay(_cursor.getInt(_cursorIndexOfListDisplay));
                _result.setHot(_cursor.getInt(_cursorIndexOfHot));
                _result.setHotSort(_cursor.getInt(_cursorIndexOfHotSort));
                _result.setInternalState(_cursor.getInt(_cursorIndexOfInternalState));
                _result.setCategoryId(_cursor.getString(_cursorIndexOfCategoryId));
                _result.setCollectState(_cursor.getInt(_cursorIndexOfCollectState));
                _result.setCollectTime(_cursor.getLong(_cursorIndexOfCollectTime));
                _result.setNeedShow(_cursor.getInt(_cursorIndexOfNeedShow));
                _result.setLocalInsertTime(_cursor.getLong(_cursorIndexOfLocalInsertTime));
            } else {
                // Callers must handle null for an unknown key; no exception is thrown in that
                // case.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            AnrTracer.recordExit(12648);
        }
    }


    @Override
    public List<DoodleMaterial> getAllEntries() {
        AnrTracer.recordEnter(12651);
        final String _sql = "select * from DOODLE_MATERIAL_DUFFLE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
            final int _cursorIndexOfNewState = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
            final int _cursorIndexOfNewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_time");
            final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_at");
            final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "download_type");
            final int _cursorIndexOfPaidType = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_type");
            final int _cursorIndexOfPaidSort = CursorUtil.getColumnIndexOrThrow(_cursor, "PaidSort");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            final int _cursorIndexOfCanEditColor = CursorUtil.getColumnIndexOrThrow(_cursor, "CanEditColor");
            final int _cursorIndexOfListDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "ListDisplay");
            final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "Hot");
            final int _cursorIndexOfHotSort = CursorUtil.getColumnIndexOrThrow(_cursor, "HotSort");
            final int _cursorIndexOfInternalState = CursorUtil.getColumnIndexOrThrow(_cursor, "internalState");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
            final int _cursorIndexOfCollectState = CursorUtil.getColumnIndexOrThrow(_cursor, "DoodleCollectState");
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DoodleCollectTime");
            final int _cursorIndexOfNeedShow = CursorUtil.getColumnIndexOrThrow(_cursor, "NeedShow");
            final int _cursorIndexOfLocalInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "localInsertTime");
            // The list starts at the row count, and rows are added in cursor order.
            final List<DoodleMaterial> _result = new ArrayList<DoodleMaterial>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DoodleMaterial _item;
                _item = new DoodleMaterial();
                _item.setId(_cursor.getString(_cursorIndexOfId));
                _item.setIcon(_cursor.getString(_cursorIndexOfIcon));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfFile);
                // The file value is decoded per row, so each entity gets its own converted file
                // object.
                _item.setFile(fileConverter.fromJson(_tmp));
                _item.setNewState(_cursor.getInt(_cursorIndexOfNewState));
                _item.setNewTime(_cursor.getLong(_cursorIndexOfNewTime));
                _item.setEndedAt(_cursor.getLong(_cursorIndexOfEndedAt));
                _item.setDownloadType(_cursor.getInt(_cursorIndexOfDownloadType));
                _item.setPaidType(_cursor.getInt(_cursorIndexOfPaidType));
                _item.setPaidSort(_cursor.getInt(_cursorIndexOfPaidSort));
                _item.setSort(_cursor.getInt(_cursorIndexOfSort));
                _item.setDownloadState(_cursor.getInt(_cursorIndexOfDownloadState));
                _item.setCanEditColor(_cursor.getInt(_cursorIndexOfCanEditColor));
                _item.setListDisplay(_cursor.getInt(_cursorIndexOfListDisplay));
                _item.setHot(_cursor.getInt(_cursorIndexOfHot));
                _item.setHotSort(_cursor.getInt(_cursorIndexOfHotSort));
                _item.setInternalState(_cursor.getInt(_cursorIndexOfInternalState));
                _item.setCategoryId(_cursor.getString(_cursorIndexOfCategoryId));
                _item.setCollectState(_cursor.getInt(_cursorIndexOfCollectState));
                _item.setCollectTime(_cursor.getLong(_cursorIndexOfCollectTime));
                _item.setNeedShow(_cursor.getInt(_cursorIndexOfNeedShow));
                _item.setLocalInsertTime(_cursor.getLong(_cursorIndexOfLocalInsertTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even if a setter or fromJson
            // throws while rows are being read.
            _cursor.close();
            _statement.release();
            AnrTracer.recordExit(12651);
        }
    }


    /**
     * Forwards to deleteDoodleMaterials, so the whole array is deleted in one transaction.
     */
    public void deleteAll(DoodleMaterial[] mcArray) {
        AnrTracer.recordEnter(12652);
        deleteDoodleMaterials(mcArray);
        AnrTracer.recordExit(12652);
    }


    @Override
    public void deleteDoodleMaterial(DoodleMaterial con) {
        AnrTracer.recordEnter(12644);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle binds the entity through deleteAdapter's bind and runs the DELETE once.
            deleteAdapter.handle(con);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            AnrTracer.recordExit(12644);
        }
    }


    /**
     * Forwards to updateDoodleMaterial, one row in its own transaction.
     */
    public void update(DoodleMaterial entity) {
        AnrTracer.recordEnter(12656);
        updateDoodleMaterial(entity);
        AnrTracer.recordExit(12656);
    }


    @Override
    public void insertDoodleMaterials(final DoodleMaterial[] con) {
        AnrTracer.recordEnter(12643);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A failure on any element skips setTransactionSuccessful, so earlier elements of the
            // same array are rolled back too.
            insertAdapter.insert(con);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            AnrTracer.recordExit(12643);
        }
    }


    /**
     * Forwards to insertDoodleMaterial, one row in its own transaction.
     */
    public void insert(DoodleMaterial entity) {
        AnrTracer.recordEnter(12657);
        insertDoodleMaterial(entity);
        AnrTracer.recordExit(12657);
    }


    /**
     * Takes an untyped key and casts it to String before the lookup. A non-String argument throws
     * ClassCastException, while null passes the cast and yields null just as findDoodleMaterial
     * does.
     */
    public Object getMaterialObject(Object id) {
        AnrTracer.recordEnter(12658);
        DoodleMaterial material = findDoodleMaterial((String) id);
        AnrTracer.recordExit(12658);
        return material;
    }


    @Override
    public void updateDoodleMaterials(DoodleMaterial[] con) {
        AnrTracer.recordEnter(12646);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple binds and runs the UPDATE once per array element, all on the same
            // prepared statement.
            updateAdapter.handleMultiple(con);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            AnrTracer.recordExit(12646);
        }
    }
}
