/*
 * Stores Doodle records in the DOODLE_MATERIAL table through Room. Three statement adapters built
 * in the constructor turn a Doodle into an insert-or-replace, a delete by DoodleId, or a full-row
 * update keyed by DoodleId, and each write method runs one adapter call inside its own
 * transaction. Reads acquire a pooled RoomSQLiteQuery, run it with DBUtil.query, copy cursor
 * columns into Doodle setters by looked-up index, and close the cursor and release the query in
 * finally. The Object-typed methods cast their arguments and forward to the typed ones, and every
 * method but the constructor brackets its body with AnrTracer.enter and AnrTracer.exit using one
 * number per method.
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
import com.renvozo.template.bean.Doodle;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access object for Doodle rows; every public method uses the single RoomDatabase passed
 * to the constructor, and the adapters hold precompiled statement templates tied to that same
 * database.
 */
public final class DoodleMaterialDao implements DoodleDao {
    /**
     * Supplies the transactions and the query execution for every method; all adapters below are
     * created against this same instance.
     */
    private final RoomDatabase database;
    /**
     * Writes whole rows with INSERT OR REPLACE, so inserting a Doodle whose DoodleId already
     * exists replaces that row instead of failing.
     */
    private final EntityInsertionAdapter<Doodle> insertionAdapter;
    /**
     * Deletes rows matched only by DoodleId; the other fields of the passed Doodle are ignored.
     */
    private final EntityDeletionOrUpdateAdapter<Doodle> deletionAdapter;
    /**
     * Rewrites all 21 columns of the row whose DoodleId equals the Doodle's id, aborting on a
     * constraint conflict.
     */
    private final EntityDeletionOrUpdateAdapter<Doodle> updateAdapter;

    /**
     * Builds the three adapters once; Room compiles and caches their statements lazily from
     * createQuery, so the SQL and the binding order below must stay in step.
     */
    public DoodleMaterialDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<Doodle>(__db) {
            // Room calls this to get the SQL template; the 21 placeholders map one to one, in
            // order, to the column list, and bindDoodle fills them by that position.
            public String createQuery() {
                AnrTracer.enter(33735);
                String string = "INSERT OR REPLACE INTO `DOODLE_MATERIAL` (`DoodleId`,`DoodleThumbnail`,`DoodleFile`,`PaidState`,`DoodleTag`,`DoodleRecommendState`,`DownloadType`,`isAvailable`,`CanEditColor`,`ProductId`,`DoodleAmount`,`ListDisplay`,`NeedShow`,`CategoryId`,`DoodleSort`,`DoodleCollectState`,`DoodleCollectTime`,`updateAt`,`localInsertTime`,`DownloadState`,`InternalState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                AnrTracer.exit(33735);
                return string;
            }

            // Fills the insert statement from a Doodle, with 1-based indexes matching the column
            // order in createQuery: for example index 10 is ProductId, taken from getDoodleGoodId.
            public void bindDoodle(SupportSQLiteStatement stmt, Doodle value) {
                AnrTracer.enter(33736);
                // The int id is widened to long because SQLite statements bind integers only as
                // long.
                stmt.bindLong(1, (long) value.getDoodleId());
                // String fields may be null, so NULL is bound explicitly instead of calling
                // bindString with null.
                if (value.getDoodleThumbnail() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDoodleThumbnail());
                }
                if (value.getDoodleFile() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDoodleFile());
                }
                // Primitive int fields from 4 to 16 and 20 to 21 are widened to long; positions 17
                // to 19 are already long values and need no cast.
                stmt.bindLong(4, (long) value.getPaidState());
                stmt.bindLong(5, (long) value.getDoodleTag());
                stmt.bindLong(6, (long) value.getRecommendState());
                stmt.bindLong(7, (long) value.getDownloadType());
                stmt.bindLong(8, (long) value.getAvailable());
                stmt.bindLong(9, (long) value.getCanEditColor());
                if (value.getDoodleGoodId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getDoodleGoodId());
                }
                stmt.bindLong(11, (long) value.getDoodleAmount());
                stmt.bindLong(12, (long) value.getListDisplay());
                stmt.bindLong(13, (long) value.getNeedShow());
                stmt.bindLong(14, (long) value.getCategoryId());
                stmt.bindLong(15, (long) value.getDoodleSort());
                stmt.bindLong(16, (long) value.getCollectState());
                stmt.bindLong(17, value.getCollectTime());
                stmt.bindLong(18, value.getUpdateAt());
                stmt.bindLong(19, value.getLocalInsertTime());
                stmt.bindLong(20, (long) value.getDownloadState());
                stmt.bindLong(21, (long) value.getInternalState());
                AnrTracer.exit(33736);
            }

            // Entry point Room's adapter calls for each entity; it only delegates to bindDoodle so
            // the binding logic stays in one place.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Doodle obj) {
                AnrTracer.enter(33737);
                bindDoodle(supportSQLiteStatement, obj);
                AnrTracer.exit(33737);
            }
        };
        // The delete adapter reuses the same base class as the update adapter; Room's handle
        // methods run its statement and report the affected row count.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Doodle>(__db) {
            public String createQuery() {
                AnrTracer.enter(37764);
                // Only the key column is matched, so one placeholder is bound.
                String string = "DELETE FROM `DOODLE_MATERIAL` WHERE `DoodleId` = ?";
                AnrTracer.exit(37764);
                return string;
            }

            // Binds just the DoodleId into the single WHERE placeholder; a Doodle with an id not
            // in the table deletes nothing and raises no error.
            public void bindDoodle(SupportSQLiteStatement stmt, Doodle value) {
                AnrTracer.enter(37765);
                stmt.bindLong(1, (long) value.getDoodleId());
                AnrTracer.exit(37765);
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, Doodle obj) {
                AnrTracer.enter(37766);
                bindDoodle(supportSQLiteStatement, obj);
                AnrTracer.exit(37766);
            }
        };
        // The update adapter writes every column, so callers must pass a fully filled Doodle;
        // fields left at defaults overwrite stored values.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Doodle>(__db) {
            public String createQuery() {
                AnrTracer.enter(23034);
                // UPDATE OR ABORT makes a constraint conflict throw, and because the calling
                // method then skips setTransactionSuccessful, the transaction is rolled back.
                String string = "UPDATE OR ABORT `DOODLE_MATERIAL` SET `DoodleId` = ?,`DoodleThumbnail` = ?,`DoodleFile` = ?,`PaidState` = ?,`DoodleTag` = ?,`DoodleRecommendState` = ?,`DownloadType` = ?,`isAvailable` = ?,`CanEditColor` = ?,`ProductId` = ?,`DoodleAmount` = ?,`ListDisplay` = ?,`NeedShow` = ?,`CategoryId` = ?,`DoodleSort` = ?,`DoodleCollectState` = ?,`DoodleCollectTime` = ?,`updateAt` = ?,`localInsertTime` = ?,`DownloadState` = ?,`InternalState` = ? WHERE `DoodleId` = ?";
                AnrTracer.exit(23034);
                return string;
            }

            // Binds the same 21 values as the insert adapter at positions 1 to 21, then the id
            // again at position 22 for the WHERE clause.
            public void bindDoodle(SupportSQLiteStatement stmt, Doodle value) {
                AnrTracer.enter(23035);
                // DoodleId is set to itself here, so the update cannot move a row to a different
                // key; the row to change is chosen by position 22.
                stmt.bindLong(1, (long) value.getDoodleId());
                if (value.getDoodleThumbnail() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDoodleThumbnail());
                }
                if (value.getDoodleFile() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDoodleFile());
                }
                stmt.bindLong(4, (long) value.getPaidState());
                stmt.bindLong(5, (long) value.getDoodleTag());
                stmt.bindLong(6, (long) value.getRecommendState());
                stmt.bindLong(7, (long) value.getDownloadType());
                stmt.bindLong(8, (long) value.getAvailable());
                stmt.bindLong(9, (long) value.getCanEditColor());
                if (value.getDoodleGoodId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getDoodleGoodId());
                }
                stmt.bindLong(11, (long) value.getDoodleAmount());
                stmt.bindLong(12, (long) value.getListDisplay());
                stmt.bindLong(13, (long) value.getNeedShow());
                stmt.bindLong(14, (long) value.getCategoryId());
                stmt.bindLong(15, (long) value.getDoodleSort());
                stmt.bindLong(16, (long) value.getCollectState());
                stmt.bindLong(17, value.getCollectTime());
                stmt.bindLong(18, value.getUpdateAt());
                stmt.bindLong(19, value.getLocalInsertTime());
                stmt.bindLong(20, (long) value.getDownloadState());
                stmt.bindLong(21, (long) value.getInternalState());
                // the last parameter fills the WHERE clause
                stmt.bindLong(22, (long) value.getDoodleId());
                AnrTracer.exit(23035);
            }

            // Delegates to bindDoodle, the same pattern as the insertion adapter.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Doodle obj) {
                AnrTracer.enter(23036);
                bindDoodle(supportSQLiteStatement, obj);
                AnrTracer.exit(23036);
            }
        };
    }

    /**
     * Inserts or replaces one Doodle in a transaction of its own.
     */
    @Override
    public void insert(Doodle doodle) {
        AnrTracer.enter(42102);
        // Room's guard that fails fast when called from inside a suspending (coroutine)
        // transaction, which this blocking API cannot join.
        this.database.assertNotSuspendingTransaction();
        // The transaction wraps the single statement so that a failure leaves no partial write.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(doodle);
            // Marks success only after the insert returned; if it throws, endTransaction in
            // finally rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            // Always ends the transaction, committing only when setTransactionSuccessful ran.
            this.database.endTransaction();
            AnrTracer.exit(42102);
        }
    }

    /**
     * Casts to Doodle and calls insert; a non-Doodle argument throws ClassCastException before any
     * database work.
     */
    public void insertDoodleBoxed(Object obj) {
        AnrTracer.enter(42116);
        insert((Doodle) obj);
        AnrTracer.exit(42116);
    }

    /**
     * The array cast succeeds only when the runtime array type is Doodle[] or a subtype, so a
     * plain Object[] holding Doodles still throws ClassCastException.
     */
    public void insertDoodlesBoxed(Object[] objArr) {
        AnrTracer.enter(42113);
        insertAll((Doodle[]) objArr);
        AnrTracer.exit(42113);
    }

    /**
     * Deletes one row by the Doodle's id inside its own transaction.
     */
    @Override
    public void delete(Doodle doodle) {
        AnrTracer.enter(42104);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle runs the DELETE once; a missing id deletes zero rows and still commits.
            this.deletionAdapter.handle(doodle);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.exit(42104);
        }
    }

    /**
     * Casts and forwards to delete, with the same ClassCastException on a wrong type.
     */
    public void deleteDoodleBoxed(Object obj) {
        AnrTracer.enter(42114);
        delete((Doodle) obj);
        AnrTracer.exit(42114);
    }

    /**
     * Deletes several rows in one transaction, so either all deletions commit or, if one throws,
     * none do.
     */
    @Override
    public void deleteAll(Doodle[] doodleArr) {
        AnrTracer.enter(42105);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple executes the compiled DELETE once per element in array order; an
            // empty array commits an empty transaction.
            this.deletionAdapter.handleMultiple(doodleArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.exit(42105);
        }
    }

    /**
     * Needs an array whose runtime type is Doodle[], as with insertDoodlesBoxed.
     */
    public void deleteDoodlesBoxed(Object[] objArr) {
        AnrTracer.enter(42111);
        deleteAll((Doodle[]) objArr);
        AnrTracer.exit(42111);
    }

    /**
     * Inserts or replaces all given Doodles in one transaction; if two elements share a DoodleId,
     * the later one replaces the earlier, leaving one row.
     */
    @Override
    public void insertAll(Doodle[] doodleArr) {
        AnrTracer.enter(42103);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The array overload of insert loops over the elements with the same compiled
            // statement.
            this.insertionAdapter.insert(doodleArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.exit(42103);
        }
    }

    /**
     * Updates each Doodle by id within one transaction, rolling all back if any statement aborts.
     */
    @Override
    public void updateAll(Doodle[] doodleArr) {
        AnrTracer.enter(42106);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each element is bound and executed in turn; elements whose id has no row change
            // nothing.
            this.updateAdapter.handleMultiple(doodleArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.exit(42106);
        }
    }

    /**
     * Updates the single row whose DoodleId matches, in its own transaction.
     */
    @Override
    public void update(Doodle doodle) {
        AnrTracer.enter(42107);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the changed row count, which is discarded here; zero means no row had
            // that id.
            this.updateAdapter.handle(doodle);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.exit(42107);
        }
    }

    /**
     * Forwards to updateAll after casting; the runtime array type must be Doodle[].
     */
    public void updateAllDoodles(Object[] objArr) {
        AnrTracer.enter(42112);
        updateAll((Doodle[]) objArr);
        AnrTracer.exit(42112);
    }

    /**
     * Forwards to update after casting the single argument.
     */
    public void updateDoodleBoxed(Object obj) {
        AnrTracer.enter(42115);
        update((Doodle) obj);
        AnrTracer.exit(42115);
    }

    /**
     * Returns every DoodleId in table order as chosen by SQLite, since the query has no ORDER BY.
     */
    @Override
    public List<Integer> getAllKeys() {
        AnrTracer.enter(42109);
        // Acquires a pooled query object with zero arguments; it must be released after use, which
        // the finally block does.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select DoodleId from DOODLE_MATERIAL", 0);
        this.database.assertNotSuspendingTransaction();
        // The false argument asks DBUtil not to copy the cursor, and null passes no cancellation
        // signal, so the cursor stays tied to the database until closed.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Sizes the list from the cursor count so it does not grow while rows are added.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Column 0 is the only selected column; a NULL value becomes a null list entry
                // rather than 0.
                arrayList.add(query.isNull(0) ? null : Integer.valueOf(query.getInt(0)));
            }
            return arrayList;
        } finally {
            // Closing the cursor before releasing the query keeps the pooled object from being
            // reused while still read.
            query.close();
            acquire.release();
            AnrTracer.exit(42109);
        }
    }

    /**
     * Looks up one Doodle by id and returns null when no row matches.
     */
    @Override
    public Doodle findDoodle(Integer id) {
        Doodle doodle;
        AnrTracer.enter(42108);
        Integer num = id;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from DOODLE_MATERIAL where DoodleId = ?", 1);
        // A null id binds NULL, and in SQL `DoodleId = NULL` is never true, so a null id always
        // yields no row and a null result.
        if (num == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, (long) num.intValue());
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Column positions are resolved by name once before reading, so the mapping does not
            // depend on the column order returned by select *; a missing column throws
            // IllegalArgumentException.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "DoodleId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "DoodleThumbnail");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "DoodleFile");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "PaidState");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "DoodleTag");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "DoodleRecommendState");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "DownloadType");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "isAvailable");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "CanEditColor");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "ProductId");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "DoodleAmount");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "ListDisplay");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "NeedShow");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "CategoryId");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "DoodleSort");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "DoodleCollectState");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "DoodleCollectTime");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "updateAt");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "localInsertTime");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "DownloadState");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "InternalState");
            // Only the first row is read; since DoodleId is the key used for replace and delete,
            // at most one row is expected.
            if (query.moveToFirst()) {
                doodle = new Doodle();
                doodle.setDoodleId(query.getInt(columnIndexOrThrow));
                // getString returns null for a NULL column, which keeps optional text fields null
                // on the Doodle.
                doodle.setDoodleThumbnail(query.getString(columnIndexOrThrow2));
                doodle.setDoodleFile(query.getString(columnIndexOrThrow3));
                doodle.setPaidState(query.getInt(columnIndexOrThrow4));
                doodle.setDoodleTag(query.getInt(columnIndexOrThrow5));
                doodle.setRecommendState(query.getInt(columnIndexOrThrow6));
                doodle.setDownloadType(query.getInt(columnIndexOrThrow7));
                doodle.setAvailable(query.getInt(columnIndexOrThrow8));
                doodle.setCanEditColor(query.getInt(columnIndexOrThrow9));
                doodle.setDoodleGoodId(query.getString(columnIndexOrThrow10));
                doodle.setDoodleAmount(query.getInt(columnIndexOrThrow11));
                doodle.setListDisplay(query.getInt(columnIndexOrThrow12));
                doodle.setNeedShow(query.getInt(columnIndexOrThrow13));
                doodle.setCategoryId(query.getInt(columnIndexOrThrow14));
                doodle.setDoodleSort(query.getInt(columnIndexOrThrow15));
                doodle.setCollectState(query.getInt(columnIndexOrThrow16));
                doodle.setCollectTime(query.getLong(columnIndexOrThrow17));
                doodle.setUpdateAt(query.getLong(columnIndexOrThrow18));
                doodle.setLocalInsertTime(query.getLong(columnIndexOrThrow19));
                doodle.setDownloadState(query.getInt(columnIndexOrThrow20));
                doodle.setInternalState(query.getInt(columnIndexOrThrow21));
            } else {
                // An empty cursor yields null, so callers must check the result before use.
                doodle = null;
            }
            return doodle;
        } finally {
            query.close();
            acquire.release();
            AnrTracer.exit(42108);
        }
    }

    /**
     * Casts the id to Integer and returns the Doodle or null from findDoodle as a plain Object; a
     * non-Integer argument throws ClassCastException.
     */
    public Object queryDoodleByIdBoxed(Object id) {
        AnrTracer.enter(42117);
        Object byId = findDoodle((Integer) id);
        AnrTracer.exit(42117);
        return byId;
    }

    /**
     * Reads every row of the table into new Doodle objects, in SQLite's order, returning an empty
     * list when the table is empty.
     */
    @Override
    public List<Doodle> getAll() {
        AnrTracer.enter(42110);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from DOODLE_MATERIAL", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // The same by-name column lookup as findDoodle, done once for the whole cursor rather
            // than per row.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "DoodleId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "DoodleThumbnail");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "DoodleFile");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "PaidState");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "DoodleTag");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "DoodleRecommendState");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "DownloadType");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "isAvailable");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "CanEditColor");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "ProductId");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "DoodleAmount");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "ListDisplay");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "NeedShow");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "CategoryId");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "DoodleSort");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "DoodleCollectState");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "DoodleCollectTime");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "updateAt");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "localInsertTime");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "DownloadState");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "InternalState");
            // Presized to the row count; the returned list is a fresh ArrayList the caller may
            // modify.
            ArrayList arrayList = new ArrayList(query.getCount());
            // moveToNext starts before the first row, so the first call lands on row 0 and the
            // loop ends after the last row.
            while (query.moveToNext()) {
                Doodle doodle = new Doodle();
                doodle.setDoodleId(query.getInt(columnIndexOrThrow));
                doodle.setDoodleThumbnail(query.getString(columnIndexOrThrow2));
                doodle.setDoodleFile(query.getString(columnIndexOrThrow3));
                doodle.setPaidState(query.getInt(columnIndexOrThrow4));
                doodle.setDoodleTag(query.getInt(columnIndexOrThrow5));
                doodle.setRecommendState(query.getInt(columnIndexOrThrow6));
                doodle.setDownloadType(query.getInt(columnIndexOrThrow7));
                doodle.setAvailable(query.getInt(columnIndexOrThrow8));
                doodle.setCanEditColor(query.getInt(columnIndexOrThrow9));
                doodle.setDoodleGoodId(query.getString(columnIndexOrThrow10));
                doodle.setDoodleAmount(query.getInt(columnIndexOrThrow11));
                doodle.setListDisplay(query.getInt(columnIndexOrThrow12));
                doodle.setNeedShow(query.getInt(columnIndexOrThrow13));
                doodle.setCategoryId(query.getInt(columnIndexOrThrow14));
                doodle.setDoodleSort(query.getInt(columnIndexOrThrow15));
                doodle.setCollectState(query.getInt(columnIndexOrThrow16));
                doodle.setCollectTime(query.getLong(columnIndexOrThrow17));
                doodle.setUpdateAt(query.getLong(columnIndexOrThrow18));
                doodle.setLocalInsertTime(query.getLong(columnIndexOrThrow19));
                doodle.setDownloadState(query.getInt(columnIndexOrThrow20));
                doodle.setInternalState(query.getInt(columnIndexOrThrow21));
                // Each row gets its own Doodle instance, so later edits to one element do not
                // affect the others.
                arrayList.add(doodle);
            }
            return arrayList;
        } finally {
            // Closing in finally frees the cursor even if a column read throws during mapping.
            query.close();
            acquire.release();
            AnrTracer.exit(42110);
        }
    }
}
