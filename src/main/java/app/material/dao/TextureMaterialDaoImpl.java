/*
 * Maps TextureMaterial objects to rows of the TEXTURE_MATERIAL table in a Room database. Writes go
 * through three statement adapters built in the constructor (insert-or-replace, delete by id,
 * update by id), and each write runs inside its own transaction. Reads build a RoomSQLiteQuery,
 * run it through DBUtil, and copy each cursor row into a new TextureMaterial. The `file` and
 * `config` values are stored as JSON text through two converter instances that every method
 * shares. Each public method and statement callback is wrapped in an AnrTracer.enter/exit pair
 * with matching numbers.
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
import com.elrovio.studio.function.background.TextureConfigConverter;
import com.elrovio.studio.function.background.TextureMaterial;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.List;

/**
 * @description: TextureMaterial 的 DAO 实现类
 **/
public final class TextureMaterialDaoImpl implements TextureMaterialDao {
    /**
     * Room database shared by all methods: the adapters compile their statements against it, and
     * the write methods open and close transactions on it.
     */
    private final RoomDatabase database;

    /**
     * Writes all 13 columns with INSERT OR REPLACE. insert and insertAll both use it.
     */
    private final EntityInsertionAdapter<TextureMaterial> insertionAdapter;

    /**
     * Deletes rows by matching `m_id` only. The object's other fields are ignored.
     */
    private final EntityDeletionOrUpdateAdapter<TextureMaterial> deletionAdapter;

    /**
     * Rewrites all 13 columns of the row whose `m_id` equals the object's current id.
     */
    private final EntityDeletionOrUpdateAdapter<TextureMaterial> updateAdapter;

    /**
     * Converts the file object to JSON for column 4 on every write and back on every read. One
     * instance serves all adapters and queries.
     */
    private final FileObjectConverter fileConverter = new FileObjectConverter();
    
    /**
     * Converts the config object to JSON for column 12 and back. Like fileConverter, one instance
     * is shared by all writes and reads.
     */
    private final TextureConfigConverter configConverter = new TextureConfigConverter();

    /**
     * Only builds the three adapters. No SQL runs here, and each adapter supplies its SQL text
     * through createQuery when Room needs the statement.
     */
    public TextureMaterialDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TextureMaterial>(database) {
            @Override
            public String createQuery() {
                AnrTracer.enter(17790);try {
                    // With OR REPLACE, a row that breaks a primary-key or unique constraint is
                    // removed before the new row goes in. Inserting an existing id therefore
                    // overwrites that row instead of failing.
                    return "INSERT OR REPLACE INTO `TEXTURE_MATERIAL` (`m_id`,`icon`,`name`,`file`,`is_new`,`is_new_time`,`ended_at`,`download_type`,`paid_type`,`sort`,`downloadState`,`config`,`internalState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
                } finally {
                    AnrTracer.exit(17790);
                }
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TextureMaterial value) {
                // Positional indexes 1 to 13 must follow the column order in the INSERT text.
                // Adding or reordering a column means changing both this method and the query
                // string.
                AnrTracer.enter(17791);
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getIcon() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getIcon());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                final String _tmp;
                // A null JSON result is stored as SQL NULL rather than as text.
                _tmp = fileConverter.toJson(value.getFile());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                // Columns 5 to 11 are bound from primitive getters, so they can never be NULL. An
                // unset field is written as its numeric value, such as 0.
                stmt.bindLong(5, value.getNewState());
                stmt.bindLong(6, value.getNewTime());
                stmt.bindLong(7, value.getEndedAt());
                stmt.bindLong(8, value.getDownloadType());
                stmt.bindLong(9, value.getPaidType());
                stmt.bindLong(10, value.getSort());
                stmt.bindLong(11, value.getDownloadState());
                // The config JSON goes to column 12 under the same null-to-NULL rule as the file
                // column.
                final String tmp = configConverter.toJson(value.getConfig());
                if (tmp == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, tmp);
                }
                stmt.bindLong(13, value.getInternalState());
                AnrTracer.exit(17791);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<TextureMaterial>(database) {
            @Override
            public String createQuery() {
                AnrTracer.enter(24858);try {
                    // In SQL, `m_id = NULL` is never true, so an object with a null id deletes
                    // nothing.
                    return "DELETE FROM `TEXTURE_MATERIAL` WHERE `m_id` = ?";
                } finally {
                    AnrTracer.exit(24858);
                }
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TextureMaterial value) {
                AnrTracer.enter(24859);
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                AnrTracer.exit(24859);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<TextureMaterial>(database) {
            @Override
            public String createQuery() {
                AnrTracer.enter(24627);try {
                    // OR ABORT makes a constraint violation throw. The write method then never
                    // marks its transaction successful, so the whole batch rolls back. A null id
                    // in the WHERE binding matches no row, and nothing changes.
                    return "UPDATE OR ABORT `TEXTURE_MATERIAL` SET `m_id` = ?,`icon` = ?,`name` = ?,`file` = ?,`is_new` = ?,`is_new_time` = ?,`ended_at` = ?,`download_type` = ?,`paid_type` = ?,`sort` = ?,`downloadState` = ?,`config` = ?,`internalState` = ? WHERE `m_id` = ?";
                } finally {
                    AnrTracer.exit(24627);
                }
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TextureMaterial value) {
                // Indexes 1 to 13 follow the SET list in order, and index 14 fills the WHERE
                // placeholder. If the id in slot 1 differs from the row's stored id, the key
                // changes.
                AnrTracer.enter(24628);
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getIcon() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getIcon());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                final String _tmp;
                _tmp = fileConverter.toJson(value.getFile());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                stmt.bindLong(5, value.getNewState());
                stmt.bindLong(6, value.getNewTime());
                stmt.bindLong(7, value.getEndedAt());
                stmt.bindLong(8, value.getDownloadType());
                stmt.bindLong(9, value.getPaidType());
                stmt.bindLong(10, value.getSort());
                stmt.bindLong(11, value.getDownloadState());
                final String tmp = configConverter.toJson(value.getConfig());
                if (tmp == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, tmp);
                }
                stmt.bindLong(13, value.getInternalState());
                // The WHERE clause binds the id a second time
                if (value.getId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getId());
                }
                AnrTracer.exit(24628);
            }
        };
    }

    /**
     * Inserts every element in one transaction, so the batch lands all-or-nothing. An empty array
     * commits without changes.
     */
    @Override
    public void insertAll(TextureMaterial[] brushMaterials) {
        AnrTracer.enter(7884);
        // Fails fast if this thread carries the context of a suspending transaction without being
        // inside it.
        database.assertNotSuspendingTransaction();
        // On Android, ending a nested transaction that was not marked successful also makes the
        // caller's outer transaction roll back.
        database.beginTransaction();
        try {
            // Binds and runs the insert statement once per element in array order. A later element
            // with the same id replaces an earlier one.
            insertionAdapter.insert(brushMaterials);
            // This is reached only if every row was written. An exception skips it, and
            // endTransaction then rolls back.
            database.setTransactionSuccessful();
        } finally {
            // In finally, so the transaction always ends: it commits if it was marked successful
            // and rolls back otherwise.
            database.endTransaction();
            AnrTracer.exit(7884);
        }
    }

    /**
     * Deletes each element by id inside one transaction. The affected-row count from
     * handleMultiple is discarded, so missing ids pass silently.
     */
    @Override
    public void deleteAll(TextureMaterial[] brushMaterials) {
        AnrTracer.enter(7886);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handleMultiple(brushMaterials);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            AnrTracer.exit(7886);
        }
    }

    /**
     * Updates each element in one transaction. Elements whose id matches no row change nothing,
     * and the returned count is discarded.
     */
    @Override
    public void updateAll(TextureMaterial[] brushMaterials) {
        AnrTracer.enter(7887);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handleMultiple(brushMaterials);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            AnrTracer.exit(7887);
        }
    }

    /**
     * Returns every stored `m_id` in unspecified order, because the query has no ORDER BY. An
     * empty table gives an empty list.
     */
    @Override
    public List<String> getAllKeys() {
        AnrTracer.enter(7890);
        final String _sql = "select m_id from TEXTURE_MATERIAL";
        // The statement comes from Room's shared pool, and the argument count is 0 because the SQL
        // has no placeholders. It must go back through release after use.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // Passing false reads the live cursor without first copying rows into memory. Passing null
        // means there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final java.util.List<String> _result = new java.util.ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Index 0 is safe because the query selects exactly one column. A NULL id comes
                // back as null.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, because release returns the
            // statement to the pool for reuse.
            _cursor.close();
            _statement.release();
            AnrTracer.exit(7890);
        }
    }

    /**
     * Reads every row in unspecified order. Each row becomes a new TextureMaterial, and an empty
     * table gives an empty list.
     */
    @Override
    public List<TextureMaterial> getAll() {
        AnrTracer.enter(7891);
        final String _sql = "select * from TEXTURE_MATERIAL";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are resolved once before the loop. A missing column throws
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
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
            final int _cursorIndexOfInternalState = CursorUtil.getColumnIndexOrThrow(_cursor, "internalState");
            // The list is sized from getCount, so it needs no resizing while the loop fills it.
            final java.util.List<TextureMaterial> _result = new java.util.ArrayList<TextureMaterial>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TextureMaterial _item;
                _item = new TextureMaterial();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpIcon;
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                _item.setIcon(_tmpIcon);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfFile);
                // The stored JSON text, or null for a NULL column, goes to fileConverter, which
                // rebuilds the file object.
                _item.setFile(fileConverter.fromJson(_tmp));
                final int _tmpNewState;
                // On Android, getInt and getLong return 0 for a NULL cell, so NULL numeric columns
                // read back as 0.
                _tmpNewState = _cursor.getInt(_cursorIndexOfNewState);
                _item.setNewState(_tmpNewState);
                final long _tmpNewTime;
                _tmpNewTime = _cursor.getLong(_cursorIndexOfNewTime);
                _item.setNewTime(_tmpNewTime);
                final long _tmpEndedAt;
                _tmpEndedAt = _cursor.getLong(_cursorIndexOfEndedAt);
                _item.setEndedAt(_tmpEndedAt);
                final int _tmpDownloadType;
                _tmpDownloadType = _cursor.getInt(_cursorIndexOfDownloadType);
                _item.setDownloadType(_tmpDownloadType);
                final int _tmpPaidType;
                _tmpPaidType = _cursor.getInt(_cursorIndexOfPaidType);
                _item.setPaidType(_tmpPaidType);
                final int _tmpSort;
                _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                _item.setSort(_tmpSort);
                final int _tmpDownloadState;
                _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
                _item.setDownloadState(_tmpDownloadState);
                final String tmp = _cursor.getString(_cursorIndexOfConfig);
                // The config is rebuilt from column text the same way the file column is.
                _item.setConfig(configConverter.fromJson(tmp));
                final int _tmpInternalState;
                _tmpInternalState = _cursor.getInt(_cursorIndexOfInternalState);
                _item.setInternalState(_tmpInternalState);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            AnrTracer.exit(7891);
        }
    }

    /**
     * Same row mapping as getAll, but ordered by `sort` ascending. Rows with equal sort values
     * have no guaranteed order among themselves, for example two rows with sort 3.
     */
    @Override
    public List<TextureMaterial> getAllSorted() {
        AnrTracer.enter(7892);
        final String _sql = "select * from TEXTURE_MATERIAL order by sort asc";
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
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
            final int _cursorIndexOfInternalState = CursorUtil.getColumnIndexOrThrow(_cursor, "internalState");
            final java.util.List<TextureMaterial> _result = new java.util.ArrayList<TextureMaterial>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TextureMaterial _item;
                _item = new TextureMaterial();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpIcon;
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                _item.setIcon(_tmpIcon);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfFile);
                _item.setFile(fileConverter.fromJson(_tmp));
                final int _tmpNewState;
                _tmpNewState = _cursor.getInt(_cursorIndexOfNewState);
                _item.setNewState(_tmpNewState);
                final long _tmpNewTime;
                _tmpNewTime = _cursor.getLong(_cursorIndexOfNewTime);
                _item.setNewTime(_tmpNewTime);
                final long _tmpEndedAt;
                _tmpEndedAt = _cursor.getLong(_cursorIndexOfEndedAt);
                _item.setEndedAt(_tmpEndedAt);
                final int _tmpDownloadType;
                _tmpDownloadType = _cursor.getInt(_cursorIndexOfDownloadType);
                _item.setDownloadType(_tmpDownloadType);
                final int _tmpPaidType;
                _tmpPaidType = _cursor.getInt(_cursorIndexOfPaidType);
                _item.setPaidType(_tmpPaidType);
                final int _tmpSort;
                _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                _item.setSort(_tmpSort);
                final int _tmpDownloadState;
                _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
                _item.setDownloadState(_tmpDownloadState);
                final String tmp = _cursor.getString(_cursorIndexOfConfig);
                _item.setConfig(configConverter.fromJson(tmp));
                final int _tmpInternalState;
                _tmpInternalState = _cursor.getInt(_cursorIndexOfInternalState);
                _item.setInternalState(_tmpInternalState);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            AnrTracer.exit(7892);
        }
    }

    /**
     * A single-object form of insertAll: one transaction, and an existing id is overwritten.
     */
    @Override
    public void insert(TextureMaterial brushMaterials) {
        AnrTracer.enter(7883);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(brushMaterials);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            AnrTracer.exit(7883);
        }
    }

    /**
     * Deletes the one row matching the object's id. If no row matches, nothing happens and no
     * error is raised.
     */
    @Override
    public void delete(TextureMaterial brushMaterials) {
        AnrTracer.enter(7885);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handle(brushMaterials);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            AnrTracer.exit(7885);
        }
    }

    /**
     * Rewrites the row with the object's id inside a transaction. A constraint violation throws
     * and rolls back.
     */
    @Override
    public void update(TextureMaterial brushMaterials) {
        AnrTracer.enter(7888);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(brushMaterials);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            AnrTracer.exit(7888);
        }
    }

    /**
     * Looks up one row by `m_id` and returns it mapped, or null when nothing matches.
     */
    @Override
    public TextureMaterial findById(String id) {
        AnrTracer.enter(7889);
        final String _sql = "select * from TEXTURE_MATERIAL where m_id = ?";
        // The argument count is 1 to match the single placeholder in the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id is bound as NULL. Since `m_id = NULL` is never true, findById(null) always
        // returns null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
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
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
            final int _cursorIndexOfInternalState = CursorUtil.getColumnIndexOrThrow(_cursor, "internalState");
            final TextureMaterial _result;
            // Only the first row is read. If several rows shared an id, the rest would be ignored.
            if (_cursor.moveToFirst()) {
                _result = new TextureMaterial();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpIcon;
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                _result.setIcon(_tmpIcon);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfFile);
                _result.setFile(fileConverter.fromJson(_tmp));
                final int _tmpNewState;
                _tmpNewState = _cursor.getInt(_cursorIndexOfNewState);
                _result.setNewState(_tmpNewState);
                final long _tmpNewTime;
                _tmpNewTime = _cursor.getLong(_cursorIndexOfNewTime);
                _result.setNewTime(_tmpNewTime);
                final long _tmpEndedAt;
                _tmpEndedAt = _cursor.getLong(_cursorIndexOfEndedAt);
                _result.setEndedAt(_tmpEndedAt);
                final int _tmpDownloadType;
                _tmpDownloadType = _cursor.getInt(_cursorIndexOfDownloadType);
                _result.setDownloadType(_tmpDownloadType);
                final int _tmpPaidType;
                _tmpPaidType = _cursor.getInt(_cursorIndexOfPaidType);
                _result.setPaidType(_tmpPaidType);
                final int _tmpSort;
                _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                _result.setSort(_tmpSort);
                final int _tmpDownloadState;
                _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
                _result.setDownloadState(_tmpDownloadState);
                final String tmp = _cursor.getString(_cursorIndexOfConfig);
                _result.setConfig(configConverter.fromJson(tmp));
                final int _tmpInternalState;
                _tmpInternalState = _cursor.getInt(_cursorIndexOfInternalState);
                _result.setInternalState(_tmpInternalState);
            } else {
                // An empty result returns null rather than throwing, so callers must check for
                // null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            AnrTracer.exit(7889);
        }
    }
}
