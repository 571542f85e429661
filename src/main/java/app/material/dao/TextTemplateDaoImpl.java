/*
 * Stores and reads TextTemplateMaterial objects as rows of the TEXT_TEMPLATE_MATERIAL table in a
 * Room database. The constructor builds three adapters, for insert, delete by id and full-row
 * update. Each adapter pairs its SQL with a bind step that copies an object's fields onto the
 * statement parameters in column order. The write methods wrap one adapter call in its own
 * transaction. The read methods run fixed selects, resolve column positions by name and rebuild
 * objects row by row. The file and config fields go through the same two converter instances as
 * strings on write and back on read.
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
import com.elrovio.studio.text.ConfigConverter;
import com.elrovio.studio.text.TextTemplateMaterial;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the DAO interface with no per-call state. Every method works only through db, the
 * three adapters and the two converters built at construction.
 */
public final class TextTemplateDaoImpl implements TextTemplateMaterialDao {
    /**
     * The one database that all transactions, queries and adapters use. The adapters are created
     * against this same instance in the constructor.
     */
    private final RoomDatabase db;

    /**
     * Binds an object to the INSERT OR REPLACE statement. It is used by insert and insertAll.
     */
    private final EntityInsertionAdapter<TextTemplateMaterial> __insertionAdapterOfTextTemplateMaterial;

    /**
     * Binds only the object's id to the DELETE statement. It is used by delete and deleteAll.
     */
    private final EntityDeletionOrUpdateAdapter<TextTemplateMaterial> __deletionAdapterOfTextTemplateMaterial;

    /**
     * Binds every column plus the WHERE id to the UPDATE statement. It is used by update and
     * updateAll.
     */
    private final EntityDeletionOrUpdateAdapter<TextTemplateMaterial> __updateAdapterOfTextTemplateMaterial;

    /**
     * Turns the file field into a string for the file column with toJson and back with fromJson.
     * Writes and reads share this instance, so a stored value only round-trips if the two methods
     * agree.
     */
    private final FileObjectConverter fileConverter = new FileObjectConverter();

    /**
     * Same role as fileConverter, but for the config field and the config column.
     */
    private final ConfigConverter configConverter = new ConfigConverter();

    public TextTemplateDaoImpl(RoomDatabase database)
    {
        db = database;
        // Insertion adapter. The placeholder positions bound below must follow the column list of
        // its query exactly.
        __insertionAdapterOfTextTemplateMaterial = new EntityInsertionAdapter<TextTemplateMaterial>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that breaks a unique or primary-key constraint is deleted
                // and the new one written instead of failing. Thirteen columns match thirteen
                // placeholders.
                return "INSERT OR REPLACE INTO `TEXT_TEMPLATE_MATERIAL` (`m_id`,`icon`,`name`,`file`,`is_new`,`is_new_time`,`ended_at`,`download_type`,`paid_type`,`sort`,`downloadState`,`config`,`internalState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, TextTemplateMaterial templateBean) {
                // Each nullable string gets bindNull instead of bindString, because the platform
                // statement rejects a null string argument. A null id therefore stores NULL in
                // m_id.
                if (templateBean.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, templateBean.getId());
                }
                if (templateBean.getIcon() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, templateBean.getIcon());
                }
                if (templateBean.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, templateBean.getName());
                }
                // The converter's output, not the raw file object, is stored. If toJson returns
                // null, the column is written as NULL.
                String _tmp = fileConverter.toJson(templateBean.getFile());
                if (_tmp == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, _tmp);
                }
                // Positions 5 to 11 take numeric fields through bindLong with no null check. The
                // int-valued getters widen to long here.
                supportSQLiteStatement.bindLong(5, templateBean.getNewState());
                supportSQLiteStatement.bindLong(6, templateBean.getNewTime());
                supportSQLiteStatement.bindLong(7, templateBean.getEndedAt());
                supportSQLiteStatement.bindLong(8, templateBean.getDownloadType());
                supportSQLiteStatement.bindLong(9, templateBean.getPaidType());
                supportSQLiteStatement.bindLong(10, templateBean.getSort());
                supportSQLiteStatement.bindLong(11, templateBean.getDownloadState());
                // The config field is stored the same way as file: the converter's string, or NULL
                // when it returns null.
                String _tmp_1 = configConverter.toJson(templateBean.getConfig());
                if (_tmp_1 == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, _tmp_1);
                }
                // Position 13 is the last placeholder. If a column is added to the query, a
                // matching bind must be added after this one.
                supportSQLiteStatement.bindLong(13, templateBean.getInternalState());
            }
        };
        // Deletion adapter. It reads only the id, so the other fields of the passed object have no
        // effect on which row goes.
        __deletionAdapterOfTextTemplateMaterial = new EntityDeletionOrUpdateAdapter<TextTemplateMaterial>(database) {
            @Override
            public String createQuery() {
                // Exactly the rows whose m_id equals the bound value are removed.
                return "DELETE FROM `TEXT_TEMPLATE_MATERIAL` WHERE `m_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, TextTemplateMaterial templateBean) {
                // A null id binds NULL, and in SQL `m_id = NULL` is never true. Deleting an object
                // without an id removes nothing and raises no error.
                if (templateBean.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, templateBean.getId());
                }
            }
        };
        // Update adapter. Its bind sets all thirteen columns and then the key again at position 14
        // for the WHERE clause.
        __updateAdapterOfTextTemplateMaterial = new EntityDeletionOrUpdateAdapter<TextTemplateMaterial>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement with an exception. The
                // caller's transaction then ends without being marked successful. The row is found
                // by the object's current id. For example, an object read with id "a" and then
                // given id "b" updates row "b", not "a".
                return "UPDATE OR ABORT `TEXT_TEMPLATE_MATERIAL` SET `m_id` = ?,`icon` = ?,`name` = ?,`file` = ?,`is_new` = ?,`is_new_time` = ?,`ended_at` = ?,`download_type` = ?,`paid_type` = ?,`sort` = ?,`downloadState` = ?,`config` = ?,`internalState` = ? WHERE `m_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, TextTemplateMaterial templateBean) {
                // Positions 1 to 13 mirror the insertion bind exactly, so the SET list and the
                // INSERT column list stay in the same order.
                if (templateBean.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, templateBean.getId());
                }
                if (templateBean.getIcon() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, templateBean.getIcon());
                }
                if (templateBean.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, templateBean.getName());
                }
                String _tmp = fileConverter.toJson(templateBean.getFile());
                if (_tmp == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, _tmp);
                }
                supportSQLiteStatement.bindLong(5, templateBean.getNewState());
                supportSQLiteStatement.bindLong(6, templateBean.getNewTime());
                supportSQLiteStatement.bindLong(7, templateBean.getEndedAt());
                supportSQLiteStatement.bindLong(8, templateBean.getDownloadType());
                supportSQLiteStatement.bindLong(9, templateBean.getPaidType());
                supportSQLiteStatement.bindLong(10, templateBean.getSort());
                supportSQLiteStatement.bindLong(11, templateBean.getDownloadState());
                // Same conversion as the insert path. A null converter result writes NULL into
                // config.
                String configJson = configConverter.toJson(templateBean.getConfig());
                if (configJson == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, configJson);
                }
                supportSQLiteStatement.bindLong(13, templateBean.getInternalState());
                // WHERE `m_id` = ?
                if (templateBean.getId() == null) {
                    // Position 14 feeds the WHERE clause. A null id matches no row, so the update
                    // changes nothing and raises no error.
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, templateBean.getId());
                }
            }
        };
    }

    /**
     * Writes one object inside its own transaction, replacing any row it conflicts with.
     */
    @Override
    public void insert(TextTemplateMaterial textTemplateMaterial) {
        // Room throws here if the calling thread is inside a suspending transaction, since
        // blocking work there is not allowed. Every method in this class checks this first.
        db.assertNotSuspendingTransaction();
        // Opening the transaction before the adapter call makes the write atomic. If the write
        // throws, the transaction is never marked successful.
        db.beginTransaction();
        try {
            __insertionAdapterOfTextTemplateMaterial.insert(textTemplateMaterial);
            // Reached only when the insert returned normally. Without this call, endTransaction
            // would roll the write back.
            db.setTransactionSuccessful();
        } finally {
            // Always runs. It commits if the transaction was marked successful, otherwise it rolls
            // back.
            db.endTransaction();
        }
    }

    /**
     * All elements are inserted in one transaction. If any element fails, the earlier ones in the
     * same call are rolled back too. An empty array commits an empty transaction.
     */
    @Override
    public void insertAll(TextTemplateMaterial[] textTemplateMaterials) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            __insertionAdapterOfTextTemplateMaterial.insert(textTemplateMaterials);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes the row matching the object's id. The count of deleted rows that handle returns is
     * discarded, so a missing row is not reported.
     */
    @Override
    public void delete(TextTemplateMaterial textTemplateMaterial) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            __deletionAdapterOfTextTemplateMaterial.handle(textTemplateMaterial);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes by each element's id in one transaction. handleMultiple's total count is discarded,
     * and a failure rolls back the whole batch.
     */
    @Override
    public void deleteAll(TextTemplateMaterial[] textTemplateMaterials) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            __deletionAdapterOfTextTemplateMaterial.handleMultiple(textTemplateMaterials);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Rewrites the row with the object's id. A row count of zero, as for an unknown or null id,
     * goes unnoticed by the caller.
     */
    @Override
    public void update(TextTemplateMaterial textTemplateMaterial) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            __updateAdapterOfTextTemplateMaterial.handle(textTemplateMaterial);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Updates each element in one transaction. An abort on any element rolls back all updates made
     * by this call.
     */
    @Override
    public void updateAll(TextTemplateMaterial[] textTemplateMaterials) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            __updateAdapterOfTextTemplateMaterial.handleMultiple(textTemplateMaterials);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the m_id of every row in whatever order SQLite yields them. An empty table gives an
     * empty list, never null.
     */
    @Override
    public List<String> getAllKeys() {
        final String _sql = "select m_id from TEXT_TEMPLATE_MATERIAL";
        // The query has no parameters, so it is acquired with zero bind slots. It is taken from
        // Room's pool and must be released, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        // The cursor is queried directly, without copying and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // getCount only sizes the list up front. Rows are still read one by one with
            // moveToNext.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                // The select has a single column, so index 0 is used. A NULL m_id yields a null
                // entry in the list.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement returns to the pool. Both steps run even
            // if reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads every row as a full object, in unspecified order. An empty table yields an empty list.
     */
    @Override
    public List<TextTemplateMaterial> getAll() {
        final String _sql = "select * from TEXT_TEMPLATE_MATERIAL";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Positions are resolved by name because `select *` does not fix the column order. A
            // missing column throws before any row is read.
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
            // Each pass of the loop builds one new object and fills it column by column.
            final List<TextTemplateMaterial> _result = new ArrayList<TextTemplateMaterial>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TextTemplateMaterial _item = new TextTemplateMaterial();
                final String _tmpId;
                // getString returns null for a NULL column, so nullable text fields come back as
                // null, not as an empty string.
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpIcon;
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                _item.setIcon(_tmpIcon);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpFile;
                _tmpFile = _cursor.getString(_cursorIndexOfFile);
                // The stored string goes back through fileConverter. This reverses the toJson step
                // used by the insert and update binds.
                _item.setFile(fileConverter.fromJson(_tmpFile));
                final int _tmpNewState;
                // For a NULL column, getInt and getLong return 0 on SQLite cursors, so numeric
                // fields read as 0 rather than failing.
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
                final String _tmpConfig;
                _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
                // config is rebuilt with fromJson, the counterpart of the toJson used when
                // writing.
                _item.setConfig(configConverter.fromJson(_tmpConfig));
                final int _tmpInternalState;
                _tmpInternalState = _cursor.getInt(_cursorIndexOfInternalState);
                _item.setInternalState(_tmpInternalState);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same mapping as getAll, but with rows ordered by the sort column. For example, sort values
     * 3, 1, 2 come back as 1, 2, 3.
     */
    @Override
    public List<TextTemplateMaterial> getAllSorted() {
        // Rows with equal sort values have no defined order among themselves.
        final String _sql = "select * from TEXT_TEMPLATE_MATERIAL order by sort asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
            final List<TextTemplateMaterial> _result = new ArrayList<TextTemplateMaterial>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TextTemplateMaterial _item = new TextTemplateMaterial();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpIcon;
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                _item.setIcon(_tmpIcon);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpFile;
                _tmpFile = _cursor.getString(_cursorIndexOfFile);
                _item.setFile(fileConverter.fromJson(_tmpFile));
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
                final String _tmpConfig;
                _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
                _item.setConfig(configConverter.fromJson(_tmpConfig));
                final int _tmpInternalState;
                _tmpInternalState = _cursor.getInt(_cursorIndexOfInternalState);
                _item.setInternalState(_tmpInternalState);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the object whose m_id equals id, or null when no row matches.
     */
    @Override
    public TextTemplateMaterial get(String id) {
        final String _sql = "select * from TEXT_TEMPLATE_MATERIAL where m_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id is bound as NULL. The comparison `m_id = NULL` is never true, so get(null)
        // always returns null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
            final TextTemplateMaterial _result;
            // Only the first matching row is read. If several rows shared an id, the rest would be
            // ignored.
            if (_cursor.moveToFirst()) {
                _result = new TextTemplateMaterial();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpIcon;
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                _result.setIcon(_tmpIcon);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final String _tmpFile;
                _tmpFile = _cursor.getString(_cursorIndexOfFile);
                _result.setFile(fileConverter.fromJson(_tmpFile));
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
                final String _tmpConfig;
                _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
                _result.setConfig(configConverter.fromJson(_tmpConfig));
                final int _tmpInternalState;
                _tmpInternalState = _cursor.getInt(_cursorIndexOfInternalState);
                _result.setInternalState(_tmpInternalState);
            } else {
                // No row matched, so the caller receives null instead of an exception.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
