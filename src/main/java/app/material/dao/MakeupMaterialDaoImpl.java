/*
 * Maps MakeupMaterial2 objects to rows of the MAKEUP_MATERIAL table in a Room database and back.
 * Writes go through three statement adapters built once in the constructor: insert-or-replace,
 * delete by id and update by id. Each adapter is wrapped by a public method that runs it inside
 * its own transaction. Reads build a RoomSQLiteQuery, run it through DBUtil, look up each column
 * index by name and rebuild objects from the cursor. The recommends list passes through the one
 * shared ListConverter in both directions. The Object-typed methods at the end cast their argument
 * and delegate to the typed methods, and every method except the constructor brackets its body
 * with AnrTracer.methodEnter and methodExit calls carrying the same number.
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

import com.elrovio.repository.child.makeup.MakeupMaterial2;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.room.database.ListConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * All fields are final and assigned at construction. Each read keeps its cursor and statement in
 * locals that are closed and released before returning, so no query state survives between calls.
 */
public final class MakeupMaterialDaoImpl implements MakeupMaterialDao {

    /**
     * Database that every query and transaction runs against. The adapters are built on this same
     * instance, so their statements execute inside the transactions the write methods begin here.
     */
    private final RoomDatabase db;

    /**
     * Insert-or-replace adapter used by insert and insertAll; its SQL and binding are defined in
     * the constructor.
     */
    private final EntityInsertionAdapter<MakeupMaterial2> insertionAdapterOfMakeupMaterial;

    /**
     * Single converter instance shared by the insert and update adapters (reached through
     * getConverter) and by every read method. Writes encode recommends with listToString and reads
     * decode with stringToList on this same object.
     */
    private final ListConverter converter = new ListConverter();

    /**
     * Delete-by-id adapter used by delete and deleteAll. Only the id of the passed object is
     * bound, so the other fields make no difference to which row goes.
     */
    private final EntityDeletionOrUpdateAdapter<MakeupMaterial2> deletionAdapterOfMakeupMaterial;

    /**
     * Update-by-id adapter used by update and updateAll. It rewrites all twenty columns of the row
     * whose id matches.
     */
    private final EntityDeletionOrUpdateAdapter<MakeupMaterial2> updateAdapterOfMakeupMaterial;

    /**
     * Builds the three adapters once per DAO. Each one pairs an SQL string with a bind routine
     * whose parameter positions must match that string's placeholders one for one, counted from 1.
     */
    public MakeupMaterialDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapterOfMakeupMaterial = new EntityInsertionAdapter<MakeupMaterial2>(database) {
            @Override
            public String createQuery() {
                // The trace pair runs before the return, so it brackets nothing but handing back
                // this constant string.
                AnrTracer.methodEnter(9096);
                AnrTracer.methodExit(9096);
                // INSERT OR REPLACE means that when the new row clashes with an existing one on
                // the id (or another unique key), the old row is removed and the new one written,
                // so insert also works as an upsert. nullif(?, 0) turns an id of 0 into NULL; if
                // id is the table's INTEGER PRIMARY KEY, SQLite then assigns a fresh rowid. For
                // example, an object with id 0 gets a new key, while one with id 7 overwrites row
                // 7.
                return "INSERT OR REPLACE INTO `MAKEUP_MATERIAL` (`id`,`onlineId`,`isInside`,`makeupType`,`name`,`icon`,`configType`,`styleConfig`,`url`,`color`,`paidType`,`defaultAlpha`,`downloadType`,`isDownloaded`,`sort`,`isSupportGl3`,`isNew`,`isNewTime`,`endedAt`,`recommends`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MakeupMaterial2 value) {
                // Binds twenty values in the same order as the column list above: 1 is id, 2 is
                // onlineId, and so on up to 20, recommends. SQLite would accept values placed in
                // the wrong column without complaint, so any reordering of columns in the SQL must
                // be mirrored here.
                AnrTracer.methodEnter(9097);
                // The raw id is bound even when it is 0; the nullif in the SQL, not this code,
                // handles the zero case.
                statement.bindLong(1, value.getId());
                // Nullable strings need an explicit bindNull because the Android SQLite bind of a
                // null string throws IllegalArgumentException. The same check repeats for name,
                // icon, styleConfig, url and color.
                if (value.getOnlineId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getOnlineId());
                }
                // bindLong takes a primitive long, so the numeric fields from here on are always
                // written as numbers and never as NULL.
                statement.bindLong(3, value.getInside());
                statement.bindLong(4, value.getMakeupTypeValue());
                if (value.getNameValue() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getNameValue());
                }
                if (value.getIconPath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getIconPath());
                }
                statement.bindLong(7, value.getConfigType());
                if (value.getStyleConfig() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getStyleConfig());
                }
                if (value.getUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getUrl());
                }
                if (value.getColor() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getColor());
                }
                statement.bindLong(11, value.getPaidType());
                statement.bindLong(12, value.getDefaultAlpha());
                statement.bindLong(13, value.getDownloadType());
                // Column and getter names differ from here on: isDownloaded holds downloadedState,
                // sort holds sortOrder, isNew holds newFlag and isNewTime holds newTime. The read
                // methods use the column names when they look up cursor indexes.
                statement.bindLong(14, value.getDownloadedState());
                statement.bindLong(15, value.getSortOrder());
                statement.bindLong(16, value.getSupportGl3());
                statement.bindLong(17, value.getNewFlag());
                statement.bindLong(18, value.getNewTime());
                statement.bindLong(19, value.getEndedAt());
                // The recommends list is stored as one string produced by the shared converter. A
                // null result from listToString is stored as NULL, and the read methods turn the
                // stored text back into a list with stringToList.
                final String tmp = MakeupMaterialDaoImpl.getConverter(MakeupMaterialDaoImpl.this).listToString(value.getRecommends());
                if (tmp == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, tmp);
                }
                AnrTracer.methodExit(9097);
            }
        };
        // Deletion matches on id alone, so even a stale copy of an object whose other fields have
        // since changed still removes its row.
        this.deletionAdapterOfMakeupMaterial = new EntityDeletionOrUpdateAdapter<MakeupMaterial2>(database) {
            @Override
            public String createQuery() {
                AnrTracer.methodEnter(20690);
                AnrTracer.methodExit(20690);
                // An id with no matching row deletes nothing and raises no error.
                return "DELETE FROM `MAKEUP_MATERIAL` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MakeupMaterial2 value) {
                AnrTracer.methodEnter(20691);
                // The single placeholder receives only the id; nothing else of the object is read.
                statement.bindLong(1, value.getId());
                AnrTracer.methodExit(20691);
            }
        };
        // Update adapter: positions 1 to 20 set every column, and position 21 selects the row.
        this.updateAdapterOfMakeupMaterial = new EntityDeletionOrUpdateAdapter<MakeupMaterial2>(database) {
            @Override
            public String createQuery() {
                AnrTracer.methodEnter(6770);
                AnrTracer.methodExit(6770);
                // UPDATE OR ABORT makes a constraint violation abort this statement and throw.
                // Because update and updateAll then skip setTransactionSuccessful, the whole
                // transaction rolls back. An object whose id has no row updates nothing and raises
                // no error; unlike insert, this never creates a row.
                return "UPDATE OR ABORT `MAKEUP_MATERIAL` SET `id` = ?,`onlineId` = ?,`isInside` = ?,`makeupType` = ?,`name` = ?,`icon` = ?,`configType` = ?,`styleConfig` = ?,`url` = ?,`color` = ?,`paidType` = ?,`defaultAlpha` = ?,`downloadType` = ?,`isDownloaded` = ?,`sort` = ?,`isSupportGl3` = ?,`isNew` = ?,`isNewTime` = ?,`endedAt` = ?,`recommends` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MakeupMaterial2 value) {
                AnrTracer.methodEnter(6771);
                // Positions 1 to 20 mirror the insert binding exactly. The id is written back to
                // itself, since the same value is matched again at position 21.
                statement.bindLong(1, value.getId());
                if (value.getOnlineId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getOnlineId());
                }
                statement.bindLong(3, value.getInside());
                statement.bindLong(4, value.getMakeupTypeValue());
                if (value.getNameValue() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getNameValue());
                }
                if (value.getIconPath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getIconPath());
                }
                statement.bindLong(7, value.getConfigType());
                if (value.getStyleConfig() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getStyleConfig());
                }
                if (value.getUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getUrl());
                }
                if (value.getColor() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getColor());
                }
                statement.bindLong(11, value.getPaidType());
                statement.bindLong(12, value.getDefaultAlpha());
                statement.bindLong(13, value.getDownloadType());
                statement.bindLong(14, value.getDownloadedState());
                statement.bindLong(15, value.getSortOrder());
                statement.bindLong(16, value.getSupportGl3());
                statement.bindLong(17, value.getNewFlag());
                statement.bindLong(18, value.getNewTime());
                statement.bindLong(19, value.getEndedAt());
                // Same encoding of recommends as on insert, so a later read decodes an updated row
                // the same way.
                final String tmp = MakeupMaterialDaoImpl.getConverter(MakeupMaterialDaoImpl.this).listToString(value.getRecommends());
                if (tmp == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, tmp);
                }
                // Position 21 fills WHERE id = ?. For example, an object with id 7 rewrites every
                // column of row 7 and leaves all other rows untouched.
                statement.bindLong(21, value.getId());
                AnrTracer.methodExit(6771);
            }
        };
    }

    @Override
    public void insert(final MakeupMaterial2 makeupMaterial) {
        // Wraps a single insert in its own transaction: begin, insert, mark successful, and always
        // end. If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
        // the work back.
        AnrTracer.methodEnter(30833);
        // This Room check runs before beginTransaction and may throw IllegalStateException when
        // the call comes from the context of a suspending Room transaction. Running it first means
        // a failure leaves no transaction open.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapterOfMakeupMaterial.insert(makeupMaterial);
            // Only reached on a normal return from the adapter; endTransaction in finally then
            // commits.
            this.db.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is always closed, whether the
            // write succeeded or threw.
            this.db.endTransaction();
            AnrTracer.methodExit(30833);
        }
    }

    @Override
    public void insertAll(final MakeupMaterial2... makeupMaterials) {
        // All elements go in one transaction. If any row fails, every earlier row of this call is
        // rolled back; a null element also fails, because bind dereferences it. An empty array
        // commits an empty transaction and changes nothing.
        AnrTracer.methodEnter(30834);
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapterOfMakeupMaterial.insert(makeupMaterials);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            AnrTracer.methodExit(30834);
        }
    }

    @Override
    public void delete(final MakeupMaterial2 makeupMaterial) {
        AnrTracer.methodEnter(30835);
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handle returns the number of rows affected, which is dropped here, so the caller
            // cannot tell whether the row existed.
            this.deletionAdapterOfMakeupMaterial.handle(makeupMaterial);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            AnrTracer.methodExit(30835);
        }
    }

    @Override
    public void deleteAll(final MakeupMaterial2... makeupMaterials) {
        // handleMultiple runs the delete once per element, in array order, inside this one
        // transaction. A duplicate element finds no row the second time and is skipped silently.
        AnrTracer.methodEnter(30836);
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.deletionAdapterOfMakeupMaterial.handleMultiple(makeupMaterials);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            AnrTracer.methodExit(30836);
        }
    }

    @Override
    public void update(final MakeupMaterial2 makeupMaterial) {
        // Same transaction pattern as insert. An exception from the OR ABORT statement skips the
        // success mark, so nothing from this call is kept.
        AnrTracer.methodEnter(30838);
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.updateAdapterOfMakeupMaterial.handle(makeupMaterial);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            AnrTracer.methodExit(30838);
        }
    }

    @Override
    public void updateAll(final MakeupMaterial2... makeupMaterials) {
        // A failure on any element rolls back the updates already made for earlier elements of the
        // same call.
        AnrTracer.methodEnter(30837);
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.updateAdapterOfMakeupMaterial.handleMultiple(makeupMaterials);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            AnrTracer.methodExit(30837);
        }
    }

    @Override
    public MakeupMaterial2 findById(final Integer id) {
        // Returns the first row whose id equals the argument, or null when no row matches.
        AnrTracer.methodEnter(30839);
        final String _sql = "select * from makeup_material where id = ?";
        // acquire takes the SQL and its placeholder count (1 here) and may return a pooled
        // statement. That is why release in finally is required and the statement must not be used
        // after it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id is bound as NULL. Since id = NULL is never true in SQL, findById(null) matches
        // no row and returns null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, id);
        }
        this.db.assertNotSuspendingTransaction();
        // The cursor is opened outside any transaction begun here. It must be closed in finally
        // even if mapping throws partway.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Indexes are looked up by column name once per query rather than assumed from
            // position in select *. A missing column makes getColumnIndexOrThrow throw
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineId");
            final int _cursorIndexOfInside = CursorUtil.getColumnIndexOrThrow(_cursor, "isInside");
            final int _cursorIndexOfMakeupType = CursorUtil.getColumnIndexOrThrow(_cursor, "makeupType");
            final int _cursorIndexOfNameValue = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "configType");
            final int _cursorIndexOfStyleConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "styleConfig");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfPaidType = CursorUtil.getColumnIndexOrThrow(_cursor, "paidType");
            final int _cursorIndexOfDefaultAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAlpha");
            final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
            final int _cursorIndexOfDownloadedState = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfSupportGl3 = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupportGl3");
            final int _cursorIndexOfNewFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfNewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewTime");
            final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endedAt");
            final int _cursorIndexOfRecommends = CursorUtil.getColumnIndexOrThrow(_cursor, "recommends");
            final MakeupMaterial2 _result;
            // Only the first row is mapped; any further rows with the same id would be ignored.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpOnlineId;
                _tmpOnlineId = _cursor.getString(_cursorIndexOfOnlineId);
                final int _tmpInside;
                _tmpInside = _cursor.getInt(_cursorIndexOfInside);
                final int _tmpMakeupTypeValue;
                _tmpMakeupTypeValue = _cursor.getInt(_cursorIndexOfMakeupType);
                final String _tmpNameValue;
                _tmpNameValue = _cursor.getString(_cursorIndexOfNameValue);
                final String _tmpIconPath;
                _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
                final int _tmpConfigType;
                _tmpConfigType = _cursor.getInt(_cursorIndexOfConfigType);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final String _tmpColor;
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                final int _tmpPaidType;
                _tmpPaidType = _cursor.getInt(_cursorIndexOfPaidType);
                final int _tmpDefaultAlpha;
                _tmpDefaultAlpha = _cursor.getInt(_cursorIndexOfDefaultAlpha);
                final int _tmpDownloadType;
                _tmpDownloadType = _cursor.getInt(_cursorIndexOfDownloadType);
                final int _tmpDownloadedState;
                _tmpDownloadedState = _cursor.getInt(_cursorIndexOfDownloadedState);
                final int _tmpSortOrder;
                _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                final int _tmpSupportGl3;
                _tmpSupportGl3 = _cursor.getInt(_cursorIndexOfSupportGl3);
                final int _tmpNewFlag;
                _tmpNewFlag = _cursor.getInt(_cursorIndexOfNewFlag);
                final long _tmpNewTime;
                _tmpNewTime = _cursor.getLong(_cursorIndexOfNewTime);
                final long _tmpEndedAt;
                _tmpEndedAt = _cursor.getLong(_cursorIndexOfEndedAt);
                final List<String> _tmpRecommends;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfRecommends);
                // Decodes the stored recommends text with the same converter the adapters used to
                // encode it.
                _tmpRecommends = this.converter.stringToList(_tmp);
                // The constructor takes nineteen values and has no styleConfig slot: after
                // configType it goes straight to url. Several neighbouring arguments share a type,
                // so a swapped pair would still compile, and this order must track the constructor
                // exactly.
                _result = new MakeupMaterial2(_tmpId,_tmpOnlineId,_tmpInside,_tmpMakeupTypeValue,_tmpNameValue,_tmpIconPath,_tmpConfigType,_tmpUrl,_tmpColor,_tmpPaidType,_tmpDefaultAlpha,_tmpDownloadType,_tmpDownloadedState,_tmpSortOrder,_tmpSupportGl3,_tmpNewFlag,_tmpNewTime,_tmpEndedAt,_tmpRecommends);
                final String _tmpStyleConfig;
                _tmpStyleConfig = _cursor.getString(_cursorIndexOfStyleConfig);
                // styleConfig is applied through its setter after construction because the
                // constructor does not accept it. This step is repeated in every read method.
                _result.setStyleConfig(_tmpStyleConfig);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Close the cursor first, then hand the statement back to the pool.
            _cursor.close();
            _statement.release();
            AnrTracer.methodExit(30839);
        }
    }

    @Override
    public List<Integer> getAllKeys() {
        // Lists every id in the table. The SQL has no ORDER BY, so the order is whatever SQLite
        // returns.
        AnrTracer.methodEnter(30840);
        final String _sql = "select id from makeup_material";
        // No placeholders, so the argument count is 0 and nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Capacity is set from the cursor's row count, so the list does not grow while the
            // loop adds rows.
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _tmp;
                // Only one column is selected, so index 0 is the id. A NULL id is kept as a null
                // element rather than skipped, which keeps the list length equal to the row count.
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result.add(_tmp);
            }
            return _result;
        } finally {
            // The cursor and statement are cleaned up on both the normal and the exception path.
            _cursor.close();
            _statement.release();
            AnrTracer.methodExit(30840);
        }
    }

    @Override
    public List<MakeupMaterial2> getAll() {
        // Loads every row of the table into memory in unspecified order. An empty table yields an
        // empty list, never null.
        AnrTracer.methodEnter(30841);
        final String _sql = "select * from makeup_material";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        // The whole table is read in one pass. Large tables are fully materialised before this
        // method returns.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineId");
            final int _cursorIndexOfInside = CursorUtil.getColumnIndexOrThrow(_cursor, "isInside");
            final int _cursorIndexOfMakeupType = CursorUtil.getColumnIndexOrThrow(_cursor, "makeupType");
            final int _cursorIndexOfNameValue = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "configType");
            final int _cursorIndexOfStyleConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "styleConfig");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfPaidType = CursorUtil.getColumnIndexOrThrow(_cursor, "paidType");
            final int _cursorIndexOfDefaultAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAlpha");
            final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
            final int _cursorIndexOfDownloadedState = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfSupportGl3 = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupportGl3");
            final int _cursorIndexOfNewFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfNewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewTime");
            final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endedAt");
            final int _cursorIndexOfRecommends = CursorUtil.getColumnIndexOrThrow(_cursor, "recommends");
            // The list is pre-sized from the cursor's row count.
            final List<MakeupMaterial2> _result = new ArrayList<MakeupMaterial2>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // the loop ends after the last row.
            while (_cursor.moveToNext()) {
                final MakeupMaterial2 _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpOnlineId;
                _tmpOnlineId = _cursor.getString(_cursorIndexOfOnlineId);
                final int _tmpInside;
                _tmpInside = _cursor.getInt(_cursorIndexOfInside);
                final int _tmpMakeupTypeValue;
                _tmpMakeupTypeValue = _cursor.getInt(_cursorIndexOfMakeupType);
                final String _tmpNameValue;
                _tmpNameValue = _cursor.getString(_cursorIndexOfNameValue);
                final String _tmpIconPath;
                _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
                final int _tmpConfigType;
                _tmpConfigType = _cursor.getInt(_cursorIndexOfConfigType);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final String _tmpColor;
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                final int _tmpPaidType;
                _tmpPaidType = _cursor.getInt(_cursorIndexOfPaidType);
                final int _tmpDefaultAlpha;
                _tmpDefaultAlpha = _cursor.getInt(_cursorIndexOfDefaultAlpha);
                final int _tmpDownloadType;
                _tmpDownloadType = _cursor.getInt(_cursorIndexOfDownloadType);
                final int _tmpDownloadedState;
                _tmpDownloadedState = _cursor.getInt(_cursorIndexOfDownloadedState);
                final int _tmpSortOrder;
                _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                final int _tmpSupportGl3;
                _tmpSupportGl3 = _cursor.getInt(_cursorIndexOfSupportGl3);
                final int _tmpNewFlag;
                _tmpNewFlag = _cursor.getInt(_cursorIndexOfNewFlag);
                final long _tmpNewTime;
                _tmpNewTime = _cursor.getLong(_cursorIndexOfNewTime);
                final long _tmpEndedAt;
                _tmpEndedAt = _cursor.getLong(_cursorIndexOfEndedAt);
                final List<String> _tmpRecommends;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfRecommends);
                // A fresh decode for each row, so the returned objects do not share their
                // recommends lists.
                _tmpRecommends = this.converter.stringToList(_tmp);
                // Same nineteen-argument order as in findById, with styleConfig left out.
                _item = new MakeupMaterial2(_tmpId,_tmpOnlineId,_tmpInside,_tmpMakeupTypeValue,_tmpNameValue,_tmpIconPath,_tmpConfigType,_tmpUrl,_tmpColor,_tmpPaidType,_tmpDefaultAlpha,_tmpDownloadType,_tmpDownloadedState,_tmpSortOrder,_tmpSupportGl3,_tmpNewFlag,_tmpNewTime,_tmpEndedAt,_tmpRecommends);
                final String _tmpStyleConfig;
                _tmpStyleConfig = _cursor.getString(_cursorIndexOfStyleConfig);
                // styleConfig is set after construction because the constructor has no slot for
                // it.
                _item.setStyleConfig(_tmpStyleConfig);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            AnrTracer.methodExit(30841);
        }
    }

    @Override
    public List<MakeupMaterial2> getAllMaterials() {
        // Runs the same SQL with the same mapping as getAll, so both return equal contents for the
        // same table state. A change to one mapping has to be repeated in the other.
        AnrTracer.methodEnter(30842);
        final String _sql = "select * from makeup_material";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        // Query path and cleanup are identical to getAll.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineId");
            final int _cursorIndexOfInside = CursorUtil.getColumnIndexOrThrow(_cursor, "isInside");
            final int _cursorIndexOfMakeupType = CursorUtil.getColumnIndexOrThrow(_cursor, "makeupType");
            final int _cursorIndexOfNameValue = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "configType");
            final int _cursorIndexOfStyleConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "styleConfig");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfPaidType = CursorUtil.getColumnIndexOrThrow(_cursor, "paidType");
            final int _cursorIndexOfDefaultAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAlpha");
            final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
            final int _cursorIndexOfDownloadedState = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfSupportGl3 = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupportGl3");
            final int _cursorIndexOfNewFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfNewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewTime");
            final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endedAt");
            final int _cursorIndexOfRecommends = CursorUtil.getColumnIndexOrThrow(_cursor, "recommends");
            // The list is pre-sized from the cursor's row count, as in getAll.
            final List<MakeupMaterial2> _result = new ArrayList<MakeupMaterial2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MakeupMaterial2 _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpOnlineId;
                _tmpOnlineId = _cursor.getString(_cursorIndexOfOnlineId);
                final int _tmpInside;
                _tmpInside = _cursor.getInt(_cursorIndexOfInside);
                final int _tmpMakeupTypeValue;
                _tmpMakeupTypeValue = _cursor.getInt(_cursorIndexOfMakeupType);
                final String _tmpNameValue;
                _tmpNameValue = _cursor.getString(_cursorIndexOfNameValue);
                final String _tmpIconPath;
                _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
                final int _tmpConfigType;
                _tmpConfigType = _cursor.getInt(_cursorIndexOfConfigType);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final String _tmpColor;
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                final int _tmpPaidType;
                _tmpPaidType = _cursor.getInt(_cursorIndexOfPaidType);
                final int _tmpDefaultAlpha;
                _tmpDefaultAlpha = _cursor.getInt(_cursorIndexOfDefaultAlpha);
                final int _tmpDownloadType;
                _tmpDownloadType = _cursor.getInt(_cursorIndexOfDownloadType);
                final int _tmpDownloadedState;
                _tmpDownloadedState = _cursor.getInt(_cursorIndexOfDownloadedState);
                final int _tmpSortOrder;
                _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                final int _tmpSupportGl3;
                _tmpSupportGl3 = _cursor.getInt(_cursorIndexOfSupportGl3);
                final int _tmpNewFlag;
                _tmpNewFlag = _cursor.getInt(_cursorIndexOfNewFlag);
                final long _tmpNewTime;
                _tmpNewTime = _cursor.getLong(_cursorIndexOfNewTime);
                final long _tmpEndedAt;
                _tmpEndedAt = _cursor.getLong(_cursorIndexOfEndedAt);
                final List<String> _tmpRecommends;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfRecommends);
                _tmpRecommends = this.converter.stringToList(_tmp);
                // The constructor argument order matches the other read methods.
                _item = new MakeupMaterial2(_tmpId,_tmpOnlineId,_tmpInside,_tmpMakeupTypeValue,_tmpNameValue,_tmpIconPath,_tmpConfigType,_tmpUrl,_tmpColor,_tmpPaidType,_tmpDefaultAlpha,_tmpDownloadType,_tmpDownloadedState,_tmpSortOrder,_tmpSupportGl3,_tmpNewFlag,_tmpNewTime,_tmpEndedAt,_tmpRecommends);
                final String _tmpStyleConfig;
                _tmpStyleConfig = _cursor.getString(_cursorIndexOfStyleConfig);
                // The setter step that fills styleConfig must not be dropped here either.
                _item.setStyleConfig(_tmpStyleConfig);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            AnrTracer.methodExit(30842);
        }
    }

    @Override
    public List<MakeupMaterial2> getNonGl3Materials() {
        // Returns only rows whose isSupportGl3 is exactly 0. A NULL there is excluded, because
        // NULL == 0 is not true in SQL, and any non-zero value such as 1 or 2 is excluded too.
        AnrTracer.methodEnter(30843);
        final String _sql = "select * from makeup_material where isSupportGl3 == 0";
        // The filter value is written into the SQL, so there is nothing to bind.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineId");
            final int _cursorIndexOfInside = CursorUtil.getColumnIndexOrThrow(_cursor, "isInside");
            final int _cursorIndexOfMakeupType = CursorUtil.getColumnIndexOrThrow(_cursor, "makeupType");
            final int _cursorIndexOfNameValue = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "configType");
            final int _cursorIndexOfStyleConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "styleConfig");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfPaidType = CursorUtil.getColumnIndexOrThrow(_cursor, "paidType");
            final int _cursorIndexOfDefaultAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAlpha");
            final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
            final int _cursorIndexOfDownloadedState = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfSupportGl3 = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupportGl3");
            final int _cursorIndexOfNewFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfNewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewTime");
            final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endedAt");
            final int _cursorIndexOfRecommends = CursorUtil.getColumnIndexOrThrow(_cursor, "recommends");
            final List<MakeupMaterial2> _result = new ArrayList<MakeupMaterial2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MakeupMaterial2 _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpOnlineId;
                _tmpOnlineId = _cursor.getString(_cursorIndexOfOnlineId);
                final int _tmpInside;
                _tmpInside = _cursor.getInt(_cursorIndexOfInside);
                final int _tmpMakeupTypeValue;
                _tmpMakeupTypeValue = _cursor.getInt(_cursorIndexOfMakeupType);
                final String _tmpNameValue;
                _tmpNameValue = _cursor.getString(_cursorIndexOfNameValue);
                final String _tmpIconPath;
                _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
                final int _tmpConfigType;
                _tmpConfigType = _cursor.getInt(_cursorIndexOfConfigType);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final String _tmpColor;
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                final int _tmpPaidType;
                _tmpPaidType = _cursor.getInt(_cursorIndexOfPaidType);
                final int _tmpDefaultAlpha;
                _tmpDefaultAlpha = _cursor.getInt(_cursorIndexOfDefaultAlpha);
                final int _tmpDownloadType;
                _tmpDownloadType = _cursor.getInt(_cursorIndexOfDownloadType);
                final int _tmpDownloadedState;
                _tmpDownloadedState = _cursor.getInt(_cursorIndexOfDownloadedState);
                final int _tmpSortOrder;
                _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                final int _tmpSupportGl3;
                _tmpSupportGl3 = _cursor.getInt(_cursorIndexOfSupportGl3);
                final int _tmpNewFlag;
                _tmpNewFlag = _cursor.getInt(_cursorIndexOfNewFlag);
                final long _tmpNewTime;
                _tmpNewTime = _cursor.getLong(_cursorIndexOfNewTime);
                final long _tmpEndedAt;
                _tmpEndedAt = _cursor.getLong(_cursorIndexOfEndedAt);
                final List<String> _tmpRecommends;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfRecommends);
                _tmpRecommends = this.converter.stringToList(_tmp);
                // Mapping is the same as in getAll; the isSupportGl3 value read here is always 0
                // because of the filter.
                _item = new MakeupMaterial2(_tmpId,_tmpOnlineId,_tmpInside,_tmpMakeupTypeValue,_tmpNameValue,_tmpIconPath,_tmpConfigType,_tmpUrl,_tmpColor,_tmpPaidType,_tmpDefaultAlpha,_tmpDownloadType,_tmpDownloadedState,_tmpSortOrder,_tmpSupportGl3,_tmpNewFlag,_tmpNewTime,_tmpEndedAt,_tmpRecommends);
                final String _tmpStyleConfig;
                _tmpStyleConfig = _cursor.getString(_cursorIndexOfStyleConfig);
                // styleConfig is set after construction, as in the other read methods.
                _item.setStyleConfig(_tmpStyleConfig);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            AnrTracer.methodExit(30843);
        }
    }

    @Override
    public List<MakeupMaterial2> findByMakeupTypeConfig1(final int makeupType) {
        // Returns rows with the given makeupType whose configType is exactly 1. For example,
        // makeupType 3 returns rows with makeupType 3 and configType 1, and none with configType
        // 2.
        AnrTracer.methodEnter(30845);
        final String _sql = "select * from makeup_material where makeupType = ? and configType == 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The int is widened to long for binding. The count of 1 passed to acquire matches the
        // single placeholder.
        _statement.bindLong(1, makeupType);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineId");
            final int _cursorIndexOfInside = CursorUtil.getColumnIndexOrThrow(_cursor, "isInside");
            final int _cursorIndexOfMakeupType = CursorUtil.getColumnIndexOrThrow(_cursor, "makeupType");
            final int _cursorIndexOfNameValue = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "configType");
            final int _cursorIndexOfStyleConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "styleConfig");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfPaidType = CursorUtil.getColumnIndexOrThrow(_cursor, "paidType");
            final int _cursorIndexOfDefaultAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAlpha");
            final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
            final int _cursorIndexOfDownloadedState = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfSupportGl3 = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupportGl3");
            final int _cursorIndexOfNewFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfNewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewTime");
            final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endedAt");
            final int _cursorIndexOfRecommends = CursorUtil.getColumnIndexOrThrow(_cursor, "recommends");
            final List<MakeupMaterial2> _result = new ArrayList<MakeupMaterial2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MakeupMaterial2 _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpOnlineId;
                _tmpOnlineId = _cursor.getString(_cursorIndexOfOnlineId);
                final int _tmpInside;
                _tmpInside = _cursor.getInt(_cursorIndexOfInside);
                final int _tmpMakeupTypeValue;
                _tmpMakeupTypeValue = _cursor.getInt(_cursorIndexOfMakeupType);
                final String _tmpNameValue;
                _tmpNameValue = _cursor.getString(_cursorIndexOfNameValue);
                final String _tmpIconPath;
                _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
                final int _tmpConfigType;
                _tmpConfigType = _cursor.getInt(_cursorIndexOfConfigType);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final String _tmpColor;
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                final int _tmpPaidType;
                _tmpPaidType = _cursor.getInt(_cursorIndexOfPaidType);
                final int _tmpDefaultAlpha;
                _tmpDefaultAlpha = _cursor.getInt(_cursorIndexOfDefaultAlpha);
                final int _tmpDownloadType;
                _tmpDownloadType = _cursor.getInt(_cursorIndexOfDownloadType);
                final int _tmpDownloadedState;
                _tmpDownloadedState = _cursor.getInt(_cursorIndexOfDownloadedState);
                final int _tmpSortOrder;
                _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                final int _tmpSupportGl3;
                _tmpSupportGl3 = _cursor.getInt(_cursorIndexOfSupportGl3);
                final int _tmpNewFlag;
                _tmpNewFlag = _cursor.getInt(_cursorIndexOfNewFlag);
                final long _tmpNewTime;
                _tmpNewTime = _cursor.getLong(_cursorIndexOfNewTime);
                final long _tmpEndedAt;
                _tmpEndedAt = _cursor.getLong(_cursorIndexOfEndedAt);
                final List<String> _tmpRecommends;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfRecommends);
                _tmpRecommends = this.converter.stringToList(_tmp);
                // Every returned item carries configType 1, because the WHERE clause guarantees
                // it.
                _item = new MakeupMaterial2(_tmpId,_tmpOnlineId,_tmpInside,_tmpMakeupTypeValue,_tmpNameValue,_tmpIconPath,_tmpConfigType,_tmpUrl,_tmpColor,_tmpPaidType,_tmpDefaultAlpha,_tmpDownloadType,_tmpDownloadedState,_tmpSortOrder,_tmpSupportGl3,_tmpNewFlag,_tmpNewTime,_tmpEndedAt,_tmpRecommends);
                final String _tmpStyleConfig;
                _tmpStyleConfig = _cursor.getString(_cursorIndexOfStyleConfig);
                // styleConfig is set after construction, as in the other read methods.
                _item.setStyleConfig(_tmpStyleConfig);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            AnrTracer.methodExit(30845);
        }
    }

    @Override
    public List<MakeupMaterial2> findByMakeupTypeConfig2(final int makeupType) {
        // Same as the configType 1 query, but keeps only rows whose configType is exactly 2. A
        // makeupType with no such rows yields an empty list.
        AnrTracer.methodEnter(30844);
        final String _sql = "select * from makeup_material where makeupType = ? and configType == 2";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The makeupType argument fills the only placeholder; the 2 is fixed in the SQL.
        _statement.bindLong(1, makeupType);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineId");
            final int _cursorIndexOfInside = CursorUtil.getColumnIndexOrThrow(_cursor, "isInside");
            final int _cursorIndexOfMakeupType = CursorUtil.getColumnIndexOrThrow(_cursor, "makeupType");
            final int _cursorIndexOfNameValue = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "configType");
            final int _cursorIndexOfStyleConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "styleConfig");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfPaidType = CursorUtil.getColumnIndexOrThrow(_cursor, "paidType");
            final int _cursorIndexOfDefaultAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAlpha");
            final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
            final int _cursorIndexOfDownloadedState = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfSupportGl3 = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupportGl3");
            final int _cursorIndexOfNewFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfNewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewTime");
            final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endedAt");
            final int _cursorIndexOfRecommends = CursorUtil.getColumnIndexOrThrow(_cursor, "recommends");
            final List<MakeupMaterial2> _result = new ArrayList<MakeupMaterial2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MakeupMaterial2 _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpOnlineId;
                _tmpOnlineId = _cursor.getString(_cursorIndexOfOnlineId);
                final int _tmpInside;
                _tmpInside = _cursor.getInt(_cursorIndexOfInside);
                final int _tmpMakeupTypeValue;
                _tmpMakeupTypeValue = _cursor.getInt(_cursorIndexOfMakeupType);
                final String _tmpNameValue;
                _tmpNameValue = _cursor.getString(_cursorIndexOfNameValue);
                final String _tmpIconPath;
                _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
                final int _tmpConfigType;
                _tmpConfigType = _cursor.getInt(_cursorIndexOfConfigType);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final String _tmpColor;
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                final int _tmpPaidType;
                _tmpPaidType = _cursor.getInt(_cursorIndexOfPaidType);
                final int _tmpDefaultAlpha;
                _tmpDefaultAlpha = _cursor.getInt(_cursorIndexOfDefaultAlpha);
                final int _tmpDownloadType;
                _tmpDownloadType = _cursor.getInt(_cursorIndexOfDownloadType);
                final int _tmpDownloadedState;
                _tmpDownloadedState = _cursor.getInt(_cursorIndexOfDownloadedState);
                final int _tmpSortOrder;
                _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                final int _tmpSupportGl3;
                _tmpSupportGl3 = _cursor.getInt(_cursorIndexOfSupportGl3);
                final int _tmpNewFlag;
                _tmpNewFlag = _cursor.getInt(_cursorIndexOfNewFlag);
                final long _tmpNewTime;
                _tmpNewTime = _cursor.getLong(_cursorIndexOfNewTime);
                final long _tmpEndedAt;
                _tmpEndedAt = _cursor.getLong(_cursorIndexOfEndedAt);
                final List<String> _tmpRecommends;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfRecommends);
                _tmpRecommends = this.converter.stringToList(_tmp);
                // Every returned item carries configType 2, because the WHERE clause guarantees
                // it.
                _item = new MakeupMaterial2(_tmpId,_tmpOnlineId,_tmpInside,_tmpMakeupTypeValue,_tmpNameValue,_tmpIconPath,_tmpConfigType,_tmpUrl,_tmpColor,_tmpPaidType,_tmpDefaultAlpha,_tmpDownloadType,_tmpDownloadedState,_tmpSortOrder,_tmpSupportGl3,_tmpNewFlag,_tmpNewTime,_tmpEndedAt,_tmpRecommends);
                final String _tmpStyleConfig;
                _tmpStyleConfig = _cursor.getString(_cursorIndexOfStyleConfig);
                // styleConfig is set after construction, as in the other read methods.
                _item.setStyleConfig(_tmpStyleConfig);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            AnrTracer.methodExit(30844);
        }
    }

    /**
     * Static accessor that takes the DAO instance explicitly and returns its converter field. The
     * anonymous insert and update adapters call it with MakeupMaterialDaoImpl.this, so they encode
     * with the same converter the read methods decode with.
     */
    static ListConverter getConverter(MakeupMaterialDaoImpl makeupMaterialDaoImpl) {
        AnrTracer.methodEnter(30853);
        ListConverter listConverter = makeupMaterialDaoImpl.converter;
        AnrTracer.methodExit(30853);
        return listConverter;
    }

     public void deleteObject(Object obj) {
        // Untyped entry point: the cast throws ClassCastException for anything that is not a
        // MakeupMaterial2, before delete opens a transaction. A null passes the cast, then fails
        // inside delete's transaction when bind dereferences it, and that transaction rolls back.
        AnrTracer.methodEnter(30849);
         delete((MakeupMaterial2) obj);
        AnrTracer.methodExit(30849);
    }

     public void deleteAllObjects(Object[] objArr) {
        // The cast checks the array's runtime type, not its elements. new Object[]{material}
        // throws ClassCastException even though its only element is a MakeupMaterial2, while a
        // MakeupMaterial2[] passed as Object[] works.
        AnrTracer.methodEnter(30846);
         deleteAll((MakeupMaterial2[]) objArr);
        AnrTracer.methodExit(30846);
    }

     public void insertArrayObjects(Object[] objArr) {
        // Same array-type rule as deleteAllObjects: the runtime type must be MakeupMaterial2[] or
        // a subtype. The elements then go into a single insertAll transaction.
        AnrTracer.methodEnter(30848);
         insertAll((MakeupMaterial2[]) objArr);
        AnrTracer.methodExit(30848);
    }

     public void insertObject(Object obj) {
        // Casts, then runs insert's insert-or-replace in its own transaction. A wrong type fails
        // before the database is touched.
        AnrTracer.methodEnter(30851);
         insert((MakeupMaterial2) obj);
        AnrTracer.methodExit(30851);
    }

     public void updateAllObjects(Object[] objArr) {
        // Same array-type rule as the other array methods. A failure on any element rolls back the
        // whole updateAll call.
        AnrTracer.methodEnter(30847);
         updateAll((MakeupMaterial2[]) objArr);
        AnrTracer.methodExit(30847);
    }

     public void updateObject(Object obj) {
        // Casts and delegates to update; an object whose id has no row changes nothing.
        AnrTracer.methodEnter(30850);
         update((MakeupMaterial2) obj);
        AnrTracer.methodExit(30850);
    }

     public Object findByObject(Object obj) {
        // The argument must be an Integer id. A null passes the cast and yields null from
        // findById, while a Long or String throws ClassCastException rather than being converted.
        AnrTracer.methodEnter(30852);
         MakeupMaterial2 findById = findById((Integer) obj);
        AnrTracer.methodExit(30852);
        return findById;
    }
}
