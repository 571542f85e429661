/*
 * Implements Room data access for ChatFiled rows in the `CHAT_FILED` table. The constructor builds
 * three statement adapters, one each for INSERT OR REPLACE, UPDATE by `_id` and DELETE by `_id`.
 * Each write method runs one of these adapters inside its own transaction on the shared
 * RoomDatabase. The read methods acquire a pooled RoomSQLiteQuery, bind one argument and walk a
 * Cursor to rebuild ChatFiled objects column by column, closing the cursor and releasing the query
 * in finally. The Object-typed methods cast their arguments and forward to the typed ones, and
 * every method is bracketed by AnrTracer enter and exit calls.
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
import com.renvozo.template.bean.ChatFiled;

import java.util.ArrayList;
import java.util.List;

/**
 * All fields are final and assigned in the constructor, so one instance serves every call against
 * the database it was given.
 */
public final class ChatFiledDaoImpl implements ChatFiledDao {
    /**
     * Shared by all three adapters and every query; transactions and cursors are all opened
     * through it.
     */
    private final RoomDatabase database;

    /**
     * Used by insert and insertAll; because the SQL is INSERT OR REPLACE, a row whose `_id`
     * already exists is replaced instead of raising a conflict.
     */
    private final EntityInsertionAdapter<ChatFiled> insertAdapter;

    /**
     * Despite the name, this adapter only issues the UPDATE statement; updateItem, updateOne,
     * updateAll and updateBatch all use it.
     */
    private final EntityDeletionOrUpdateAdapter<ChatFiled> deleteOrUpdateAdapter;

    /**
     * Used only by delete and deleteAll.
     */
    private final EntityDeletionOrUpdateAdapter<ChatFiled> deletionAdapter;

    public ChatFiledDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<ChatFiled>(database) {
            @Override
            public String createQuery() {
                AnrTracer.methodEnter(15892);
                AnrTracer.methodExit(15892);
                // The five placeholders follow column order: 1 `_id`, 2 `UID`, 3 `TOKEN`, 4
                // `IMAGE_PATH`, 5 `UPLOAD_STATE`. The indexes used in bind must stay in step with
                // this list.
                return "INSERT OR REPLACE INTO `CHAT_FILED` (`_id`,`UID`,`TOKEN`,`IMAGE_PATH`,`UPLOAD_STATE`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChatFiled value) {
                AnrTracer.methodEnter(15893);
                // Each boxed or String field is bound as SQL NULL when it is null, because
                // bindLong and bindString need a value; id and uploadState go through bindLong,
                // the text fields through bindString.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                if (value.uid == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.uid);
                }
                if (value.token == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.token);
                }
                if (value.imagePath == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.imagePath);
                }
                if (value.uploadState == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.uploadState);
                }
                AnrTracer.methodExit(15893);
            }
        };
        this.deleteOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<ChatFiled>(database) {
            @Override
            public String createQuery() {
                AnrTracer.methodEnter(26599);
                AnrTracer.methodExit(26599);
                // UPDATE OR ABORT cancels the statement and undoes its change if a constraint
                // fails, rather than replacing a row; the sixth placeholder picks the row by its
                // current `_id`.
                return "UPDATE OR ABORT `CHAT_FILED` SET `_id` = ?,`UID` = ?,`TOKEN` = ?,`IMAGE_PATH` = ?,`UPLOAD_STATE` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChatFiled value) {
                AnrTracer.methodEnter(26600);
                // Placeholders 1 to 5 are bound exactly as in the insert adapter, so a change to
                // the column list has to be made in both.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                if (value.uid == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.uid);
                }
                if (value.token == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.token);
                }
                if (value.imagePath == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.imagePath);
                }
                if (value.uploadState == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.uploadState);
                }
                // the id is bound again for the WHERE clause
                if (value.id == null) {
                    // With a null id the WHERE clause becomes `_id = NULL`, which SQL never treats
                    // as true, so no row is updated.
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.id);
                }
                AnrTracer.methodExit(26600);
            }
        };
        // Deletion adapter. It matches rows by `_id`, so an entity whose id is null or absent
        // from the table deletes nothing.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ChatFiled>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `CHAT_FILED` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChatFiled value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
            }
        };
    }

    @Override
    public void insert(final ChatFiled entity) {
        AnrTracer.methodEnter(33671);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            AnrTracer.methodExit(33671);
        }
    }

    @Override
    public void insertAll(final ChatFiled[] entities) {
        AnrTracer.methodEnter(33670);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            AnrTracer.methodExit(33670);
        }
    }

    @Override
    public void updateItem(final ChatFiled entity) {
        AnrTracer.methodEnter(33674);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteOrUpdateAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            AnrTracer.methodExit(33674);
        }
    }

    @Override
    public void updateOne(final ChatFiled entity) {
        AnrTracer.methodEnter(33672);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteOrUpdateAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            AnrTracer.methodExit(33672);
        }
    }

    @Override
    public void updateAll(final ChatFiled[] entities) {
        AnrTracer.methodEnter(33673);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteOrUpdateAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            AnrTracer.methodExit(33673);
        }
    }

    @Override
    public void updateBatch(final ChatFiled[] entities) {
        AnrTracer.methodEnter(33675);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteOrUpdateAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            AnrTracer.methodExit(33675);
        }
    }

    @Override
    public List<ChatFiled> findByUserId(String uid) {
        AnrTracer.methodEnter(33676);
        final String _sql = "select * from CHAT_FILED where UID = ? order by _id asc";
        // The second argument is the placeholder count, 1 here; the query object comes from a pool
        // and must be released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uid);
        }
        database.assertNotSuspendingTransaction();
        // The false argument tells DBUtil not to copy the cursor, so the live cursor is read
        // directly and must be closed afterwards.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if a column is missing, so a renamed column fails here instead of reading the
            // wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "TOKEN");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_PATH");
            final int _cursorIndexOfUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_STATE");
            // Sized to the row count; with no matching rows the method returns an empty list.
            final List<ChatFiled> _result = new ArrayList<ChatFiled>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChatFiled _item;
                final Long _tmpId;
                // The numeric columns are checked with isNull first because getLong and getInt
                // return 0 for NULL, which would erase the difference between 0 and absent. The
                // text columns need no check, since getString returns null for NULL.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpUid;
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                final String _tmpImagePath;
                _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                final Integer _tmpUploadState;
                if (_cursor.isNull(_cursorIndexOfUploadState)) {
                    _tmpUploadState = null;
                } else {
                    _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
                }
                // Values are passed to the five-argument constructor in column order.
                _item = new ChatFiled(_tmpId, _tmpUid, _tmpToken, _tmpImagePath, _tmpUploadState);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, and both steps run even when
            // reading a row throws.
            _cursor.close();
            _statement.release();
            AnrTracer.methodExit(33676);
        }
    }

    @Override
    public List<ChatFiled> findByToken(String token) {
        AnrTracer.methodEnter(33677);
        final String _sql = "select * from CHAT_FILED where TOKEN = ? order by TOKEN asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (token == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, token);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "TOKEN");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_PATH");
            final int _cursorIndexOfUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_STATE");
            final List<ChatFiled> _result = new ArrayList<ChatFiled>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChatFiled _item;
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpUid;
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                final String _tmpImagePath;
                _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                final Integer _tmpUploadState;
                if (_cursor.isNull(_cursorIndexOfUploadState)) {
                    _tmpUploadState = null;
                } else {
                    _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
                }
                _item = new ChatFiled(_tmpId, _tmpUid, _tmpToken, _tmpImagePath, _tmpUploadState);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            AnrTracer.methodExit(33677);
        }
    }

    @Override
    public ChatFiled findById(Long id) {
        AnrTracer.methodEnter(33679);
        final String _sql = "select * from CHAT_FILED where _id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, id);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "TOKEN");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_PATH");
            final int _cursorIndexOfUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_STATE");
            final ChatFiled _result;
            if(_cursor.moveToFirst()) {
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpUid;
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                final String _tmpImagePath;
                _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                final Integer _tmpUploadState;
                if (_cursor.isNull(_cursorIndexOfUploadState)) {
                    _tmpUploadState = null;
                } else {
                    _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
                }
                _result = new ChatFiled(_tmpId, _tmpUid, _tmpToken, _tmpImagePath, _tmpUploadState);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            AnrTracer.methodExit(33679);
        }
    }

    @Override
    public List<ChatFiled> findByImagePath(String imagePath) {
        AnrTracer.methodEnter(33678);
        final String _sql = "select * from CHAT_FILED where IMAGE_PATH = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (imagePath == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, imagePath);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "TOKEN");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_PATH");
            final int _cursorIndexOfUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_STATE");
            final List<ChatFiled> _result = new ArrayList<ChatFiled>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChatFiled _item;
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpUid;
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                final String _tmpImagePath;
                _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                final Integer _tmpUploadState;
                if (_cursor.isNull(_cursorIndexOfUploadState)) {
                    _tmpUploadState = null;
                } else {
                    _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
                }
                _item = new ChatFiled(_tmpId, _tmpUid, _tmpToken, _tmpImagePath, _tmpUploadState);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            AnrTracer.methodExit(33678);
        }
    }

    @Override
    public List<Long> getAllKeys() {
        AnrTracer.methodEnter(33680);
        final String _sql = "select _id from CHAT_FILED";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item;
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
            AnrTracer.methodExit(33680);
        }
    }

    /**
     * key must be a Long or null, otherwise the cast throws ClassCastException; the result is null
     * when no row matches.
     */
    public Object getByIdObject(Object key) {
        AnrTracer.methodEnter(33687);
        ChatFiled entity = findById((Long) key);
        AnrTracer.methodExit(33687);
        return entity;
    }

    /**
     * The array's runtime type must be ChatFiled[]; a plain Object[] holding ChatFiled elements
     * still fails the cast before any transaction starts.
     */
    public void insertAllObjects(Object[] entities) {
        AnrTracer.methodEnter(33683);
        insertAll((ChatFiled[]) entities);
        AnrTracer.methodExit(33683);
    }

    /**
     * Forwards to updateBatch under the same array-type rule as insertAllObjects.
     */
    public void updateAllObjects(Object[] entities) {
        AnrTracer.methodEnter(33681);
        updateBatch((ChatFiled[]) entities);
        AnrTracer.methodExit(33681);
    }

    /**
     * A non-ChatFiled argument throws ClassCastException before the insert transaction begins.
     */
    public void insertObject(Object entity) {
        AnrTracer.methodEnter(33686);
        insert((ChatFiled) entity);
        AnrTracer.methodExit(33686);
    }

    /**
     * Adds a tracing layer around updateOne, which traces the actual update separately.
     */
    public void update(ChatFiled entity) {
        AnrTracer.methodEnter(33685);
        updateOne(entity);
        AnrTracer.methodExit(33685);
    }

    /**
     * Removes at most the row whose `_id` equals entity.id, inside its own transaction, and rolls
     * back if the delete throws.
     */
    public void delete(ChatFiled entity) {
        AnrTracer.methodEnter(33684);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            AnrTracer.methodExit(33684);
        }
    }

    /**
     * Deletes each element by id within a single transaction, so a failure part-way rolls back the
     * deletes already done.
     */
    public void deleteAll(ChatFiled[] entities) {
        AnrTracer.methodEnter(33682);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            AnrTracer.methodExit(33682);
        }
    }
}
