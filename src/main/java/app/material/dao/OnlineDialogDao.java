/*
 * Stores and reads DialogDataEntity rows in the ONLINE_DIALOG_ENTITY table of a Room database
 * through hand-written SQL that implements DialogDataDao. The constructor builds three statement
 * adapters: insert-or-replace, delete by Rid, and update by Rid. Each write method wraps one
 * adapter call in its own transaction, so a batch either commits as a whole or rolls back when a
 * statement throws. Each read method acquires a pooled RoomSQLiteQuery and maps each cursor row
 * field by field into a new entity, then closes the cursor and releases the query in a finally
 * block. A shared PopupConfigConverter turns PopupConfig into a String on write and back on read.
 * The Object-typed methods cast their argument and forward to the typed ones, and each method
 * except the constructor is bracketed by AnrTracer.enter and exit calls that use the same numeric
 * id.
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

import com.elrovio.home.PopupConfigConverter;
import com.elrovio.home.entity.DialogDataEntity;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no row data itself: all its state is the database handle, the three adapters and the
 * converter, and each of these is fixed at construction.
 */
public final class OnlineDialogDao implements DialogDataDao {
    /**
     * Database that every adapter and query runs against; it also supplies the begin, success and
     * end calls that each write method wraps its work in.
     */
    private final RoomDatabase __db;

    /**
     * Built once and reused for every insert; Room prepares its SQL from createQuery and fills the
     * placeholders for each entity through bind.
     */
    private final EntityInsertionAdapter<DialogDataEntity> __insertionAdapterOfDialogDataEntity;

    /**
     * One converter instance is shared by both writing adapters and all three entity readers, so a
     * PopupConfig written here reads back through the matching pair of conversions.
     */
    private final PopupConfigConverter popupConfigConverter = new PopupConfigConverter();

    /**
     * Reused by both delete methods; it binds only the Rid, so the other fields of the entity
     * passed in play no part in which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<DialogDataEntity> __deletionAdapterOfDialogDataEntity;

    /**
     * Reused by both update methods; its statement both sets every column and selects the target
     * row by Rid.
     */
    private final EntityDeletionOrUpdateAdapter<DialogDataEntity> __updateAdapterOfDialogDataEntity;

    /**
     * The adapters only keep the SQL text and the binding logic here; no statement runs until a
     * write method calls one of them.
     */
    public OnlineDialogDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDialogDataEntity = new EntityInsertionAdapter<DialogDataEntity>(__db) {
            @Override
            public String createQuery() {
                AnrTracer.enter(17027);
                AnrTracer.exit(17027);
                // Placeholders 1 to 12 follow this column list, so bind must fill exactly these
                // positions in this order. OR REPLACE means an entity that would break a
                // uniqueness constraint, such as a repeated key, replaces the old row instead of
                // failing.
                return "INSERT OR REPLACE INTO `ONLINE_DIALOG_ENTITY` (`Rid`,`SubStatus`,`UserStatus`,`DeviceLevel`,`Weight`,`Bout`,`Number`,`TriggerType`,`PopupType`,`PopupConfig`,`createdAt`,`updateAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DialogDataEntity entity) {
                AnrTracer.enter(17028);
                // A null Rid is bound as SQL NULL, because bindString does not accept null.
                if (entity.getRid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getRid());
                }
                // The nine int fields are widened to long for bindLong, and positions 2 to 9 line
                // up with SubStatus through PopupType in the column list above.
                statement.bindLong(2, entity.getSubStatus());
                statement.bindLong(3, entity.getUserStatus());
                statement.bindLong(4, entity.getDeviceLevel());
                statement.bindLong(5, entity.getWeight());
                statement.bindLong(6, entity.getBout());
                statement.bindLong(7, entity.getNumber());
                statement.bindLong(8, entity.getTriggerType());
                statement.bindLong(9, entity.getPopupType());
                // When the converter returns null, position 10 gets SQL NULL instead of a string.
                final String _tmp = popupConfigConverter.fromPopupConfig(entity.getPopupConfig());
                if (_tmp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp);
                }
                // createdAt and updateAt are stored exactly as the entity holds them; nothing here
                // stamps the current time.
                statement.bindLong(11, entity.getCreatedAt());
                statement.bindLong(12, entity.getUpdateAt());
                AnrTracer.exit(17028);
            }
        };
        this.__deletionAdapterOfDialogDataEntity = new EntityDeletionOrUpdateAdapter<DialogDataEntity>(__db) {
            @Override
            public String createQuery() {
                AnrTracer.enter(1315);
                AnrTracer.exit(1315);
                // The WHERE clause compares only Rid. A null Rid gives NULL = NULL, which SQL
                // never treats as true, so such an entity deletes nothing and raises no error.
                return "DELETE FROM `ONLINE_DIALOG_ENTITY` WHERE `Rid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DialogDataEntity entity) {
                AnrTracer.enter(1316);
                if (entity.getRid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getRid());
                }
                AnrTracer.exit(1316);
            }
        };
        this.__updateAdapterOfDialogDataEntity = new EntityDeletionOrUpdateAdapter<DialogDataEntity>(__db) {
            @Override
            public String createQuery() {
                AnrTracer.enter(41078);
                AnrTracer.exit(41078);
                // The entity's own Rid is bound into both SET and WHERE, 13 placeholders in all,
                // so an update can never move a row to a different key. OR ABORT makes a
                // constraint violation throw, which skips setTransactionSuccessful in the caller
                // and rolls back the whole call.
                return "UPDATE OR ABORT `ONLINE_DIALOG_ENTITY` SET `Rid` = ?,`SubStatus` = ?,`UserStatus` = ?,`DeviceLevel` = ?,`Weight` = ?,`Bout` = ?,`Number` = ?,`TriggerType` = ?,`PopupType` = ?,`PopupConfig` = ?,`createdAt` = ?,`updateAt` = ? WHERE `Rid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DialogDataEntity entity) {
                AnrTracer.enter(41079);
                if (entity.getRid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getRid());
                }
                // Positions 2 to 12 follow the same order as the insert adapter's bind, so a
                // column added to one statement must be added to the other in the same place.
                statement.bindLong(2, entity.getSubStatus());
                statement.bindLong(3, entity.getUserStatus());
                statement.bindLong(4, entity.getDeviceLevel());
                statement.bindLong(5, entity.getWeight());
                statement.bindLong(6, entity.getBout());
                statement.bindLong(7, entity.getNumber());
                statement.bindLong(8, entity.getTriggerType());
                statement.bindLong(9, entity.getPopupType());
                final String _tmp = popupConfigConverter.fromPopupConfig(entity.getPopupConfig());
                if (_tmp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp);
                }
                statement.bindLong(11, entity.getCreatedAt());
                statement.bindLong(12, entity.getUpdateAt());
                // key for the WHERE clause
                if (entity.getRid() == null) {
                    // With a null Rid this WHERE clause matches no row, so the update changes
                    // nothing and does not fail.
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getRid());
                }
                AnrTracer.exit(41079);
            }
        };
    }

    /**
     * Inserts each element inside one transaction. If any insert throws, setTransactionSuccessful
     * is skipped and endTransaction rolls back the earlier inserts of the same call. An empty
     * array opens and commits a transaction that writes nothing.
     */
    @Override
    public void insertDialogDataArray(DialogDataEntity[] dialogData) {
        AnrTracer.enter(27027);
        // Room's assertNotSuspendingTransaction throws when this blocking call is made from inside
        // a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDialogDataEntity.insert(dialogData);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is always closed, committed or
            // rolled back, while any exception still reaches the caller.
            __db.endTransaction();
            AnrTracer.exit(27027);
        }
    }

    /**
     * handleMultiple runs the DELETE once per element inside one transaction. An element whose Rid
     * has no stored row simply removes nothing.
     */
    @Override
    public void deleteDialogDataArray(DialogDataEntity[] dialogData) {
        AnrTracer.enter(27029);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If one delete throws, the deletes already done for earlier elements are rolled back
            // together with it.
            __deletionAdapterOfDialogDataEntity.handleMultiple(dialogData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            AnrTracer.exit(27029);
        }
    }

    /**
     * Each element rewrites only the row that has its own Rid. An entity without a stored row
     * changes nothing and is not inserted.
     */
    @Override
    public void updateDialogDataArray(DialogDataEntity[] dialogData) {
        AnrTracer.enter(27030);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfDialogDataEntity.handleMultiple(dialogData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            AnrTracer.exit(27030);
        }
    }

    /**
     * The cast succeeds only when the runtime array type is DialogDataEntity[] or a subtype; a
     * plain Object[] that merely holds entities throws ClassCastException before any transaction
     * starts.
     */
    public void insertObjects(Object[] objects) {
        AnrTracer.enter(27038);
        insertDialogDataArray((DialogDataEntity[]) objects);
        AnrTracer.exit(27038);
    }

    /**
     * Same cast rule as insertObjects: the array's runtime type, not its contents, decides whether
     * the cast passes.
     */
    public void deleteObjects(Object[] objects) {
        AnrTracer.enter(27036);
        deleteDialogDataArray((DialogDataEntity[]) objects);
        AnrTracer.exit(27036);
    }

    /**
     * Same cast rule as insertObjects, then forwards to the transactional batch update.
     */
    public void updateObjects(Object[] objects) {
        AnrTracer.enter(27037);
        updateDialogDataArray((DialogDataEntity[]) objects);
        AnrTracer.exit(27037);
    }

    /**
     * Single-entity form of insertDialogDataArray: it replaces on conflict in the same way and
     * runs in its own transaction.
     */
    @Override
    public void insertDialogData(DialogDataEntity dialog_data) {
        AnrTracer.enter(27026);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDialogDataEntity.insert(dialog_data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            AnrTracer.exit(27026);
        }
    }

    /**
     * Single-entity delete by Rid in its own transaction; an entity with no matching row deletes
     * nothing.
     */
    @Override
    public void deleteDialogData(DialogDataEntity dialog_data) {
        AnrTracer.enter(27028);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfDialogDataEntity.handle(dialog_data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            AnrTracer.exit(27028);
        }
    }

    /**
     * Single-entity update by Rid in its own transaction; it never inserts a missing row.
     */
    @Override
    public void updateDialogData(DialogDataEntity dialog_data) {
        AnrTracer.enter(27031);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfDialogDataEntity.handle(dialog_data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            AnrTracer.exit(27031);
        }
    }

    /**
     * A non-entity argument throws ClassCastException at the cast before any database work; null
     * passes the cast and is handed on unchanged.
     */
    public void insertObject(Object object) {
        AnrTracer.enter(27041);
        insertDialogData((DialogDataEntity) object);
        AnrTracer.exit(27041);
    }

    /**
     * Casts and forwards to deleteDialogData, so only the Rid of the object decides which row
     * goes.
     */
    public void deleteObject(Object object) {
        AnrTracer.enter(27039);
        deleteDialogData((DialogDataEntity) object);
        AnrTracer.exit(27039);
    }

    /**
     * Casts and forwards to updateDialogData; a non-entity argument throws ClassCastException.
     */
    public void updateObject(Object object) {
        AnrTracer.enter(27040);
        updateDialogData((DialogDataEntity) object);
        AnrTracer.exit(27040);
    }

    /**
     * Returns the Rid of each row in whatever order SQLite yields them, since the query has no
     * ORDER BY. An empty table gives an empty list, never null.
     */
    @Override
    public List<String> getAllKeys() {
        AnrTracer.enter(27033);
        final String _sql = "select Rid from ONLINE_DIALOG_ENTITY";
        // acquire takes a pooled query object sized for zero arguments; it must be handed back
        // with release, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The false argument tells DBUtil not to copy the cursor into memory first, and null means
        // the query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The list is presized from getCount. moveToNext starts before the first row, so the
            // loop visits each row exactly once.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                // Index 0 is Rid because the query selects only that one column.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            AnrTracer.exit(27033);
        }
    }

    /**
     * Loads the whole table into memory as one new entity per row, in unspecified order. It
     * returns an empty list for an empty table.
     */
    @Override
    public List<DialogDataEntity> getAllDialogData() {
        AnrTracer.enter(27034);
        final String _sql = "select * from ONLINE_DIALOG_ENTITY";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are looked up by name once, before the loop; a missing column throws
            // IllegalArgumentException instead of reading the wrong field.
            final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "Rid");
            final int _cursorIndexOfSubStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SubStatus");
            final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UserStatus");
            final int _cursorIndexOfDeviceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceLevel");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "Weight");
            final int _cursorIndexOfBout = CursorUtil.getColumnIndexOrThrow(_cursor, "Bout");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
            final int _cursorIndexOfTriggerType = CursorUtil.getColumnIndexOrThrow(_cursor, "TriggerType");
            final int _cursorIndexOfPopupType = CursorUtil.getColumnIndexOrThrow(_cursor, "PopupType");
            final int _cursorIndexOfPopupConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "PopupConfig");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
            final List<DialogDataEntity> _result = new ArrayList<DialogDataEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DialogDataEntity _item;
                // Each row builds a fresh entity through its setters, reading ints and longs with
                // the same types that bind wrote them.
                _item = new DialogDataEntity();
                final String _tmpRid;
                _tmpRid = _cursor.getString(_cursorIndexOfRid);
                _item.setRid(_tmpRid);
                final int _tmpSubStatus;
                _tmpSubStatus = _cursor.getInt(_cursorIndexOfSubStatus);
                _item.setSubStatus(_tmpSubStatus);
                final int _tmpUserStatus;
                _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
                _item.setUserStatus(_tmpUserStatus);
                final int _tmpDeviceLevel;
                _tmpDeviceLevel = _cursor.getInt(_cursorIndexOfDeviceLevel);
                _item.setDeviceLevel(_tmpDeviceLevel);
                final int _tmpWeight;
                _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                _item.setWeight(_tmpWeight);
                final int _tmpBout;
                _tmpBout = _cursor.getInt(_cursorIndexOfBout);
                _item.setBout(_tmpBout);
                final int _tmpNumber;
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                _item.setNumber(_tmpNumber);
                final int _tmpTriggerType;
                _tmpTriggerType = _cursor.getInt(_cursorIndexOfTriggerType);
                _item.setTriggerType(_tmpTriggerType);
                final int _tmpPopupType;
                _tmpPopupType = _cursor.getInt(_cursorIndexOfPopupType);
                _item.setPopupType(_tmpPopupType);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfPopupConfig);
                // PopupConfig is the only column that goes through the converter, mirroring
                // fromPopupConfig in the two writing adapters.
                _item.setPopupConfig(popupConfigConverter.toPopupConfig(_tmp));
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                _item.setCreatedAt(_tmpCreatedAt);
                final long _tmpUpdateAt;
                _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                _item.setUpdateAt(_tmpUpdateAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released on every exit path, including a
            // throw from the converter partway through the rows.
            _cursor.close();
            _statement.release();
            AnrTracer.exit(27034);
        }
    }

    /**
     * Looks up a single row by Rid and returns null when none matches. A null rid binds NULL,
     * which never equals a stored value, so that call also returns null.
     */
    @Override
    public DialogDataEntity getDialogDataById(String rid) {
        AnrTracer.enter(27032);
        final String _sql = "select * from ONLINE_DIALOG_ENTITY where Rid = ?";
        // The pooled query is sized for one argument, and binding position 1 fills the single
        // placeholder in the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (rid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, rid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "Rid");
            final int _cursorIndexOfSubStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SubStatus");
            final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UserStatus");
            final int _cursorIndexOfDeviceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceLevel");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "Weight");
            final int _cursorIndexOfBout = CursorUtil.getColumnIndexOrThrow(_cursor, "Bout");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
            final int _cursorIndexOfTriggerType = CursorUtil.getColumnIndexOrThrow(_cursor, "TriggerType");
            final int _cursorIndexOfPopupType = CursorUtil.getColumnIndexOrThrow(_cursor, "PopupType");
            final int _cursorIndexOfPopupConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "PopupConfig");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
            final DialogDataEntity _result;
            // Only the first row is mapped; if several rows share the same Rid, the rest are
            // ignored.
            if(_cursor.moveToFirst()) {
                _result = new DialogDataEntity();
                final String _tmpRid;
                _tmpRid = _cursor.getString(_cursorIndexOfRid);
                _result.setRid(_tmpRid);
                final int _tmpSubStatus;
                _tmpSubStatus = _cursor.getInt(_cursorIndexOfSubStatus);
                _result.setSubStatus(_tmpSubStatus);
                final int _tmpUserStatus;
                _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
                _result.setUserStatus(_tmpUserStatus);
                final int _tmpDeviceLevel;
                _tmpDeviceLevel = _cursor.getInt(_cursorIndexOfDeviceLevel);
                _result.setDeviceLevel(_tmpDeviceLevel);
                final int _tmpWeight;
                _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                _result.setWeight(_tmpWeight);
                final int _tmpBout;
                _tmpBout = _cursor.getInt(_cursorIndexOfBout);
                _result.setBout(_tmpBout);
                final int _tmpNumber;
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                _result.setNumber(_tmpNumber);
                final int _tmpTriggerType;
                _tmpTriggerType = _cursor.getInt(_cursorIndexOfTriggerType);
                _result.setTriggerType(_tmpTriggerType);
                final int _tmpPopupType;
                _tmpPopupType = _cursor.getInt(_cursorIndexOfPopupType);
                _result.setPopupType(_tmpPopupType);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfPopupConfig);
                _result.setPopupConfig(popupConfigConverter.toPopupConfig(_tmp));
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                _result.setCreatedAt(_tmpCreatedAt);
                final long _tmpUpdateAt;
                _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                _result.setUpdateAt(_tmpUpdateAt);
            } else {
                _result = null;
            }
            // The result is either the fully mapped entity or null; a partly filled entity is
            // never returned.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            AnrTracer.exit(27032);
        }
    }

    /**
     * Casts the key to String, so a non-String key throws ClassCastException. The result is null
     * when no row has that Rid.
     */
    public Object getObject(Object rId) {
        AnrTracer.enter(27042);
        DialogDataEntity entity = getDialogDataById((String) rId);
        AnrTracer.exit(27042);
        return entity;
    }

    /**
     * Runs the same SELECT and the same row mapping as getAllDialogData, so for unchanged table
     * contents both return equal lists.
     */
    @Override
    public List<DialogDataEntity> getDialogDataList() {
        AnrTracer.enter(27035);
        final String _sql = "select * from ONLINE_DIALOG_ENTITY";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "Rid");
            final int _cursorIndexOfSubStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SubStatus");
            final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "UserStatus");
            final int _cursorIndexOfDeviceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "DeviceLevel");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "Weight");
            final int _cursorIndexOfBout = CursorUtil.getColumnIndexOrThrow(_cursor, "Bout");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
            final int _cursorIndexOfTriggerType = CursorUtil.getColumnIndexOrThrow(_cursor, "TriggerType");
            final int _cursorIndexOfPopupType = CursorUtil.getColumnIndexOrThrow(_cursor, "PopupType");
            final int _cursorIndexOfPopupConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "PopupConfig");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
            // For an empty table the loop never runs and an empty list is returned, never null.
            final List<DialogDataEntity> _result = new ArrayList<DialogDataEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DialogDataEntity _item;
                _item = new DialogDataEntity();
                final String _tmpRid;
                _tmpRid = _cursor.getString(_cursorIndexOfRid);
                _item.setRid(_tmpRid);
                final int _tmpSubStatus;
                _tmpSubStatus = _cursor.getInt(_cursorIndexOfSubStatus);
                _item.setSubStatus(_tmpSubStatus);
                final int _tmpUserStatus;
                _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
                _item.setUserStatus(_tmpUserStatus);
                final int _tmpDeviceLevel;
                _tmpDeviceLevel = _cursor.getInt(_cursorIndexOfDeviceLevel);
                _item.setDeviceLevel(_tmpDeviceLevel);
                final int _tmpWeight;
                _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                _item.setWeight(_tmpWeight);
                final int _tmpBout;
                _tmpBout = _cursor.getInt(_cursorIndexOfBout);
                _item.setBout(_tmpBout);
                final int _tmpNumber;
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                _item.setNumber(_tmpNumber);
                final int _tmpTriggerType;
                _tmpTriggerType = _cursor.getInt(_cursorIndexOfTriggerType);
                _item.setTriggerType(_tmpTriggerType);
                final int _tmpPopupType;
                _tmpPopupType = _cursor.getInt(_cursorIndexOfPopupType);
                _item.setPopupType(_tmpPopupType);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfPopupConfig);
                // Uses the same converter instance as the writes, so what fromPopupConfig produced
                // here is read back by toPopupConfig.
                _item.setPopupConfig(popupConfigConverter.toPopupConfig(_tmp));
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                _item.setCreatedAt(_tmpCreatedAt);
                final long _tmpUpdateAt;
                _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                _item.setUpdateAt(_tmpUpdateAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cleanup order matches the other readers: close the cursor, return the query to
            // the pool, then close the trace id that was opened at entry.
            _cursor.close();
            _statement.release();
            AnrTracer.exit(27035);
        }
    }
}
