/*
 * Stores GradientMaterial records in the SQLite table GRADIENT_MATERIAL through Room, mapping each
 * object to thirteen columns and back. The constructor builds three reusable statement adapters:
 * insert-or-replace, delete by m_id, and full-row update by m_id. Each adapter's bind method must
 * fill the placeholders in the exact column order of its SQL. Each typed write method wraps its
 * adapter call in its own transaction. Each read method runs a query, maps the cursor rows into
 * new objects, then closes the cursor and releases the pooled query. The file and config columns
 * pass through the two shared converters as JSON text in both directions, and the Object-typed
 * wrappers cast their arguments and delegate to the typed methods.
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
import com.elrovio.studio.function.background.GradientConfigConverter;
import com.elrovio.studio.function.background.GradientMaterial;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.List;

public final class GradientMaterialDaoImpl implements GradientMaterialDao {
    /**
     * Shared by all three adapters and every query method; the transactions opened on it are what
     * make the batch writes all-or-nothing.
     */
    private final RoomDatabase database;
    /**
     * Binds all thirteen columns in the order listed by its INSERT statement; Room compiles that
     * statement once and reuses it across calls.
     */
    private final EntityInsertionAdapter<GradientMaterial> insertionAdapter;
    /**
     * Binds only the id, because its DELETE matches on m_id alone; every other field of the passed
     * object is ignored.
     */
    private final EntityDeletionOrUpdateAdapter<GradientMaterial> deleteAdapter;
    /**
     * Binds fourteen parameters: the thirteen SET values, then the id again for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<GradientMaterial> updateAdapter;

    /**
     * One instance per DAO, used both when binding the file column and when reading it back, so
     * stored text and loaded objects pass through the same mapping.
     */
    private final FileObjectConverter fileConverter = new FileObjectConverter();
    /**
     * Counterpart for the config column, used by the insert and update bind methods and by all
     * three loaders.
     */
    private final GradientConfigConverter configConverter = new GradientConfigConverter();

    public GradientMaterialDaoImpl(RoomDatabase database) {
        this.database = database;
        // Placeholder numbers 1 to 13 must follow the column list in createQuery; adding or
        // reordering a column means changing both together.
        this.insertionAdapter = new EntityInsertionAdapter<GradientMaterial>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, GradientMaterial entity) {
                AnrTracer.enter(29497);
                // Nullable string fields are bound as SQL NULL explicitly instead of being passed
                // to bindString.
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
                // The file object is stored as JSON text; a null result from the converter is
                // stored as NULL.
                String json = fileConverter.toJson(entity.getFile());
                if (json == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, json);
                }
                // The numeric fields are always bound as integers, so this path never writes NULL
                // into them.
                statement.bindLong(5, entity.getNewState());
                statement.bindLong(6, entity.getNewTime());
                statement.bindLong(7, entity.getEndedAt());
                statement.bindLong(8, entity.getDownloadType());
                statement.bindLong(9, entity.getPaidType());
                statement.bindLong(10, entity.getSort());
                statement.bindLong(11, entity.getDownloadState());
                String jsonStr2 = configConverter.toJson(entity.getConfig());
                if (jsonStr2 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, jsonStr2);
                }
                statement.bindLong(13, entity.getInternalState());
                AnrTracer.exit(29497);
            }

            @Override
            public String createQuery() {
                AnrTracer.enter(29496);
                AnrTracer.exit(29496);
                // OR REPLACE means that on a unique-key conflict the existing row is deleted and
                // the new one written. If m_id carries such a constraint, insert therefore also
                // acts as an upsert.
                return "INSERT OR REPLACE INTO `GRADIENT_MATERIAL` (`m_id`,`icon`,`name`,`file`,`is_new`,`is_new_time`,`ended_at`,`download_type`,`paid_type`,`sort`,`downloadState`,`config`,`internalState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<GradientMaterial>(database) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, GradientMaterial entity) {
                AnrTracer.enter(23386);
                // With a null id, m_id = NULL matches nothing and the delete removes no row.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                AnrTracer.exit(23386);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                AnrTracer.enter(23385);
                AnrTracer.exit(23385);
                return "DELETE FROM `GRADIENT_MATERIAL` WHERE `m_id` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<GradientMaterial>(database) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, GradientMaterial entity) {
                AnrTracer.enter(23577);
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
                String json = fileConverter.toJson(entity.getFile());
                if (json == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, json);
                }
                statement.bindLong(5, entity.getNewState());
                statement.bindLong(6, entity.getNewTime());
                statement.bindLong(7, entity.getEndedAt());
                statement.bindLong(8, entity.getDownloadType());
                statement.bindLong(9, entity.getPaidType());
                statement.bindLong(10, entity.getSort());
                statement.bindLong(11, entity.getDownloadState());
                String jsonStr2 = configConverter.toJson(entity.getConfig());
                if (jsonStr2 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, jsonStr2);
                }
                statement.bindLong(13, entity.getInternalState());
                // The id is bound a second time for the WHERE clause. With id "a", both index 1
                // and index 14 hold "a", so the row keeps its key. A null id matches no row and
                // the update changes nothing.
                if (entity.getId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getId());
                }
                AnrTracer.exit(23577);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                AnrTracer.enter(23576);
                AnrTracer.exit(23576);
                // OR ABORT makes a constraint violation fail this statement and throw. The
                // caller's transaction then rolls back, because setTransactionSuccessful is
                // skipped.
                return "UPDATE OR ABORT `GRADIENT_MATERIAL` SET `m_id` = ?,`icon` = ?,`name` = ?,`file` = ?,`is_new` = ?,`is_new_time` = ?,`ended_at` = ?,`download_type` = ?,`paid_type` = ?,`sort` = ?,`downloadState` = ?,`config` = ?,`internalState` = ? WHERE `m_id` = ?";
            }
        };
    }

    @Override
    public void insert(GradientMaterial material) {
        AnrTracer.enter(12519);
        // Room's guard against running this blocking call inside a coroutine-based transaction; it
        // throws instead of letting the call proceed.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back. The tracer exit sits in finally, so it runs on both paths.
        try {
            this.insertionAdapter.insert(material);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.exit(12519);
        }
    }

    public void insertMaterialArray(Object[] materials) {
        AnrTracer.enter(12531);
        // The cast checks the array's runtime type. An array created as new GradientMaterial[n]
        // passes, but a new Object[n] holding GradientMaterial elements throws ClassCastException
        // before anything is written.
        insertAll((GradientMaterial[]) materials);
        AnrTracer.exit(12531);
    }

    @Override
    public void delete(GradientMaterial material) {
        AnrTracer.enter(12521);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the number of rows deleted, which is discarded here, so deleting a
            // row that does not exist is silent.
            this.deleteAdapter.handle(material);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.exit(12521);
        }
    }

    public void updateMaterialArray(Object[] materials) {
        AnrTracer.enter(12530);
        // Same runtime-type rule as insertMaterialArray; the whole batch then runs in the single
        // transaction of updateAll.
        updateAll((GradientMaterial[]) materials);
        AnrTracer.exit(12530);
    }

    public void deleteObject(Object objectMaterial) {
        AnrTracer.enter(12532);
        // An argument of any other type throws ClassCastException at this cast.
        delete((GradientMaterial) objectMaterial);
        AnrTracer.exit(12532);
    }

    @Override
    public List<String> getAllKeys() {
        AnrTracer.enter(12526);
        // No ORDER BY, so the keys come back in whatever order SQLite returns; a row with a NULL
        // m_id yields a null entry.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select m_id from GRADIENT_MATERIAL", 0);
        this.database.assertNotSuspendingTransaction();
        // false tells DBUtil not to copy the result into memory first, so the cursor reads from
        // the database until it is closed; null means no cancellation signal.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // getCount only sizes the list up front; an empty table gives an empty list, never
            // null.
            List<String> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(cursor.getString(0));
            }
            return result;
        } finally {
            // Closing the cursor before releasing the query returns the pooled RoomSQLiteQuery for
            // reuse; it must not be touched after release.
            cursor.close();
            query.release();
            AnrTracer.exit(12526);
        }
    }

    @Override
    public List<GradientMaterial> loadAll() {
        AnrTracer.enter(12527);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from GRADIENT_MATERIAL", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Indexes are looked up by name once, before the loop, so the mapping does not depend
            // on the table's column order. A missing column throws IllegalArgumentException.
            int columnId = CursorUtil.getColumnIndexOrThrow(cursor, "m_id");
            int columnIcon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int columnName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnFile = CursorUtil.getColumnIndexOrThrow(cursor, "file");
            int columnNewState = CursorUtil.getColumnIndexOrThrow(cursor, "is_new");
            int columnNewTime = CursorUtil.getColumnIndexOrThrow(cursor, "is_new_time");
            int columnEndedAt = CursorUtil.getColumnIndexOrThrow(cursor, "ended_at");
            int columnDownloadType = CursorUtil.getColumnIndexOrThrow(cursor, "download_type");
            int columnPaidType = CursorUtil.getColumnIndexOrThrow(cursor, "paid_type");
            int columnSort = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            int columnDownloadState = CursorUtil.getColumnIndexOrThrow(cursor, "downloadState");
            int columnConfig = CursorUtil.getColumnIndexOrThrow(cursor, "config");
            int columnInternalState = CursorUtil.getColumnIndexOrThrow(cursor, "internalState");
            List<GradientMaterial> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each row becomes a fresh object filled through setters, so the entity needs a
                // no-argument constructor.
                GradientMaterial item = new GradientMaterial();
                item.setId(cursor.getString(columnId));
                item.setIcon(cursor.getString(columnIcon));
                item.setName(cursor.getString(columnName));
                String temp = cursor.getString(columnFile);
                // The stored text is handed to the converter as is, including null when the column
                // is NULL.
                item.setFile(fileConverter.fromJson(temp));
                // Android's SQLite cursor reads a NULL numeric column as 0, so these fields cannot
                // tell NULL apart from zero.
                item.setNewState(cursor.getInt(columnNewState));
                item.setNewTime(cursor.getLong(columnNewTime));
                item.setEndedAt(cursor.getLong(columnEndedAt));
                item.setDownloadType(cursor.getInt(columnDownloadType));
                item.setPaidType(cursor.getInt(columnPaidType));
                item.setSort(cursor.getInt(columnSort));
                item.setDownloadState(cursor.getInt(columnDownloadState));
                String tempStr = cursor.getString(columnConfig);
                item.setConfig(configConverter.fromJson(tempStr));
                item.setInternalState(cursor.getInt(columnInternalState));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
            AnrTracer.exit(12527);
        }
    }

    @Override
    public GradientMaterial loadEntity(String id) {
        AnrTracer.enter(12525);
        // With a null id the query binds NULL, and `m_id = NULL` is never true in SQL.
        // loadEntity(null) therefore always returns null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from GRADIENT_MATERIAL where m_id = ?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int columnId = CursorUtil.getColumnIndexOrThrow(cursor, "m_id");
            int columnIcon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int columnName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnFile = CursorUtil.getColumnIndexOrThrow(cursor, "file");
            int columnNewState = CursorUtil.getColumnIndexOrThrow(cursor, "is_new");
            int columnNewTime = CursorUtil.getColumnIndexOrThrow(cursor, "is_new_time");
            int columnEndedAt = CursorUtil.getColumnIndexOrThrow(cursor, "ended_at");
            int columnDownloadType = CursorUtil.getColumnIndexOrThrow(cursor, "download_type");
            int columnPaidType = CursorUtil.getColumnIndexOrThrow(cursor, "paid_type");
            int columnSort = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            int columnDownloadState = CursorUtil.getColumnIndexOrThrow(cursor, "downloadState");
            int columnConfig = CursorUtil.getColumnIndexOrThrow(cursor, "config");
            int columnInternalState = CursorUtil.getColumnIndexOrThrow(cursor, "internalState");
            GradientMaterial _result = null;
            // Only the first matching row is mapped; no match yields null rather than an
            // exception.
            if (cursor.moveToFirst()) {
                GradientMaterial item = new GradientMaterial();
                item.setId(cursor.getString(columnId));
                item.setIcon(cursor.getString(columnIcon));
                item.setName(cursor.getString(columnName));
                String temp = cursor.getString(columnFile);
                item.setFile(fileConverter.fromJson(temp));
                item.setNewState(cursor.getInt(columnNewState));
                item.setNewTime(cursor.getLong(columnNewTime));
                item.setEndedAt(cursor.getLong(columnEndedAt));
                item.setDownloadType(cursor.getInt(columnDownloadType));
                item.setPaidType(cursor.getInt(columnPaidType));
                item.setSort(cursor.getInt(columnSort));
                item.setDownloadState(cursor.getInt(columnDownloadState));
                String tempStr = cursor.getString(columnConfig);
                item.setConfig(configConverter.fromJson(tempStr));
                item.setInternalState(cursor.getInt(columnInternalState));
                _result = item;
            }
            return _result;
        } finally {
            cursor.close();
            query.release();
            AnrTracer.exit(12525);
        }
    }

    public void deleteMaterialArray(Object[] materials) {
        AnrTracer.enter(12529);
        deleteAll((GradientMaterial[]) materials);
        AnrTracer.exit(12529);
    }

    @Override
    public List<GradientMaterial> loadAllOrderBySort() {
        AnrTracer.enter(12528);
        // Rows come back ascending by sort, but rows with equal sort values have no guaranteed
        // order relative to each other.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from GRADIENT_MATERIAL order by sort asc", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int columnId = CursorUtil.getColumnIndexOrThrow(cursor, "m_id");
            int columnIcon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int columnName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnFile = CursorUtil.getColumnIndexOrThrow(cursor, "file");
            int columnNewState = CursorUtil.getColumnIndexOrThrow(cursor, "is_new");
            int columnNewTime = CursorUtil.getColumnIndexOrThrow(cursor, "is_new_time");
            int columnEndedAt = CursorUtil.getColumnIndexOrThrow(cursor, "ended_at");
            int columnDownloadType = CursorUtil.getColumnIndexOrThrow(cursor, "download_type");
            int columnPaidType = CursorUtil.getColumnIndexOrThrow(cursor, "paid_type");
            int columnSort = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            int columnDownloadState = CursorUtil.getColumnIndexOrThrow(cursor, "downloadState");
            int columnConfig = CursorUtil.getColumnIndexOrThrow(cursor, "config");
            int columnInternalState = CursorUtil.getColumnIndexOrThrow(cursor, "internalState");
            List<GradientMaterial> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                GradientMaterial item = new GradientMaterial();
                item.setId(cursor.getString(columnId));
                item.setIcon(cursor.getString(columnIcon));
                item.setName(cursor.getString(columnName));
                String temp = cursor.getString(columnFile);
                item.setFile(fileConverter.fromJson(temp));
                item.setNewState(cursor.getInt(columnNewState));
                item.setNewTime(cursor.getLong(columnNewTime));
                item.setEndedAt(cursor.getLong(columnEndedAt));
                item.setDownloadType(cursor.getInt(columnDownloadType));
                item.setPaidType(cursor.getInt(columnPaidType));
                item.setSort(cursor.getInt(columnSort));
                item.setDownloadState(cursor.getInt(columnDownloadState));
                String tempStr = cursor.getString(columnConfig);
                item.setConfig(configConverter.fromJson(tempStr));
                item.setInternalState(cursor.getInt(columnInternalState));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
            AnrTracer.exit(12528);
        }
    }

    @Override
    public void deleteAll(GradientMaterial[] gradientMaterialArr) {
        AnrTracer.enter(12522);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple deletes element by element inside this single transaction, so if one
            // fails, none of the batch is removed.
            this.deleteAdapter.handleMultiple(gradientMaterialArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.exit(12522);
        }
    }

    @Override
    public void insertAll(GradientMaterial[] gradientMaterialArr) {
        AnrTracer.enter(12520);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All elements are written in one transaction, so one failing element rolls back the
            // rows written before it. An empty array commits without changing anything.
            this.insertionAdapter.insert(gradientMaterialArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.exit(12520);
        }
    }

    public void updateObject(Object objectMaterial) {
        AnrTracer.enter(12533);
        // Delegates to update, which matches on the object's current id; changing the id in memory
        // therefore targets a different row.
        update((GradientMaterial) objectMaterial);
        AnrTracer.exit(12533);
    }

    public void insertObject(Object objectMaterial) {
        AnrTracer.enter(12534);
        // Goes through insert, so a row that conflicts on a unique key is replaced rather than
        // rejected.
        insert((GradientMaterial) objectMaterial);
        AnrTracer.exit(12534);
    }

    public Object findObject(Object obj) {
        AnrTracer.enter(12535);
        // The cast accepts a String or null; any other key type throws ClassCastException. The
        // loaded object is returned as Object, or null when no row matches.
        GradientMaterial material = loadEntity((String) obj);
        AnrTracer.exit(12535);
        return material;
    }

    @Override
    public void updateAll(GradientMaterial[] gradientMaterialArr) {
        AnrTracer.enter(12523);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Rows are updated one by one inside this transaction. Elements whose id matches no
            // row are skipped without error, because the affected-row count is discarded.
            this.updateAdapter.handleMultiple(gradientMaterialArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.exit(12523);
        }
    }

    @Override
    public void update(GradientMaterial material) {
        AnrTracer.enter(12524);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Writes every column, not just changed ones, so fields left unset on the passed
            // object overwrite the stored values.
            this.updateAdapter.handle(material);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.exit(12524);
        }
    }
}
