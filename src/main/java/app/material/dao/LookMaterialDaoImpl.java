/*
 * Stores LookMaterial records in the LOOK_MATERIAL table of a Room database and reads them back.
 * The constructor builds three statement adapters that share one ListConverter for the
 * singleMakeup map: an INSERT OR REPLACE that binds all twenty columns, a DELETE matched on id,
 * and an UPDATE OR ABORT that rebinds every column and matches on id. Each write method runs its
 * adapter call inside a transaction that commits only if the call returns normally. Each read
 * method acquires a pooled query, maps cursor rows into LookMaterial objects, and closes the
 * cursor and releases the query in a finally block. Every method except the constructor is
 * bracketed by an AnrTracer enter and exit pair carrying a number used only by that method.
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
import com.renvozo.room.database.ListConverter;
import com.renvozo.template.bean.LookMaterial;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Data access for LookMaterial rows, built on one RoomDatabase instance. All SQL text and
 * parameter positions are fixed here, so a column added to the entity must be added to the insert
 * and update SQL, both binders and all three row-mapping loops.
 */
public final class LookMaterialDaoImpl implements LookMaterialDao {
    /**
     * Used by deleteLook and deleteLooks. It binds only the id, so any other field values on the
     * passed object have no effect on which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<LookMaterial> __deletionAdapterOfLookMaterial;
    /**
     * Used by insertLook and insertLooks. Its SQL replaces a conflicting row instead of failing,
     * so inserting an object twice leaves a single row holding the latest values.
     */
    private final EntityInsertionAdapter<LookMaterial> __insertionAdapterOfLookMaterial;
    /**
     * The database that every statement and query in this class runs against, and whose
     * transaction calls wrap each write.
     */
    private final RoomDatabase __db;
    /**
     * Used by updateLook and updateLooks. It matches rows by the object's current id and
     * overwrites every column of the matched row.
     */
    private final EntityDeletionOrUpdateAdapter<LookMaterial> __updateAdapterOfLookMaterial;
    /**
     * Shared by the insert and update binders, which turn the singleMakeup map into a string, and
     * by the three readers, which turn the stored string back into a map. Writes and reads must go
     * through the same converter, or stored rows will not round-trip.
     */
    private final ListConverter makeupConverter = new ListConverter();

    /**
     * All three adapters are created against the same database passed in here. Building them does
     * not run any SQL.
     */
    public LookMaterialDaoImpl(RoomDatabase database) {
        this.__db = database;
        // The bind positions 1 to 20 below follow the column list in createQuery one for one.
        // Reordering either side without the other silently writes values into the wrong columns.
        this.__insertionAdapterOfLookMaterial = new EntityInsertionAdapter<LookMaterial>(database) {
            // Fills the twenty placeholders for one entity. Numeric getters are bound directly,
            // while the nullable strings and the converted singleMakeup text are bound as SQL NULL
            // when the value is null, because bindString is not given a null here.
            public void bindLookMaterial(SupportSQLiteStatement statement, LookMaterial value) {
                AnrTracer.enter(35517);
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getOnlineId());
                statement.bindLong(3, value.getSort());
                if (value.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getTitle());
                }
                statement.bindLong(5, value.isInside());
                if (value.getUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getUrl());
                }
                statement.bindLong(7, value.getPackageSize());
                if (value.getIcon() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getIcon());
                }
                if (value.getUiColor() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getUiColor());
                }
                statement.bindLong(10, value.getDownloadMode());
                statement.bindLong(11, value.getSex());
                if (value.getMaterialMd5() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getMaterialMd5());
                }
                statement.bindLong(13, value.isAvailable());
                statement.bindLong(14, value.getStatus());
                statement.bindLong(15, value.isDownloaded());
                statement.bindLong(16, value.isNew());
                statement.bindLong(17, value.getStartedAt());
                statement.bindLong(18, value.getEndedAt());
                // The map is turned into text before binding. A null result from the converter is
                // stored as NULL in column 19 and not as a string.
                String _tmp = LookMaterialDaoImpl.this.makeupConverter.toJson(value.getSingleMakeup());
                if (_tmp == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp);
                }
                statement.bindLong(20, value.getPaidType());
                AnrTracer.exit(35517);
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, LookMaterial obj) {
                AnrTracer.enter(35518);
                bindLookMaterial(supportSQLiteStatement, obj);
                AnrTracer.exit(35518);
            }

            @Override
            public String createQuery() {
                AnrTracer.enter(35516);
                AnrTracer.exit(35516);
                // The id placeholder is wrapped in nullif(?, 0), so an entity whose id is 0 is
                // inserted with a NULL id and the database picks the key, while a nonzero id is
                // written as given. OR REPLACE means a row that collides on a unique key, such as
                // an existing id, is deleted and replaced.
                return "INSERT OR REPLACE INTO `LOOK_MATERIAL` (`id`,`onlineId`,`sort`,`title`,`isInside`,`url`,`packageSize`,`icon`,`uiColor`,`downloadMode`,`sex`,`materialMd5`,`isAvailable`,`status`,`isDownloaded`,`isNew`,`startedAt`,`endedAt`,`singleMakeup`,`paidType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Only the id is needed to delete, so this adapter binds a single placeholder.
        this.__deletionAdapterOfLookMaterial = new EntityDeletionOrUpdateAdapter<LookMaterial>(database) {
            // Binds the entity id to the one placeholder in the DELETE statement. An id that
            // matches no row deletes nothing and raises no error.
            public void bindLookMaterial(SupportSQLiteStatement statement, LookMaterial value) {
                AnrTracer.enter(15813);
                statement.bindLong(1, value.getId());
                AnrTracer.exit(15813);
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, LookMaterial obj) {
                AnrTracer.enter(15814);
                bindLookMaterial(supportSQLiteStatement, obj);
                AnrTracer.exit(15814);
            }

            @Override
            public String createQuery() {
                AnrTracer.enter(15812);
                AnrTracer.exit(15812);
                return "DELETE FROM `LOOK_MATERIAL` WHERE `id` = ?";
            }
        };
        // The update binder binds one more value than the insert binder: position 21 feeds the
        // WHERE clause.
        this.__updateAdapterOfLookMaterial = new EntityDeletionOrUpdateAdapter<LookMaterial>(database) {
            // Positions 1 to 20 match the SET list in createQuery in order, as in the insert
            // binder.
            public void bindLookMaterial(SupportSQLiteStatement statement, LookMaterial value) {
                AnrTracer.enter(16775);
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getOnlineId());
                statement.bindLong(3, value.getSort());
                if (value.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getTitle());
                }
                statement.bindLong(5, value.isInside());
                if (value.getUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getUrl());
                }
                statement.bindLong(7, value.getPackageSize());
                if (value.getIcon() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getIcon());
                }
                if (value.getUiColor() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getUiColor());
                }
                statement.bindLong(10, value.getDownloadMode());
                statement.bindLong(11, value.getSex());
                if (value.getMaterialMd5() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getMaterialMd5());
                }
                statement.bindLong(13, value.isAvailable());
                statement.bindLong(14, value.getStatus());
                statement.bindLong(15, value.isDownloaded());
                statement.bindLong(16, value.isNew());
                statement.bindLong(17, value.getStartedAt());
                statement.bindLong(18, value.getEndedAt());
                // The same conversion as in the insert binder, so that an updated row stores
                // singleMakeup in the same text form as an inserted one.
                String _tmp = LookMaterialDaoImpl.this.makeupConverter.toJson(value.getSingleMakeup());
                if (_tmp == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp);
                }
                statement.bindLong(20, value.getPaidType());
                // The WHERE id uses the same getId value as the SET id at position 1. Because both
                // come from one field, this statement cannot move a row to a new id; it only
                // rewrites the row already stored under that id.
                statement.bindLong(21, value.getId());
                AnrTracer.exit(16775);
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, LookMaterial obj) {
                AnrTracer.enter(16776);
                bindLookMaterial(supportSQLiteStatement, obj);
                AnrTracer.exit(16776);
            }

            @Override
            public String createQuery() {
                AnrTracer.enter(16774);
                AnrTracer.exit(16774);
                // OR ABORT makes a constraint violation end this statement with an error and undo
                // its own changes. The error then propagates out of updateLook or updateLooks
                // before the transaction is marked successful.
                return "UPDATE OR ABORT `LOOK_MATERIAL` SET `id` = ?,`onlineId` = ?,`sort` = ?,`title` = ?,`isInside` = ?,`url` = ?,`packageSize` = ?,`icon` = ?,`uiColor` = ?,`downloadMode` = ?,`sex` = ?,`materialMd5` = ?,`isAvailable` = ?,`status` = ?,`isDownloaded` = ?,`isNew` = ?,`startedAt` = ?,`endedAt` = ?,`singleMakeup` = ?,`paidType` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public void insertLook(LookMaterial look) {
        AnrTracer.enter(694);
        // Room rejects this blocking call if the current thread is inside a suspending
        // transaction. The check runs before any transaction is opened.
        this.__db.assertNotSuspendingTransaction();
        // The transaction bracket means the insert is either committed whole or rolled back.
        this.__db.beginTransaction();
        try {
            // Binds and executes the INSERT OR REPLACE for one entity. If it throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the write back.
            this.__insertionAdapterOfLookMaterial.insert(look);
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike, committing only if setTransactionSuccessful
            // was reached. The trace exit sits in the same finally so it also runs when the insert
            // throws.
            this.__db.endTransaction();
            AnrTracer.exit(694);
        }
    }

    @Override
    public void insertLooks(LookMaterial[] looks) {
        AnrTracer.enter(695);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole array is written inside one transaction, so a failure on, say, the third
            // of five entities also undoes the first two. An empty array runs no statement and
            // commits an empty transaction.
            this.__insertionAdapterOfLookMaterial.insert(looks);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            AnrTracer.exit(695);
        }
    }

    @Override
    public void deleteLook(LookMaterial look) {
        AnrTracer.enter(696);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Binds the id and runs the DELETE. The number of affected rows that handle returns is
            // not used, so deleting a row that is already gone looks the same as a successful
            // delete.
            this.__deletionAdapterOfLookMaterial.handle(look);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            AnrTracer.exit(696);
        }
    }

    @Override
    public void deleteLooks(LookMaterial[] looks) {
        AnrTracer.enter(697);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All deletes share one transaction, so either every listed id is removed or, if one
            // statement throws, none are.
            this.__deletionAdapterOfLookMaterial.handleMultiple(looks);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            AnrTracer.exit(697);
        }
    }

    @Override
    public void updateLook(LookMaterial look) {
        AnrTracer.enter(699);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs the UPDATE OR ABORT for one entity. If no row has that id, nothing changes and
            // no error is raised, because the affected-row count is ignored.
            this.__updateAdapterOfLookMaterial.handle(look);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            AnrTracer.exit(699);
        }
    }

    @Override
    public void updateLooks(LookMaterial[] looks) {
        AnrTracer.enter(698);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Each entity is updated in the same transaction. An OR ABORT failure on any one
            // throws out of this block and rolls back the updates already applied to the others.
            this.__updateAdapterOfLookMaterial.handleMultiple(looks);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            AnrTracer.exit(698);
        }
    }

    @Override
    public List<Long> getAllKeys() {
        AnrTracer.enter(701);
        // The query takes no arguments, so it is acquired with zero bind slots. Lowercase table
        // names work because SQLite matches table names without regard to case.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select id from look_material", 0);
        this.__db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and without a cancellation signal. The cursor
        // must be closed by this method.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Sized from the row count so the list does not grow while rows are added.
            List<Long> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Long _item = null;
                // A NULL id is kept as a null element instead of being skipped, so the list length
                // always equals the number of rows.
                if (!_cursor.isNull(0)) {
                    _item = Long.valueOf(_cursor.getLong(0));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor before releasing the statement frees the cursor's resources
            // first. After release, the pooled statement may be reused and must not be touched.
            _cursor.close();
            _statement.release();
            AnrTracer.exit(701);
        }
    }

    @Override
    public List<LookMaterial> getAll() {
        AnrTracer.enter(703);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from look_material", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column indices are looked up once before the loop and reused for every row.
            // getColumnIndexOrThrow throws if the table lacks a named column, so a schema that
            // differs from this list fails here before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineId");
            int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfInside = CursorUtil.getColumnIndexOrThrow(_cursor, "isInside");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int _cursorIndexOfPackageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "packageSize");
            int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            int _cursorIndexOfUiColor = CursorUtil.getColumnIndexOrThrow(_cursor, "uiColor");
            int _cursorIndexOfDownloadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadMode");
            int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            int _cursorIndexOfMaterialMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "materialMd5");
            int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
            int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endedAt");
            int _cursorIndexOfSingleMakeup = CursorUtil.getColumnIndexOrThrow(_cursor, "singleMakeup");
            int _cursorIndexOfPaidType = CursorUtil.getColumnIndexOrThrow(_cursor, "paidType");
            // An empty table yields an empty list, not null.
            List<LookMaterial> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                long _tmpOnlineId = _cursor.getLong(_cursorIndexOfOnlineId);
                int _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                int _tmpInside = _cursor.getInt(_cursorIndexOfInside);
                String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                long _tmpPackageSize = _cursor.getLong(_cursorIndexOfPackageSize);
                String _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                String _tmpUiColor = _cursor.getString(_cursorIndexOfUiColor);
                int _tmpDownloadMode = _cursor.getInt(_cursorIndexOfDownloadMode);
                int _tmpSex = _cursor.getInt(_cursorIndexOfSex);
                String _tmpMaterialMd5 = _cursor.getString(_cursorIndexOfMaterialMd5);
                int _tmpIsAvailable = _cursor.getInt(_cursorIndexOfIsAvailable);
                int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                int _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
                int _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
                long _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
                long _tmpEndedAt = _cursor.getLong(_cursorIndexOfEndedAt);
                String _tmpSingleMakeupJson = _cursor.getString(_cursorIndexOfSingleMakeup);
                // The stored singleMakeup text is converted back into a map for each row. The
                // result is passed on as a raw Map.
                Map _tmpSingleMakeup = this.makeupConverter.fromJson(_tmpSingleMakeupJson);
                int _tmpPaidType = _cursor.getInt(_cursorIndexOfPaidType);
                // The constructor takes paidType before startedAt and endedAt, which differs from
                // the table's column order, so arguments must follow the constructor's order and
                // not the SELECT order.
                _result.add(new LookMaterial(_tmpId, _tmpOnlineId, _tmpSort, _tmpTitle, _tmpInside, _tmpUrl,
                        _tmpPackageSize, _tmpIcon, _tmpUiColor, _tmpDownloadMode, _tmpSex, _tmpMaterialMd5,
                        _tmpIsAvailable, _tmpStatus, _tmpIsDownloaded, _tmpIsNew, _tmpPaidType, _tmpStartedAt,
                        _tmpEndedAt, _tmpSingleMakeup));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            AnrTracer.exit(703);
        }
    }

    @Override
    public List<LookMaterial> getEnabled() {
        AnrTracer.enter(702);
        // The filter value is written into the SQL text, so the query still needs no bind slots.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from look_material where status = 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineId");
            int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfInside = CursorUtil.getColumnIndexOrThrow(_cursor, "isInside");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int _cursorIndexOfPackageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "packageSize");
            int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            int _cursorIndexOfUiColor = CursorUtil.getColumnIndexOrThrow(_cursor, "uiColor");
            int _cursorIndexOfDownloadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadMode");
            int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            int _cursorIndexOfMaterialMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "materialMd5");
            int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
            int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endedAt");
            int _cursorIndexOfSingleMakeup = CursorUtil.getColumnIndexOrThrow(_cursor, "singleMakeup");
            int _cursorIndexOfPaidType = CursorUtil.getColumnIndexOrThrow(_cursor, "paidType");
            List<LookMaterial> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                long _tmpOnlineId = _cursor.getLong(_cursorIndexOfOnlineId);
                int _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                int _tmpInside = _cursor.getInt(_cursorIndexOfInside);
                String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                long _tmpPackageSize = _cursor.getLong(_cursorIndexOfPackageSize);
                String _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                String _tmpUiColor = _cursor.getString(_cursorIndexOfUiColor);
                int _tmpDownloadMode = _cursor.getInt(_cursorIndexOfDownloadMode);
                int _tmpSex = _cursor.getInt(_cursorIndexOfSex);
                String _tmpMaterialMd5 = _cursor.getString(_cursorIndexOfMaterialMd5);
                int _tmpIsAvailable = _cursor.getInt(_cursorIndexOfIsAvailable);
                int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                int _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
                int _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
                long _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
                long _tmpEndedAt = _cursor.getLong(_cursorIndexOfEndedAt);
                String _tmpSingleMakeupJson = _cursor.getString(_cursorIndexOfSingleMakeup);
                Map _tmpSingleMakeup = this.makeupConverter.fromJson(_tmpSingleMakeupJson);
                int _tmpPaidType = _cursor.getInt(_cursorIndexOfPaidType);
                // Same constructor argument order as in getAll, with paidType placed before the
                // two time fields.
                _result.add(new LookMaterial(_tmpId, _tmpOnlineId, _tmpSort, _tmpTitle, _tmpInside, _tmpUrl,
                        _tmpPackageSize, _tmpIcon, _tmpUiColor, _tmpDownloadMode, _tmpSex, _tmpMaterialMd5,
                        _tmpIsAvailable, _tmpStatus, _tmpIsDownloaded, _tmpIsNew, _tmpPaidType, _tmpStartedAt,
                        _tmpEndedAt, _tmpSingleMakeup));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            AnrTracer.exit(702);
        }
    }

    @Override
    public LookMaterial findByKey(Long id) {
        AnrTracer.enter(700);
        // One bind slot is reserved for the id placeholder.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from look_material where id = ?", 1);
        // A null id is bound as SQL NULL. Since id = NULL is never true in SQL, this returns null
        // and does not match rows with a NULL id.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, id.longValue());
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineId");
            int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfInside = CursorUtil.getColumnIndexOrThrow(_cursor, "isInside");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int _cursorIndexOfPackageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "packageSize");
            int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            int _cursorIndexOfUiColor = CursorUtil.getColumnIndexOrThrow(_cursor, "uiColor");
            int _cursorIndexOfDownloadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadMode");
            int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            int _cursorIndexOfMaterialMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "materialMd5");
            int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
            int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endedAt");
            int _cursorIndexOfSingleMakeup = CursorUtil.getColumnIndexOrThrow(_cursor, "singleMakeup");
            int _cursorIndexOfPaidType = CursorUtil.getColumnIndexOrThrow(_cursor, "paidType");
            // Stays null unless the cursor has at least one row.
            LookMaterial _result = null;
            // Only the first row is read. An id that matched several rows would still return just
            // one object.
            if (_cursor.moveToFirst()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                long _tmpOnlineId = _cursor.getLong(_cursorIndexOfOnlineId);
                int _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                int _tmpInside = _cursor.getInt(_cursorIndexOfInside);
                String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                long _tmpPackageSize = _cursor.getLong(_cursorIndexOfPackageSize);
                String _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                String _tmpUiColor = _cursor.getString(_cursorIndexOfUiColor);
                int _tmpDownloadMode = _cursor.getInt(_cursorIndexOfDownloadMode);
                int _tmpSex = _cursor.getInt(_cursorIndexOfSex);
                String _tmpMaterialMd5 = _cursor.getString(_cursorIndexOfMaterialMd5);
                int _tmpIsAvailable = _cursor.getInt(_cursorIndexOfIsAvailable);
                int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                int _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
                int _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
                long _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
                long _tmpEndedAt = _cursor.getLong(_cursorIndexOfEndedAt);
                String _tmpSingleMakeupJson = _cursor.getString(_cursorIndexOfSingleMakeup);
                Map _tmpSingleMakeup = this.makeupConverter.fromJson(_tmpSingleMakeupJson);
                // paidType is read straight from the cursor into the argument list, in the
                // position the constructor expects before startedAt and endedAt.
                _result = new LookMaterial(_tmpId, _tmpOnlineId, _tmpSort, _tmpTitle, _tmpInside, _tmpUrl,
                        _tmpPackageSize, _tmpIcon, _tmpUiColor, _tmpDownloadMode, _tmpSex, _tmpMaterialMd5,
                        _tmpIsAvailable, _tmpStatus, _tmpIsDownloaded, _tmpIsNew,
                        _cursor.getInt(_cursorIndexOfPaidType), _tmpStartedAt, _tmpEndedAt, _tmpSingleMakeup);
            }
            // Returned after the finally block has closed the cursor. The object already holds
            // copies of the column values it needs.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            AnrTracer.exit(700);
        }
    }

    // Generic base-interface entry points, each delegating to the typed method above.

    @Override
    public void insertAll(LookMaterial[] looks) {
        // Wraps insertLooks in its own trace pair, so the full array is written in one
        // transaction.
        AnrTracer.enter(706);
        insertLooks(looks);
        AnrTracer.exit(706);
    }

    @Override
    public void updateAll(LookMaterial[] looks) {
        // Delegates to updateLooks, keeping its single transaction and OR ABORT rollback
        // behaviour.
        AnrTracer.enter(705);
        updateLooks(looks);
        AnrTracer.exit(705);
    }

    @Override
    public void delete(LookMaterial look) {
        // Delegates to deleteLook, which removes the row matching the entity's id.
        AnrTracer.enter(707);
        deleteLook(look);
        AnrTracer.exit(707);
    }

    @Override
    public void deleteAll(LookMaterial[] looks) {
        // Delegates to deleteLooks, which removes all listed ids in one transaction.
        AnrTracer.enter(704);
        deleteLooks(looks);
        AnrTracer.exit(704);
    }

    @Override
    public void update(LookMaterial look) {
        // Delegates to updateLook, which matches on the entity's current id.
        AnrTracer.enter(708);
        updateLook(look);
        AnrTracer.exit(708);
    }

    @Override
    public void insert(LookMaterial look) {
        // Delegates to insertLook, so the nullif id rule and the replace-on-conflict behaviour
        // apply here too.
        AnrTracer.enter(709);
        insertLook(look);
        AnrTracer.exit(709);
    }

    public LookMaterial getByKey(Long id) {
        AnrTracer.enter(710);
        LookMaterial look = findByKey(id);
        AnrTracer.exit(710);
        return look;
    }
}
