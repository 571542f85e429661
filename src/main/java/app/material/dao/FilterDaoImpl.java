/*
 * Stores Filter objects in the SQLite table NEW_FILTER through Room and reads them back. The
 * constructor builds three statement adapters: an INSERT OR REPLACE, a DELETE keyed by FilterId,
 * and an UPDATE OR ABORT keyed by FilterId. Each one copies a Filter's getters into positional
 * parameters, and every write method runs one adapter inside its own transaction. The read methods
 * acquire a pooled query, look up column indices once, copy each row into a new Filter through its
 * setters, then close the cursor and release the query in a finally block. Every public method is
 * bracketed by an AnrTracer.enter/exit pair that uses one id.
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
import com.renvozo.template.bean.Filter;

import java.util.ArrayList;
import java.util.List;

public final class FilterDaoImpl implements FilterDao {
    /**
     * The database whose transactions every write method opens and against which every read query
     * runs; the three adapters below are also bound to it.
     */
    private final RoomDatabase __db;
    /**
     * Shared by the four insert methods; for each entity, its bind fills the 21 placeholders that
     * createQuery declares.
     */
    private final EntityInsertionAdapter<Filter> __insertionAdapterOfFilter;
    /**
     * Shared by the three delete methods; it binds only the FilterId, so the other fields of the
     * passed Filter have no effect.
     */
    private final EntityDeletionOrUpdateAdapter<Filter> __deletionAdapterOfFilter;
    /**
     * Shared by the four update methods; it locates the row by FilterId and overwrites every
     * column.
     */
    private final EntityDeletionOrUpdateAdapter<Filter> __updateAdapterOfFilter;

    /**
     * Only assigns fields and creates adapters, so no SQL runs here; the adapters are bound to the
     * same database that the DAO methods later use for transactions.
     */
    public FilterDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFilter = new EntityInsertionAdapter<Filter>(__db) {
            @Override
            public String createQuery() {
                AnrTracer.enter(26685);
                AnrTracer.exit(26685);
                // OR REPLACE means that inserting a Filter whose FilterId already exists removes
                // the old row and writes the new one instead of failing. The column order here
                // must match the bind indices 1 to 21 below one for one.
                return "INSERT OR REPLACE INTO `NEW_FILTER` (`FilterId`,`FilterThumbnail`,`FilterNewName`,`FilterOldName`,`FilterShopThumbnail`,`IsFilterRecommend`,`FilterFileUrl`,`DisplayInList`,`FilterSort`,`CollectedState`,`CollectedTime`,`InternalState`,`DownloadState`,`GroupId`,`FilterDefaultAlpha`,`AlphaInCamera`,`NeedNewMode`,`NeedBodyMask`,`NeedHairMode`,`ShowState`,`tag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Filter value) {
                AnrTracer.enter(26686);
                // Parameters are 1-based, so index 1 is FilterId, the first column listed in
                // createQuery; the int values widen to long for bindLong.
                stmt.bindLong(1, value.getFilterId());
                // String columns are checked for null because bindString cannot take null; a null
                // field becomes SQL NULL, and getString later reads it back as null, so nulls
                // survive a round trip.
                if (value.getFilterThumbnail() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFilterThumbnail());
                }
                if (value.getFilterNewName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFilterNewName());
                }
                if (value.getFilterOldName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFilterOldName());
                }
                if (value.getFilterShopThumbnail() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFilterShopThumbnail());
                }
                // getFilterRecommend fills the column named IsFilterRecommend; the getter name and
                // the column name differ, so the mapping goes by position and not by name.
                stmt.bindLong(6, value.getFilterRecommend());
                if (value.getFilterFileUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFilterFileUrl());
                }
                stmt.bindLong(8, value.getDisplayInList());
                stmt.bindLong(9, value.getFilterSort());
                stmt.bindLong(10, value.getCollectedState());
                // CollectedTime is bound as a long, and the readers below fetch it with getLong
                // rather than getInt, so values above the int range are kept.
                stmt.bindLong(11, value.getCollectedTime());
                stmt.bindLong(12, value.getInternalState());
                stmt.bindLong(13, value.getDownloadState());
                stmt.bindLong(14, value.getGroupId());
                stmt.bindLong(15, value.getFilterDefaultAlpha());
                stmt.bindLong(16, value.getAlphaInCamera());
                stmt.bindLong(17, value.getNeedNewMode());
                stmt.bindLong(18, value.getNeedBodyMask());
                // getNeedHairMask fills the column named NeedHairMode, and the readers map that
                // column back through setNeedHairMask, which keeps the pair consistent.
                stmt.bindLong(19, value.getNeedHairMask());
                // getNeedShow fills the ShowState column; the readers reverse this through
                // setNeedShow.
                stmt.bindLong(20, value.getNeedShow());
                // tag is the 21st and last placeholder; adding a column means extending
                // createQuery, this bind, and the update adapter's bind, whose WHERE index would
                // then move from 22 to 23.
                stmt.bindLong(21, value.getTag());
                AnrTracer.exit(26686);
            }
        };
        this.__deletionAdapterOfFilter = new EntityDeletionOrUpdateAdapter<Filter>(__db) {
            @Override
            public String createQuery() {
                AnrTracer.enter(23558);
                AnrTracer.exit(23558);
                // Deletion matches on FilterId alone; if no row has that id, nothing is deleted
                // and no error is raised.
                return "DELETE FROM `NEW_FILTER` WHERE `FilterId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Filter value) {
                AnrTracer.enter(23559);
                // This is the only parameter, and it fills the WHERE placeholder.
                stmt.bindLong(1, value.getFilterId());
                AnrTracer.exit(23559);
            }
        };
        this.__updateAdapterOfFilter = new EntityDeletionOrUpdateAdapter<Filter>(__db) {
            @Override
            public String createQuery() {
                AnrTracer.enter(28826);
                AnrTracer.exit(28826);
                // Has 22 placeholders: 21 for SET and one more for WHERE. OR ABORT makes a
                // constraint violation abort this statement. The row is found by the id of the
                // passed Filter, so a Filter with an unknown id updates nothing.
                return "UPDATE OR ABORT `NEW_FILTER` SET `FilterId` = ?,`FilterThumbnail` = ?,`FilterNewName` = ?,`FilterOldName` = ?,`FilterShopThumbnail` = ?,`IsFilterRecommend` = ?,`FilterFileUrl` = ?,`DisplayInList` = ?,`FilterSort` = ?,`CollectedState` = ?,`CollectedTime` = ?,`InternalState` = ?,`DownloadState` = ?,`GroupId` = ?,`FilterDefaultAlpha` = ?,`AlphaInCamera` = ?,`NeedNewMode` = ?,`NeedBodyMask` = ?,`NeedHairMode` = ?,`ShowState` = ?,`tag` = ? WHERE `FilterId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Filter value) {
                AnrTracer.enter(28827);
                // FilterId is written both here in SET and at index 22 in WHERE. For a Filter with
                // id 7, the statement becomes SET FilterId = 7, … WHERE FilterId = 7, so the key
                // stays as it was.
                stmt.bindLong(1, value.getFilterId());
                if (value.getFilterThumbnail() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFilterThumbnail());
                }
                if (value.getFilterNewName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFilterNewName());
                }
                if (value.getFilterOldName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFilterOldName());
                }
                if (value.getFilterShopThumbnail() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFilterShopThumbnail());
                }
                stmt.bindLong(6, value.getFilterRecommend());
                if (value.getFilterFileUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFilterFileUrl());
                }
                stmt.bindLong(8, value.getDisplayInList());
                stmt.bindLong(9, value.getFilterSort());
                stmt.bindLong(10, value.getCollectedState());
                stmt.bindLong(11, value.getCollectedTime());
                stmt.bindLong(12, value.getInternalState());
                stmt.bindLong(13, value.getDownloadState());
                stmt.bindLong(14, value.getGroupId());
                stmt.bindLong(15, value.getFilterDefaultAlpha());
                stmt.bindLong(16, value.getAlphaInCamera());
                stmt.bindLong(17, value.getNeedNewMode());
                stmt.bindLong(18, value.getNeedBodyMask());
                stmt.bindLong(19, value.getNeedHairMask());
                stmt.bindLong(20, value.getNeedShow());
                stmt.bindLong(21, value.getTag());
                // WHERE `FilterId` = ?
                stmt.bindLong(22, value.getFilterId());
                // The exit is not in a finally block here, so it is skipped if a bind call throws.
                AnrTracer.exit(28827);
            }
        };
    }

    /**
     * Inserts or replaces one Filter in its own transaction; after a failure the transaction ends
     * without being marked successful, so nothing is committed.
     */
    @Override
    public void insertFilter(Filter filter) {
        AnrTracer.enter(30353);
        // Room's guard that fails when this blocking method is called from inside a suspending
        // (coroutine) transaction.
        __db.assertNotSuspendingTransaction();
        // Every write method follows the same sequence: begin, run the adapter, mark the
        // transaction successful, then end it in finally. Skipping setTransactionSuccessful would
        // roll the work back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfFilter.insert(filter);
            // This is reached only if the insert did not throw, so endTransaction commits only
            // completed work.
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction is in finally so the transaction is always closed, committing or
            // rolling back, and the tracer exit runs even when an exception propagates.
            __db.endTransaction();
            AnrTracer.exit(30353);
        }
    }

    /**
     * Inserts every element in one transaction, so an exception part way through rolls back the
     * rows already written. Duplicate ids inside the array follow OR REPLACE, so the last of them
     * wins.
     */
    @Override
    public void insertFilterArray(Filter[] filters) {
        AnrTracer.enter(30355);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFilter.insert(filters);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            AnrTracer.exit(30355);
        }
    }

    /**
     * Same as the array form but takes a List; all rows commit together or none do.
     */
    @Override
    public void insertFilterList(List<Filter> filters) {
        AnrTracer.enter(30354);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFilter.insert(filters);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            AnrTracer.exit(30354);
        }
    }

    /**
     * Runs the same insert as insertFilter, with no extra handling for a null argument here.
     */
    @Override
    public void insertNullableFilter(Filter filter) {
        AnrTracer.enter(30356);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFilter.insert(filter);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            AnrTracer.exit(30356);
        }
    }

    /**
     * Removes the row whose FilterId matches the argument. handle returns a count of affected
     * rows, which is discarded, so callers cannot tell whether a row existed.
     */
    @Override
    public void deleteFilter(Filter filter) {
        AnrTracer.enter(30359);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfFilter.handle(filter);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            AnrTracer.exit(30359);
        }
    }

    /**
     * Deletes each element by its FilterId in one transaction. The total affected count from
     * handleMultiple is discarded.
     */
    @Override
    public void deleteFilterArray(Filter[] filters) {
        AnrTracer.enter(30358);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfFilter.handleMultiple(filters);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            AnrTracer.exit(30358);
        }
    }

    /**
     * List form of deleteFilterArray, with the same single-transaction, all-or-nothing behavior.
     */
    @Override
    public void deleteFilterList(List<Filter> filters) {
        AnrTracer.enter(30357);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfFilter.handleMultiple(filters);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            AnrTracer.exit(30357);
        }
    }

    /**
     * Overwrites all 21 columns of the row with this Filter's id. If no row matches, zero rows
     * change and that count is discarded, so this does not insert a missing row.
     */
    @Override
    public void updateFilter(Filter filter) {
        AnrTracer.enter(30360);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfFilter.handle(filter);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            AnrTracer.exit(30360);
        }
    }

    /**
     * Updates each element in one transaction; the affected-row total is ignored, so ids with no
     * row are passed over silently.
     */
    @Override
    public void updateFilterArray(Filter[] filters) {
        AnrTracer.enter(30362);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfFilter.handleMultiple(filters);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            AnrTracer.exit(30362);
        }
    }

    /**
     * List form of updateFilterArray, committed as a single transaction.
     */
    @Override
    public void updateFilterList(List<Filter> filters) {
        AnrTracer.enter(30361);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfFilter.handleMultiple(filters);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            AnrTracer.exit(30361);
        }
    }

    /**
     * Runs the same update as updateFilter.
     */
    @Override
    public void updateNullableFilter(Filter filter) {
        AnrTracer.enter(30363);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfFilter.handle(filter);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            AnrTracer.exit(30363);
        }
    }

    /**
     * Returns every row as a new Filter, in whatever order SQLite yields, since the query has no
     * ORDER BY. An empty table gives an empty list, never null.
     */
    @Override
    public List<Filter> getFilterList() {
        AnrTracer.enter(30364);
        final String _sql = "select * from NEW_FILTER";
        // Acquires a pooled query with zero arguments. It must be released exactly once, which the
        // finally block does; after release it must not be used again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query outside any transaction that this method opens. The false argument asks
        // Room not to copy the cursor, and null means there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are looked up once before the loop, so each row needs only positional
            // reads. A missing column makes this throw before any row is read, and the finally
            // block still closes the cursor.
            final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterId");
            final int _cursorIndexOfFilterThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterThumbnail");
            final int _cursorIndexOfFilterNewName = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterNewName");
            final int _cursorIndexOfFilterOldName = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterOldName");
            final int _cursorIndexOfFilterShopThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterShopThumbnail");
            final int _cursorIndexOfFilterRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFilterRecommend");
            final int _cursorIndexOfFilterFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterFileUrl");
            final int _cursorIndexOfDisplayInList = CursorUtil.getColumnIndexOrThrow(_cursor, "DisplayInList");
            final int _cursorIndexOfFilterSort = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterSort");
            final int _cursorIndexOfCollectedState = CursorUtil.getColumnIndexOrThrow(_cursor, "CollectedState");
            final int _cursorIndexOfCollectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CollectedTime");
            final int _cursorIndexOfInternalState = CursorUtil.getColumnIndexOrThrow(_cursor, "InternalState");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "DownloadState");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
            final int _cursorIndexOfFilterDefaultAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterDefaultAlpha");
            final int _cursorIndexOfAlphaInCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "AlphaInCamera");
            final int _cursorIndexOfNeedNewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "NeedNewMode");
            final int _cursorIndexOfNeedBodyMask = CursorUtil.getColumnIndexOrThrow(_cursor, "NeedBodyMask");
            // The NeedHairMode column feeds setNeedHairMask, mirroring how bind writes it.
            final int _cursorIndexOfNeedHairMask = CursorUtil.getColumnIndexOrThrow(_cursor, "NeedHairMode");
            final int _cursorIndexOfNeedShow = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowState");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            // The row count is used as the initial capacity, so the list does not grow while the
            // loop fills it.
            final List<Filter> _result = new ArrayList<Filter>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Filter _item;
                _item = new Filter();
                // getInt returns 0 for a NULL column, so a NULL in any numeric column becomes 0 in
                // the Filter; String columns keep NULL as null.
                _item.setFilterId(_cursor.getInt(_cursorIndexOfFilterId));
                _item.setFilterThumbnail(_cursor.getString(_cursorIndexOfFilterThumbnail));
                _item.setFilterNewName(_cursor.getString(_cursorIndexOfFilterNewName));
                _item.setFilterOldName(_cursor.getString(_cursorIndexOfFilterOldName));
                _item.setFilterShopThumbnail(_cursor.getString(_cursorIndexOfFilterShopThumbnail));
                _item.setFilterRecommend(_cursor.getInt(_cursorIndexOfFilterRecommend));
                _item.setFilterFileUrl(_cursor.getString(_cursorIndexOfFilterFileUrl));
                _item.setDisplayInList(_cursor.getInt(_cursorIndexOfDisplayInList));
                _item.setFilterSort(_cursor.getInt(_cursorIndexOfFilterSort));
                _item.setCollectedState(_cursor.getInt(_cursorIndexOfCollectedState));
                // CollectedTime is read with getLong to match the bindLong on write and avoid
                // truncation.
                _item.setCollectedTime(_cursor.getLong(_cursorIndexOfCollectedTime));
                _item.setInternalState(_cursor.getInt(_cursorIndexOfInternalState));
                _item.setDownloadState(_cursor.getInt(_cursorIndexOfDownloadState));
                _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
                _item.setFilterDefaultAlpha(_cursor.getInt(_cursorIndexOfFilterDefaultAlpha));
                _item.setAlphaInCamera(_cursor.getInt(_cursorIndexOfAlphaInCamera));
                _item.setNeedNewMode(_cursor.getInt(_cursorIndexOfNeedNewMode));
                _item.setNeedBodyMask(_cursor.getInt(_cursorIndexOfNeedBodyMask));
                _item.setNeedHairMask(_cursor.getInt(_cursorIndexOfNeedHairMask));
                _item.setNeedShow(_cursor.getInt(_cursorIndexOfNeedShow));
                _item.setTag(_cursor.getInt(_cursorIndexOfTag));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, and both steps sit in finally
            // so they happen even when mapping throws.
            _cursor.close();
            _statement.release();
            AnrTracer.exit(30364);
        }
    }

    /**
     * Returns the first row whose FilterId equals the argument, or null when no row matches.
     */
    @Override
    public Filter getFilterById(Integer filterId) {
        AnrTracer.enter(30365);
        final String _sql = "select * from NEW_FILTER where FilterId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as SQL NULL. Because FilterId = NULL never evaluates to true in SQL,
        // the cursor is empty and the method returns null.
        if (filterId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, filterId);
        }
        __db.assertNotSuspendingTransaction();
        // No transaction is opened here, so the lookup sees whatever has been committed at the
        // time it runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterId");
            final int _cursorIndexOfFilterThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterThumbnail");
            final int _cursorIndexOfFilterNewName = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterNewName");
            final int _cursorIndexOfFilterOldName = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterOldName");
            final int _cursorIndexOfFilterShopThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterShopThumbnail");
            final int _cursorIndexOfFilterRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFilterRecommend");
            final int _cursorIndexOfFilterFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterFileUrl");
            final int _cursorIndexOfDisplayInList = CursorUtil.getColumnIndexOrThrow(_cursor, "DisplayInList");
            final int _cursorIndexOfFilterSort = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterSort");
            final int _cursorIndexOfCollectedState = CursorUtil.getColumnIndexOrThrow(_cursor, "CollectedState");
            final int _cursorIndexOfCollectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CollectedTime");
            final int _cursorIndexOfInternalState = CursorUtil.getColumnIndexOrThrow(_cursor, "InternalState");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "DownloadState");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
            final int _cursorIndexOfFilterDefaultAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterDefaultAlpha");
            final int _cursorIndexOfAlphaInCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "AlphaInCamera");
            final int _cursorIndexOfNeedNewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "NeedNewMode");
            final int _cursorIndexOfNeedBodyMask = CursorUtil.getColumnIndexOrThrow(_cursor, "NeedBodyMask");
            final int _cursorIndexOfNeedHairMask = CursorUtil.getColumnIndexOrThrow(_cursor, "NeedHairMode");
            final int _cursorIndexOfNeedShow = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowState");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final Filter _result;
            // Only the first row is mapped; any further rows with the same FilterId are ignored.
            if(_cursor.moveToFirst()) {
                _result = new Filter();
                _result.setFilterId(_cursor.getInt(_cursorIndexOfFilterId));
                _result.setFilterThumbnail(_cursor.getString(_cursorIndexOfFilterThumbnail));
                _result.setFilterNewName(_cursor.getString(_cursorIndexOfFilterNewName));
                _result.setFilterOldName(_cursor.getString(_cursorIndexOfFilterOldName));
                _result.setFilterShopThumbnail(_cursor.getString(_cursorIndexOfFilterShopThumbnail));
                _result.setFilterRecommend(_cursor.getInt(_cursorIndexOfFilterRecommend));
                _result.setFilterFileUrl(_cursor.getString(_cursorIndexOfFilterFileUrl));
                _result.setDisplayInList(_cursor.getInt(_cursorIndexOfDisplayInList));
                _result.setFilterSort(_cursor.getInt(_cursorIndexOfFilterSort));
                _result.setCollectedState(_cursor.getInt(_cursorIndexOfCollectedState));
                _result.setCollectedTime(_cursor.getLong(_cursorIndexOfCollectedTime));
                _result.setInternalState(_cursor.getInt(_cursorIndexOfInternalState));
                _result.setDownloadState(_cursor.getInt(_cursorIndexOfDownloadState));
                _result.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
                _result.setFilterDefaultAlpha(_cursor.getInt(_cursorIndexOfFilterDefaultAlpha));
                _result.setAlphaInCamera(_cursor.getInt(_cursorIndexOfAlphaInCamera));
                _result.setNeedNewMode(_cursor.getInt(_cursorIndexOfNeedNewMode));
                _result.setNeedBodyMask(_cursor.getInt(_cursorIndexOfNeedBodyMask));
                _result.setNeedHairMask(_cursor.getInt(_cursorIndexOfNeedHairMask));
                _result.setNeedShow(_cursor.getInt(_cursorIndexOfNeedShow));
                _result.setTag(_cursor.getInt(_cursorIndexOfTag));
            } else {
                // An empty cursor gives null and does not throw, so callers must check for null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            AnrTracer.exit(30365);
        }
    }

    /**
     * Returns only the FilterId of every row, in cursor order, boxed as Integer.
     */
    @Override
    public List<Integer> getAllKeys() {
        AnrTracer.enter(30366);
        // With a single selected column, the values are read at index 0 and no column lookup by
        // name is needed.
        final String _sql = "select FilterId from NEW_FILTER";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Integer _item;
                // isNull is checked before getInt because getInt would turn NULL into 0; this
                // keeps NULL distinct as a null element in the list.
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
            AnrTracer.exit(30366);
        }
    }

    /**
     * Maps the table the same way getFilterList does and yields the same rows.
     */
    @Override
    public List<Filter> getAllFilters() {
        AnrTracer.enter(30367);
        // The table name is lowercase here, but SQLite matches table names without regard to case,
        // so this reads the same NEW_FILTER table.
        final String _sql = "select * from new_filter";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterId");
            final int _cursorIndexOfFilterThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterThumbnail");
            final int _cursorIndexOfFilterNewName = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterNewName");
            final int _cursorIndexOfFilterOldName = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterOldName");
            final int _cursorIndexOfFilterShopThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterShopThumbnail");
            final int _cursorIndexOfFilterRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFilterRecommend");
            final int _cursorIndexOfFilterFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterFileUrl");
            final int _cursorIndexOfDisplayInList = CursorUtil.getColumnIndexOrThrow(_cursor, "DisplayInList");
            final int _cursorIndexOfFilterSort = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterSort");
            final int _cursorIndexOfCollectedState = CursorUtil.getColumnIndexOrThrow(_cursor, "CollectedState");
            final int _cursorIndexOfCollectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CollectedTime");
            final int _cursorIndexOfInternalState = CursorUtil.getColumnIndexOrThrow(_cursor, "InternalState");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "DownloadState");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
            final int _cursorIndexOfFilterDefaultAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterDefaultAlpha");
            final int _cursorIndexOfAlphaInCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "AlphaInCamera");
            final int _cursorIndexOfNeedNewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "NeedNewMode");
            final int _cursorIndexOfNeedBodyMask = CursorUtil.getColumnIndexOrThrow(_cursor, "NeedBodyMask");
            final int _cursorIndexOfNeedHairMask = CursorUtil.getColumnIndexOrThrow(_cursor, "NeedHairMode");
            final int _cursorIndexOfNeedShow = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowState");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            // Sized from the cursor count; an empty table yields an empty list and not null.
            final List<Filter> _result = new ArrayList<Filter>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Filter _item;
                _item = new Filter();
                _item.setFilterId(_cursor.getInt(_cursorIndexOfFilterId));
                _item.setFilterThumbnail(_cursor.getString(_cursorIndexOfFilterThumbnail));
                _item.setFilterNewName(_cursor.getString(_cursorIndexOfFilterNewName));
                _item.setFilterOldName(_cursor.getString(_cursorIndexOfFilterOldName));
                _item.setFilterShopThumbnail(_cursor.getString(_cursorIndexOfFilterShopThumbnail));
                _item.setFilterRecommend(_cursor.getInt(_cursorIndexOfFilterRecommend));
                _item.setFilterFileUrl(_cursor.getString(_cursorIndexOfFilterFileUrl));
                _item.setDisplayInList(_cursor.getInt(_cursorIndexOfDisplayInList));
                _item.setFilterSort(_cursor.getInt(_cursorIndexOfFilterSort));
                _item.setCollectedState(_cursor.getInt(_cursorIndexOfCollectedState));
                _item.setCollectedTime(_cursor.getLong(_cursorIndexOfCollectedTime));
                _item.setInternalState(_cursor.getInt(_cursorIndexOfInternalState));
                _item.setDownloadState(_cursor.getInt(_cursorIndexOfDownloadState));
                _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
                _item.setFilterDefaultAlpha(_cursor.getInt(_cursorIndexOfFilterDefaultAlpha));
                _item.setAlphaInCamera(_cursor.getInt(_cursorIndexOfAlphaInCamera));
                _item.setNeedNewMode(_cursor.getInt(_cursorIndexOfNeedNewMode));
                _item.setNeedBodyMask(_cursor.getInt(_cursorIndexOfNeedBodyMask));
                _item.setNeedHairMask(_cursor.getInt(_cursorIndexOfNeedHairMask));
                _item.setNeedShow(_cursor.getInt(_cursorIndexOfNeedShow));
                _item.setTag(_cursor.getInt(_cursorIndexOfTag));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Same cleanup order as the other readers: close the cursor, release the pooled query,
            // then record the tracer exit.
            _cursor.close();
            _statement.release();
            AnrTracer.exit(30367);
        }
    }
}
