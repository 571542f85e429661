/*
 * Persists and reads JsFormula objects in the FORMULA_MATERIAL_DUFFLE table of a Room database.
 * The constructor builds three statement adapters: insert-or-replace, delete by FormulaId, and
 * update by FormulaId. Each adapter copies the entity's getters into numbered SQL parameters. The
 * write methods wrap one adapter call in a transaction, and the read methods run select queries
 * and rebuild JsFormula objects row by row through setters. The ProductsInfo list passes through
 * the shared productsInfoConverter in both directions, so reads and writes depend on that
 * converter's string format staying symmetric.
 */
package app.material.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elrovio.studio.formula.JsFormula;
import com.renvozo.room.database.ListConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements JsFormulaDao over one RoomDatabase; every public method first calls
 * assertNotSuspendingTransaction before touching the database, then either runs a transaction
 * around an adapter or opens a cursor that it closes in a finally block.
 */
public final class RoomFormulaDao implements JsFormulaDao {
    /**
     * Database that owns every connection, transaction and statement used here; the adapters below
     * are bound to the same instance in the constructor.
     */
    private final RoomDatabase __db;

    /**
     * Compiles and caches the INSERT OR REPLACE statement; both insert and insertAll reuse it.
     */
    private final EntityInsertionAdapter<JsFormula> __insertionAdapterOfJsFormula;

    // Converts the ProductsInfo column to and from its stored string form.
    private final ListConverter productsInfoConverter = new ListConverter();

    /**
     * Deletes rows matched only by FormulaId; delete and deleteAll both go through it.
     */
    private final EntityDeletionOrUpdateAdapter<JsFormula> __deletionAdapterOfJsFormula;

    /**
     * Rewrites all eighteen columns of the row whose FormulaId equals the entity's own id; used by
     * update and updateAll.
     */
    private final EntityDeletionOrUpdateAdapter<JsFormula> __updateAdapterOfJsFormula;

    /**
     * Builds the adapters once per DAO; each anonymous subclass supplies its SQL through
     * createQuery and a bind method whose parameter numbers must line up with the placeholders in
     * that SQL.
     */
    public RoomFormulaDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfJsFormula = new EntityInsertionAdapter<JsFormula>(__db) {
            @Override
            public String createQuery() {
                // The eighteen placeholders map one-to-one, in order, to the bind calls below; for
                // example, EndedAt is the 13th column and is filled from getEndAtTime, and Sort is
                // the 14th and is filled from getSorts. OR REPLACE means a row that conflicts with
                // a uniqueness constraint of the table is removed and this one inserted instead of
                // the insert failing.
                return "INSERT OR REPLACE INTO `FORMULA_MATERIAL_DUFFLE` (`FormulaId`,`FormulaThumbnail`,`FormulaConfig`,`PaidState`,`ProductsInfo`,`IconRatio`,`CreateTime`,`HotState`,`HotSort`,`RecommendState`,`RecommendSort`,`NewState`,`EndedAt`,`Sort`,`RecentUseTime`,`CategoryId`,`DownloadState`,`InternalState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills parameters 1 to 18 in the same order as the column list; reordering either
            // side without the other would store values in the wrong columns.
            @Override
            public void bind(SupportSQLiteStatement stmt, JsFormula value) {
                // Nullable strings are bound with bindNull because the platform's bindString does
                // not accept a null value, so a missing id or text field is stored as SQL NULL.
                if (value.getFormulaId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getFormulaId());
                }
                if (value.getFormulaThumbnail() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFormulaThumbnail());
                }
                if (value.getFormulaConfig() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFormulaConfig());
                }
                // Primitive fields go through bindLong; int values widen to long, so no range is
                // lost.
                stmt.bindLong(4, value.getPaidState());
                // The product list is first turned into a single string; if the converter yields
                // null, the column is stored as NULL rather than an empty string.
                final String _tmp = productsInfoConverter.listToString(value.getProductsInfo());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                if (value.getIconRatio() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getIconRatio());
                }
                // Parameters 7 through 13 are all primitive getters and so can never be NULL in
                // the stored row.
                stmt.bindLong(7, value.getCreateTime());
                stmt.bindLong(8, value.getHotState());
                stmt.bindLong(9, value.getHotSort());
                stmt.bindLong(10, value.getRecommendState());
                stmt.bindLong(11, value.getRecommendSort());
                stmt.bindLong(12, value.getNewState());
                stmt.bindLong(13, value.getEndAtTime());
                // getSorts feeds the Sort column as text, unlike the numeric HotSort and
                // RecommendSort bound just above.
                if (value.getSorts() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSorts());
                }
                stmt.bindLong(15, value.getRecentUseTime());
                if (value.getCategoryId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCategoryId());
                }
                // The last two parameters close the list at 18, matching the final DownloadState
                // and InternalState columns.
                stmt.bindLong(17, value.getDownloadState());
                stmt.bindLong(18, value.getInternalState());
            }
        };
        // Only the id is bound, so every other field of the passed entity is ignored when
        // deleting.
        this.__deletionAdapterOfJsFormula = new EntityDeletionOrUpdateAdapter<JsFormula>(__db) {
            @Override
            public String createQuery() {
                // If the entity's id is null, the WHERE clause compares against NULL, which is
                // never true in SQL, so no row is deleted.
                return "DELETE FROM `FORMULA_MATERIAL_DUFFLE` WHERE `FormulaId` = ?";
            }

            // Binds the single placeholder from getFormulaId; this is the only value the delete
            // needs.
            @Override
            public void bind(SupportSQLiteStatement stmt, JsFormula value) {
                if (value.getFormulaId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getFormulaId());
                }
            }
        };
        // Mirrors the insert binding for the SET part, then binds the id once more for the WHERE
        // clause.
        this.__updateAdapterOfJsFormula = new EntityDeletionOrUpdateAdapter<JsFormula>(__db) {
            @Override
            public String createQuery() {
                // Nineteen placeholders: 1 to 18 are the new column values and 19 selects the row.
                // OR ABORT makes a constraint violation fail this statement, and the exception
                // leaves the enclosing transaction unmarked so it is rolled back.
                return "UPDATE OR ABORT `FORMULA_MATERIAL_DUFFLE` SET `FormulaId` = ?,`FormulaThumbnail` = ?,`FormulaConfig` = ?,`PaidState` = ?,`ProductsInfo` = ?,`IconRatio` = ?,`CreateTime` = ?,`HotState` = ?,`HotSort` = ?,`RecommendState` = ?,`RecommendSort` = ?,`NewState` = ?,`EndedAt` = ?,`Sort` = ?,`RecentUseTime` = ?,`CategoryId` = ?,`DownloadState` = ?,`InternalState` = ? WHERE `FormulaId` = ?";
            }

            // Parameters 1 to 18 must keep the same order as the SET list; the block is the same
            // as the insert binding apart from the extra parameter 19.
            @Override
            public void bind(SupportSQLiteStatement stmt, JsFormula value) {
                if (value.getFormulaId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getFormulaId());
                }
                if (value.getFormulaThumbnail() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFormulaThumbnail());
                }
                if (value.getFormulaConfig() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFormulaConfig());
                }
                stmt.bindLong(4, value.getPaidState());
                // The product list is converted again here rather than shared with the insert
                // adapter, since each adapter binds independently per call.
                final String _tmp = productsInfoConverter.listToString(value.getProductsInfo());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                if (value.getIconRatio() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getIconRatio());
                }
                stmt.bindLong(7, value.getCreateTime());
                stmt.bindLong(8, value.getHotState());
                stmt.bindLong(9, value.getHotSort());
                stmt.bindLong(10, value.getRecommendState());
                stmt.bindLong(11, value.getRecommendSort());
                stmt.bindLong(12, value.getNewState());
                stmt.bindLong(13, value.getEndAtTime());
                if (value.getSorts() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSorts());
                }
                stmt.bindLong(15, value.getRecentUseTime());
                if (value.getCategoryId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCategoryId());
                }
                stmt.bindLong(17, value.getDownloadState());
                stmt.bindLong(18, value.getInternalState());
                // The WHERE key comes from the same getter as parameter 1, so the row is found by
                // its current id and its id column is rewritten with the same value; a null id
                // matches no row and nothing is updated.
                if (value.getFormulaId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getFormulaId());
                }
            }
        };
    }

    /**
     * Runs the single insert inside a transaction so it either commits fully or, if the adapter
     * throws, is rolled back when endTransaction runs without setTransactionSuccessful.
     */
    @Override
    public void insert(final JsFormula resource) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter takes a pooled statement, binds the entity through the bind method
            // above, executes it and returns the statement to its pool.
            __insertionAdapterOfJsFormula.insert(resource);
            // Must be the last step inside try; anything that throws after this point would still
            // commit.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * All entities are written in one transaction, so if any insert throws, none of the rows from
     * this call remain; an empty array commits an empty transaction.
     */
    @Override
    public void insertAll(final JsFormula... resources) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter reuses one compiled statement, rebinding it for each element in array
            // order, so a later element with a conflicting key replaces an earlier one.
            __insertionAdapterOfJsFormula.insert(resources);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes the row whose FormulaId equals the entity's id inside its own transaction; the
     * affected-row count that handle returns is discarded, so a missing row is not reported.
     */
    @Override
    public void delete(final JsFormula resource) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A null entity id deletes nothing, as explained at the DELETE statement.
            __deletionAdapterOfJsFormula.handle(resource);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Overwrites every column of the matching row in one transaction; if no row has this
     * FormulaId, nothing is written and no error is raised.
     */
    @Override
    public void update(final JsFormula resource) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of changed rows is dropped, so callers cannot tell whether the row
            // existed.
            __updateAdapterOfJsFormula.handle(resource);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Applies the update adapter to each entity in turn inside a single transaction, so a
     * constraint failure on any one rolls back the updates made for the others in this call.
     */
    @Override
    public void updateAll(final JsFormula... resources) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfJsFormula.handleMultiple(resources);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes each entity's row by id in one transaction; ids that match no row are skipped
     * silently, and the total count is discarded.
     */
    @Override
    public void deleteAll(final JsFormula... resources) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfJsFormula.handleMultiple(resources);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Loads every row of the table, in the order SQLite returns them with no ORDER BY, and maps
     * each one to a new JsFormula.
     */
    @Override
    public List<JsFormula> listFormulas() {
        final String _sql = "select * from FORMULA_MATERIAL_DUFFLE";
        // Acquires a pooled query with zero arguments; it must be released in the finally block so
        // the pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Passing false asks DBUtil not to copy the cursor into memory and null means no
        // cancellation signal, so the query runs directly on the open cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up once by column name before the loop; getColumnIndexOrThrow
            // throws if the table lacks any of these eighteen columns, for example after a schema
            // change.
            final int _cursorIndexOfFormulaId = CursorUtil.getColumnIndexOrThrow(_cursor, "FormulaId");
            final int _cursorIndexOfFormulaThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "FormulaThumbnail");
            final int _cursorIndexOfFormulaConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "FormulaConfig");
            final int _cursorIndexOfPaidState = CursorUtil.getColumnIndexOrThrow(_cursor, "PaidState");
            final int _cursorIndexOfProductsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductsInfo");
            final int _cursorIndexOfIconRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "IconRatio");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateTime");
            final int _cursorIndexOfHotState = CursorUtil.getColumnIndexOrThrow(_cursor, "HotState");
            final int _cursorIndexOfHotSort = CursorUtil.getColumnIndexOrThrow(_cursor, "HotSort");
            final int _cursorIndexOfRecommendState = CursorUtil.getColumnIndexOrThrow(_cursor, "RecommendState");
            final int _cursorIndexOfRecommendSort = CursorUtil.getColumnIndexOrThrow(_cursor, "RecommendSort");
            final int _cursorIndexOfNewState = CursorUtil.getColumnIndexOrThrow(_cursor, "NewState");
            // Column names and entity properties differ in two places: EndedAt maps to endAtTime
            // and Sort maps to sorts.
            final int _cursorIndexOfEndAtTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndedAt");
            final int _cursorIndexOfSorts = CursorUtil.getColumnIndexOrThrow(_cursor, "Sort");
            final int _cursorIndexOfRecentUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecentUseTime");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "DownloadState");
            final int _cursorIndexOfInternalState = CursorUtil.getColumnIndexOrThrow(_cursor, "InternalState");
            // Presized to the row count so the list need not grow while rows are added; an empty
            // table yields an empty list, never null.
            final List<JsFormula> _result = new ArrayList<JsFormula>(_cursor.getCount());
            // moveToNext starts before the first row, so the first call lands on row one and the
            // loop ends after the last.
            while(_cursor.moveToNext()) {
                final JsFormula _item;
                _item = new JsFormula();
                final String _tmpFormulaId;
                _tmpFormulaId = _cursor.getString(_cursorIndexOfFormulaId);
                _item.setFormulaId(_tmpFormulaId);
                final String _tmpFormulaThumbnail;
                _tmpFormulaThumbnail = _cursor.getString(_cursorIndexOfFormulaThumbnail);
                _item.setFormulaThumbnail(_tmpFormulaThumbnail);
                final String _tmpFormulaConfig;
                _tmpFormulaConfig = _cursor.getString(_cursorIndexOfFormulaConfig);
                _item.setFormulaConfig(_tmpFormulaConfig);
                final int _tmpPaidState;
                _tmpPaidState = _cursor.getInt(_cursorIndexOfPaidState);
                _item.setPaidState(_tmpPaidState);
                final String _tmp;
                // Text columns come back as null when the stored value is NULL and are passed to
                // the setters unchanged.
                _tmp = _cursor.getString(_cursorIndexOfProductsInfo);
                // The stored string is turned back into the product list by the same converter
                // that wrote it.
                _item.setProductsInfo(productsInfoConverter.stringToList(_tmp));
                final String _tmpIconRatio;
                _tmpIconRatio = _cursor.getString(_cursorIndexOfIconRatio);
                _item.setIconRatio(_tmpIconRatio);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.setCreateTime(_tmpCreateTime);
                final int _tmpHotState;
                _tmpHotState = _cursor.getInt(_cursorIndexOfHotState);
                _item.setHotState(_tmpHotState);
                final int _tmpHotSort;
                _tmpHotSort = _cursor.getInt(_cursorIndexOfHotSort);
                _item.setHotSort(_tmpHotSort);
                // RecommendState is read as a long, while most other state fields use getInt,
                // which keeps the read width aligned with the setter's type.
                final long _tmpRecommendState;
                _tmpRecommendState = _cursor.getLong(_cursorIndexOfRecommendState);
                _item.setRecommendState(_tmpRecommendState);
                final int _tmpRecommendSort;
                _tmpRecommendSort = _cursor.getInt(_cursorIndexOfRecommendSort);
                _item.setRecommendSort(_tmpRecommendSort);
                final int _tmpNewState;
                _tmpNewState = _cursor.getInt(_cursorIndexOfNewState);
                _item.setNewState(_tmpNewState);
                final long _tmpEndAtTime;
                _tmpEndAtTime = _cursor.getLong(_cursorIndexOfEndAtTime);
                _item.setEndAtTime(_tmpEndAtTime);
                final String _tmpSorts;
                _tmpSorts = _cursor.getString(_cursorIndexOfSorts);
                _item.setSorts(_tmpSorts);
                final long _tmpRecentUseTime;
                _tmpRecentUseTime = _cursor.getLong(_cursorIndexOfRecentUseTime);
                _item.setRecentUseTime(_tmpRecentUseTime);
                final String _tmpCategoryId;
                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                _item.setCategoryId(_tmpCategoryId);
                final int _tmpDownloadState;
                _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
                _item.setDownloadState(_tmpDownloadState);
                final int _tmpInternalState;
                _tmpInternalState = _cursor.getInt(_cursorIndexOfInternalState);
                _item.setInternalState(_tmpInternalState);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor before releasing the statement keeps the pooled query from being
            // reused while rows are still being read; both run even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the row whose FormulaId equals id, or null when none matches.
     */
    @Override
    public JsFormula findFormula(final String id) {
        final String _sql = "select * from FORMULA_MATERIAL_DUFFLE where FormulaId = ?";
        // One argument slot is reserved for the id placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as NULL; since FormulaId = NULL is never true, the query returns no
        // rows and the method returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The same name-based index lookup as listFormulas, so the same missing-column failure
            // applies.
            final int _cursorIndexOfFormulaId = CursorUtil.getColumnIndexOrThrow(_cursor, "FormulaId");
            final int _cursorIndexOfFormulaThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "FormulaThumbnail");
            final int _cursorIndexOfFormulaConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "FormulaConfig");
            final int _cursorIndexOfPaidState = CursorUtil.getColumnIndexOrThrow(_cursor, "PaidState");
            final int _cursorIndexOfProductsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductsInfo");
            final int _cursorIndexOfIconRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "IconRatio");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateTime");
            final int _cursorIndexOfHotState = CursorUtil.getColumnIndexOrThrow(_cursor, "HotState");
            final int _cursorIndexOfHotSort = CursorUtil.getColumnIndexOrThrow(_cursor, "HotSort");
            final int _cursorIndexOfRecommendState = CursorUtil.getColumnIndexOrThrow(_cursor, "RecommendState");
            final int _cursorIndexOfRecommendSort = CursorUtil.getColumnIndexOrThrow(_cursor, "RecommendSort");
            final int _cursorIndexOfNewState = CursorUtil.getColumnIndexOrThrow(_cursor, "NewState");
            final int _cursorIndexOfEndAtTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndedAt");
            final int _cursorIndexOfSorts = CursorUtil.getColumnIndexOrThrow(_cursor, "Sort");
            final int _cursorIndexOfRecentUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecentUseTime");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "DownloadState");
            final int _cursorIndexOfInternalState = CursorUtil.getColumnIndexOrThrow(_cursor, "InternalState");
            final JsFormula _result;
            // Only the first row is used; if several rows share this id, the rest are ignored.
            if(_cursor.moveToFirst()) {
                final JsFormula _item;
                _item = new JsFormula();
                final String _tmpFormulaId;
                _tmpFormulaId = _cursor.getString(_cursorIndexOfFormulaId);
                _item.setFormulaId(_tmpFormulaId);
                final String _tmpFormulaThumbnail;
                _tmpFormulaThumbnail = _cursor.getString(_cursorIndexOfFormulaThumbnail);
                _item.setFormulaThumbnail(_tmpFormulaThumbnail);
                final String _tmpFormulaConfig;
                _tmpFormulaConfig = _cursor.getString(_cursorIndexOfFormulaConfig);
                _item.setFormulaConfig(_tmpFormulaConfig);
                final int _tmpPaidState;
                _tmpPaidState = _cursor.getInt(_cursorIndexOfPaidState);
                _item.setPaidState(_tmpPaidState);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfProductsInfo);
                // The products string goes through the converter before reaching the entity, as in
                // the list reads.
                _item.setProductsInfo(productsInfoConverter.stringToList(_tmp));
                final String _tmpIconRatio;
                _tmpIconRatio = _cursor.getString(_cursorIndexOfIconRatio);
                _item.setIconRatio(_tmpIconRatio);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.setCreateTime(_tmpCreateTime);
                final int _tmpHotState;
                _tmpHotState = _cursor.getInt(_cursorIndexOfHotState);
                _item.setHotState(_tmpHotState);
                final int _tmpHotSort;
                _tmpHotSort = _cursor.getInt(_cursorIndexOfHotSort);
                _item.setHotSort(_tmpHotSort);
                final long _tmpRecommendState;
                _tmpRecommendState = _cursor.getLong(_cursorIndexOfRecommendState);
                _item.setRecommendState(_tmpRecommendState);
                final int _tmpRecommendSort;
                _tmpRecommendSort = _cursor.getInt(_cursorIndexOfRecommendSort);
                _item.setRecommendSort(_tmpRecommendSort);
                final int _tmpNewState;
                _tmpNewState = _cursor.getInt(_cursorIndexOfNewState);
                _item.setNewState(_tmpNewState);
                final long _tmpEndAtTime;
                _tmpEndAtTime = _cursor.getLong(_cursorIndexOfEndAtTime);
                _item.setEndAtTime(_tmpEndAtTime);
                final String _tmpSorts;
                _tmpSorts = _cursor.getString(_cursorIndexOfSorts);
                _item.setSorts(_tmpSorts);
                final long _tmpRecentUseTime;
                _tmpRecentUseTime = _cursor.getLong(_cursorIndexOfRecentUseTime);
                _item.setRecentUseTime(_tmpRecentUseTime);
                final String _tmpCategoryId;
                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                _item.setCategoryId(_tmpCategoryId);
                final int _tmpDownloadState;
                _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
                _item.setDownloadState(_tmpDownloadState);
                final int _tmpInternalState;
                _tmpInternalState = _cursor.getInt(_cursorIndexOfInternalState);
                _item.setInternalState(_tmpInternalState);
                _result = _item;
            } else {
                // No matching row gives null, so callers must check the result before use.
                _result = null;
            }
            return _result;
        } finally {
            // Cleanup matches the other reads: cursor closed first, then the pooled statement
            // released.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every FormulaId in the table without loading the other columns.
     */
    @Override
    public List<String> getAllKeys() {
        final String _sql = "select FormulaId from FORMULA_MATERIAL_DUFFLE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                // Column index 0 is used directly because the query selects exactly one column; a
                // NULL id is added to the list as null.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            // An empty table gives an empty list; duplicate ids, if the schema allows them, appear
            // once per row.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the same select-all query and the same row mapping as listFormulas, so both return
     * equal lists for the same table contents.
     */
    @Override
    public List<JsFormula> getAllFormulas() {
        final String _sql = "select * from FORMULA_MATERIAL_DUFFLE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Name-based index lookup again; every row is mapped using these eighteen indexes.
            final int _cursorIndexOfFormulaId = CursorUtil.getColumnIndexOrThrow(_cursor, "FormulaId");
            final int _cursorIndexOfFormulaThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "FormulaThumbnail");
            final int _cursorIndexOfFormulaConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "FormulaConfig");
            final int _cursorIndexOfPaidState = CursorUtil.getColumnIndexOrThrow(_cursor, "PaidState");
            final int _cursorIndexOfProductsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductsInfo");
            final int _cursorIndexOfIconRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "IconRatio");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateTime");
            final int _cursorIndexOfHotState = CursorUtil.getColumnIndexOrThrow(_cursor, "HotState");
            final int _cursorIndexOfHotSort = CursorUtil.getColumnIndexOrThrow(_cursor, "HotSort");
            final int _cursorIndexOfRecommendState = CursorUtil.getColumnIndexOrThrow(_cursor, "RecommendState");
            final int _cursorIndexOfRecommendSort = CursorUtil.getColumnIndexOrThrow(_cursor, "RecommendSort");
            final int _cursorIndexOfNewState = CursorUtil.getColumnIndexOrThrow(_cursor, "NewState");
            final int _cursorIndexOfEndAtTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndedAt");
            final int _cursorIndexOfSorts = CursorUtil.getColumnIndexOrThrow(_cursor, "Sort");
            final int _cursorIndexOfRecentUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecentUseTime");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "DownloadState");
            final int _cursorIndexOfInternalState = CursorUtil.getColumnIndexOrThrow(_cursor, "InternalState");
            // Presized from getCount, as in listFormulas.
            final List<JsFormula> _result = new ArrayList<JsFormula>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final JsFormula _item;
                _item = new JsFormula();
                final String _tmpFormulaId;
                _tmpFormulaId = _cursor.getString(_cursorIndexOfFormulaId);
                _item.setFormulaId(_tmpFormulaId);
                final String _tmpFormulaThumbnail;
                _tmpFormulaThumbnail = _cursor.getString(_cursorIndexOfFormulaThumbnail);
                _item.setFormulaThumbnail(_tmpFormulaThumbnail);
                final String _tmpFormulaConfig;
                _tmpFormulaConfig = _cursor.getString(_cursorIndexOfFormulaConfig);
                _item.setFormulaConfig(_tmpFormulaConfig);
                final int _tmpPaidState;
                _tmpPaidState = _cursor.getInt(_cursorIndexOfPaidState);
                _item.setPaidState(_tmpPaidState);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfProductsInfo);
                // ProductsInfo is decoded through the shared converter, keeping reads consistent
                // with the adapters' listToString encoding.
                _item.setProductsInfo(productsInfoConverter.stringToList(_tmp));
                final String _tmpIconRatio;
                _tmpIconRatio = _cursor.getString(_cursorIndexOfIconRatio);
                _item.setIconRatio(_tmpIconRatio);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.setCreateTime(_tmpCreateTime);
                final int _tmpHotState;
                _tmpHotState = _cursor.getInt(_cursorIndexOfHotState);
                _item.setHotState(_tmpHotState);
                final int _tmpHotSort;
                _tmpHotSort = _cursor.getInt(_cursorIndexOfHotSort);
                _item.setHotSort(_tmpHotSort);
                final long _tmpRecommendState;
                _tmpRecommendState = _cursor.getLong(_cursorIndexOfRecommendState);
                _item.setRecommendState(_tmpRecommendState);
                final int _tmpRecommendSort;
                _tmpRecommendSort = _cursor.getInt(_cursorIndexOfRecommendSort);
                _item.setRecommendSort(_tmpRecommendSort);
                final int _tmpNewState;
                _tmpNewState = _cursor.getInt(_cursorIndexOfNewState);
                _item.setNewState(_tmpNewState);
                final long _tmpEndAtTime;
                _tmpEndAtTime = _cursor.getLong(_cursorIndexOfEndAtTime);
                _item.setEndAtTime(_tmpEndAtTime);
                final String _tmpSorts;
                _tmpSorts = _cursor.getString(_cursorIndexOfSorts);
                _item.setSorts(_tmpSorts);
                final long _tmpRecentUseTime;
                _tmpRecentUseTime = _cursor.getLong(_cursorIndexOfRecentUseTime);
                _item.setRecentUseTime(_tmpRecentUseTime);
                final String _tmpCategoryId;
                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                _item.setCategoryId(_tmpCategoryId);
                final int _tmpDownloadState;
                _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
                _item.setDownloadState(_tmpDownloadState);
                final int _tmpInternalState;
                _tmpInternalState = _cursor.getInt(_cursorIndexOfInternalState);
                _item.setInternalState(_tmpInternalState);
                // Each row produces a new entity, so changing one returned object does not affect
                // others or the stored row until it is written back with update.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Released in the same order as the other reads so the pooled query is only returned
            // once the cursor is closed.
            _cursor.close();
            _statement.release();
        }
    }
}
