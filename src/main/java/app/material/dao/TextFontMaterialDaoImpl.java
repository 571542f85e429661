/*
 * Stores and loads TextFontMaterial rows in the TEXT_FRONT_MATERIAL table of a Room database using
 * fixed SQL strings and positional binding. Three statement adapters are built once in the
 * constructor. They turn an entity into bound arguments for insert-or-replace, delete-by-id and
 * update-by-id. Each write method wraps its adapter call in its own transaction, and each read
 * method runs a pooled query and maps cursor columns back onto new entities. The file field is the
 * only non-scalar value and passes through one shared FileObjectConverter as JSON in both
 * directions, while the Object-typed methods at the end cast and forward to the typed ones.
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
import com.elrovio.studio.text.TextFontMaterial;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.List;

public final class TextFontMaterialDaoImpl implements TextFontMaterialDao {
    /**
     * Every method runs against this database: writes use it for their transactions and reads pass
     * it to DBUtil.query.
     */
    private final RoomDatabase db;

    /**
     * One converter instance serves both the binding of the file column in the insert and update
     * adapters and its parsing in findByKey and getAll, so JSON written by one side is read back
     * by the same object.
     */
    private final FileObjectConverter fileConverter = new FileObjectConverter();

    private final EntityInsertionAdapter<TextFontMaterial> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<TextFontMaterial> deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<TextFontMaterial> updateAdapter;

    public TextFontMaterialDaoImpl(RoomDatabase __db) {
        super();
        this.db = __db;
        // Binds the 13 placeholders in the order the columns are listed in the INSERT. A row that
        // conflicts on a unique constraint is replaced rather than rejected, so writing an entity
        // again overwrites the stored row instead of failing.
        this.insertionAdapter = new EntityInsertionAdapter<TextFontMaterial>(__db) {
            public String createQuery() {
                AnrTracer.begin(31139);
                AnrTracer.end(31139);
                return "INSERT OR REPLACE INTO `TEXT_FRONT_MATERIAL` (`m_id`,`icon`,`name`,`file`,`is_new`,`is_new_time`,`ended_at`,`download_type`,`paid_type`,`sort`,`downloadState`,`category`,`internalState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // The adapter calls bind once per entity; it only forwards to bindEntity between the
            // paired trace calls.
            public void bind(SupportSQLiteStatement stmt, TextFontMaterial value) {
                AnrTracer.begin(31141);
                this.bindEntity(stmt, value);
                AnrTracer.end(31141);
            }

            public void bindEntity(SupportSQLiteStatement stmt, TextFontMaterial value) {
                AnrTracer.begin(31140);
                // Each nullable text column binds NULL explicitly when its getter returns null,
                // because a null cannot be handed to bindString.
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

                // The file object is stored as a JSON string, and a null result from the converter
                // leaves position 4 NULL; findByKey and getAll turn it back into an object through
                // fromJson.
                String fileJson = TextFontMaterialDaoImpl.this.fileConverter.toJson(value.getFile());
                if (fileJson == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, fileJson);
                }

                // The numeric getters are bound as 64-bit integers, and int values widen without
                // loss. Positions 5 to 11 and 13 must keep matching the column order written in
                // createQuery, or values land in the wrong columns.
                stmt.bindLong(5, value.getNewState());
                stmt.bindLong(6, value.getNewTime());
                stmt.bindLong(0x7, value.getEndedAt());
                stmt.bindLong(8, value.getDownloadType());
                stmt.bindLong(9, value.getPaidType());
                stmt.bindLong(10, value.getSort());
                stmt.bindLong(11, value.getDownloadState());
                if (value.getCategory() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCategory());
                }

                stmt.bindLong(13, (long) value.getInternalState());
                AnrTracer.end(31140);
            }
        };
        // Deletion matches on m_id alone, so only position 1 is bound and every other field of the
        // entity is ignored. An entity with a null id binds NULL, which equals nothing in SQL, so
        // no row is deleted.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<TextFontMaterial>(__db) {
            public void bind(SupportSQLiteStatement stmt, TextFontMaterial value) {
                AnrTracer.begin(11783);
                this.bindEntity(stmt, value);
                AnrTracer.end(11783);
            }

            public void bindEntity(SupportSQLiteStatement stmt, TextFontMaterial value) {
                AnrTracer.begin(11782);
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                AnrTracer.end(11782);
            }

            public String createQuery() {
                AnrTracer.begin(11781);
                AnrTracer.end(11781);
                return "DELETE FROM `TEXT_FRONT_MATERIAL` WHERE `m_id` = ?";
            }
        };
        // UPDATE OR ABORT fails the statement on a constraint violation. The resulting exception
        // leaves the calling write method and rolls back its transaction.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<TextFontMaterial>(__db) {
            public String createQuery() {
                AnrTracer.begin(10547);
                AnrTracer.end(10547);
                return "UPDATE OR ABORT `TEXT_FRONT_MATERIAL` SET `m_id` = ?,`icon` = ?,`name` = ?,`file` = ?,`is_new` = ?,`is_new_time` = ?,`ended_at` = ?,`download_type` = ?,`paid_type` = ?,`sort` = ?,`downloadState` = ?,`category` = ?,`internalState` = ? WHERE `m_id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, TextFontMaterial value) {
                AnrTracer.begin(10549);
                this.bindEntity(stmt, value);
                AnrTracer.end(10549);
            }

            // The 13 SET values are bound in the same order and the same way as in the insertion
            // adapter, and one extra position is added for the WHERE clause.
            public void bindEntity(SupportSQLiteStatement stmt, TextFontMaterial value) {
                AnrTracer.begin(10548);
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

                String fileJson = TextFontMaterialDaoImpl.this.fileConverter.toJson(value.getFile());
                if (fileJson == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, fileJson);
                }

                stmt.bindLong(5, value.getNewState());
                stmt.bindLong(6, value.getNewTime());
                stmt.bindLong(0x7, value.getEndedAt());
                stmt.bindLong(8, value.getDownloadType());
                stmt.bindLong(9, value.getPaidType());
                stmt.bindLong(10, value.getSort());
                stmt.bindLong(11, value.getDownloadState());
                if (value.getCategory() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCategory());
                }

                stmt.bindLong(13, (long) value.getInternalState());
                // The id is bound twice, once at 1 as the SET value for m_id and once at 14 for
                // the WHERE clause, so the row keeps its key. An entity whose id matches no row
                // updates nothing and raises no error.
                if (value.getId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getId());
                }

                AnrTracer.end(10548);
            }
        };
    }

    /**
     * Writes follow one order: assert that no suspending transaction is active, begin, run the
     * adapter, mark success and end in finally. If the adapter throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the change back.
     */
    @Override  // app.material.dao.TextFontMaterialDao
    public void update(TextFontMaterial entity) {
        AnrTracer.begin(11798);
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.updateAdapter.handle(entity);
            this.db.setTransactionSuccessful();
        }
        finally {
            this.db.endTransaction();
            AnrTracer.end(11798);
        }
    }

    /**
     * All entities share one transaction, so an exception on any one undoes the updates already
     * applied to the others in the array.
     */
    @Override  // app.material.dao.TextFontMaterialDao
    public void updateAll(TextFontMaterial[] materials) {
        AnrTracer.begin(11797);
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(materials);
            this.db.setTransactionSuccessful();
        }
        finally {
            this.db.endTransaction();
            AnrTracer.end(11797);
        }
    }

    /**
     * Returns the number of rows in the table without loading any of them.
     */
    @Override  // app.material.dao.TextFontMaterialDao
    public int countMaterials() {
        AnrTracer.begin(11802);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(1) from TEXT_FRONT_MATERIAL", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            // count(1) yields one row even for an empty table, giving 0; the moveToFirst check
            // still falls back to 0 if no row comes back.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        finally {
            // The cursor is closed before the query is released back to Room's pool, and both
            // happen in finally so that an exception while reading still frees them. The query
            // object must not be used after release.
            cursor.close();
            query.release();
            AnrTracer.end(11802);
        }
    }

    /**
     * Inserts a single entity in its own transaction. Because of INSERT OR REPLACE, a conflicting
     * stored row is swapped for this entity.
     */
    @Override  // app.material.dao.TextFontMaterialDao
    public void insert(TextFontMaterial entity) {
        AnrTracer.begin(11793);
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(entity);
            this.db.setTransactionSuccessful();
        }
        finally {
            this.db.endTransaction();
            AnrTracer.end(11793);
        }
    }

    /**
     * Returns every m_id in whatever order SQLite yields, since the query has no ORDER BY, and an
     * empty table gives an empty list.
     */
    @Override  // app.material.dao.TextFontMaterialDao
    public List<String> getAllKeys() {
        AnrTracer.begin(11800);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select m_id from TEXT_FRONT_MATERIAL", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            // getCount sizes the list up front, so with 40 rows the capacity is 40 and the adds
            // never regrow it.
            ArrayList<String> keys = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                keys.add(cursor.getString(0));
            }

            return keys;
        }
        finally {
            cursor.close();
            query.release();
            AnrTracer.end(11800);
        }
    }

    /**
     * Deletes each entity by id inside one transaction. Ids that match no row are skipped
     * silently, because the affected-row count from handleMultiple is not checked.
     */
    @Override  // app.material.dao.TextFontMaterialDao
    public void deleteAll(TextFontMaterial[] materials) {
        AnrTracer.begin(11796);
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.deletionAdapter.handleMultiple(materials);
            this.db.setTransactionSuccessful();
        }
        finally {
            this.db.endTransaction();
            AnrTracer.end(11796);
        }
    }

    /**
     * Deletes one entity by its id in its own transaction, with the same rollback behaviour as the
     * other writes.
     */
    @Override  // app.material.dao.TextFontMaterialDao
    public void delete(TextFontMaterial entity) {
        AnrTracer.begin(11795);
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.deletionAdapter.handle(entity);
            this.db.setTransactionSuccessful();
        }
        finally {
            this.db.endTransaction();
            AnrTracer.end(11795);
        }
    }

    @Override  // app.material.dao.TextFontMaterialDao
    public TextFontMaterial findByKey(String key) {
        AnrTracer.begin(11799);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from TEXT_FRONT_MATERIAL where m_id = ?", 1);
        // A null key binds NULL, and m_id = NULL is never true in SQL, so the lookup then returns
        // null just as it does for a missing key.
        if(key == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, key);
        }

        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            // Column indexes are resolved by name once per query. getColumnIndexOrThrow throws if
            // any column is absent, so a renamed column fails here instead of filling the entity
            // with wrong values.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "m_id");
            int iconColumn = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int fileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "file");
            int newStateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_new");
            int newTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_new_time");
            int endedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ended_at");
            int downloadTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_type");
            int paidTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "paid_type");
            int sortColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            int downloadStateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "downloadState");
            int categoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int internalStateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "internalState");
            // Only the first row is read. With no match, moveToFirst is false and the method
            // returns null.
            TextFontMaterial material = cursor.moveToFirst() ? new TextFontMaterial() : null;
            if(material != null) {
                material.setId(cursor.getString(idColumn));
                material.setIcon(cursor.getString(iconColumn));
                material.setName(cursor.getString(nameColumn));
                material.setFile(this.fileConverter.fromJson(cursor.getString(fileColumn)));
                material.setNewState(cursor.getInt(newStateColumn));
                material.setNewTime(cursor.getLong(newTimeColumn));
                material.setEndedAt(cursor.getLong(endedAtColumn));
                material.setDownloadType(cursor.getInt(downloadTypeColumn));
                material.setPaidType(cursor.getInt(paidTypeColumn));
                material.setSort(cursor.getInt(sortColumn));
                material.setDownloadState(cursor.getInt(downloadStateColumn));
                material.setCategory(cursor.getString(categoryColumn));
                material.setInternalState(cursor.getInt(internalStateColumn));
            }

            return material;
        }
        finally {
            cursor.close();
            query.release();
            AnrTracer.end(11799);
        }
    }

    @Override  // app.material.dao.TextFontMaterialDao
    public List<TextFontMaterial> getAll() {
        AnrTracer.begin(11801);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from TEXT_FRONT_MATERIAL", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "m_id");
            int iconColumn = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int fileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "file");
            int newStateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_new");
            int newTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_new_time");
            int endedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ended_at");
            int downloadTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_type");
            int paidTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "paid_type");
            int sortColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            int downloadStateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "downloadState");
            int categoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int internalStateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "internalState");
            ArrayList<TextFontMaterial> materials = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                TextFontMaterial material = new TextFontMaterial();
                material.setId(cursor.getString(idColumn));
                material.setIcon(cursor.getString(iconColumn));
                material.setName(cursor.getString(nameColumn));
                material.setFile(this.fileConverter.fromJson(cursor.getString(fileColumn)));
                material.setNewState(cursor.getInt(newStateColumn));
                material.setNewTime(cursor.getLong(newTimeColumn));
                material.setEndedAt(cursor.getLong(endedAtColumn));
                material.setDownloadType(cursor.getInt(downloadTypeColumn));
                material.setPaidType(cursor.getInt(paidTypeColumn));
                material.setSort(cursor.getInt(sortColumn));
                material.setDownloadState(cursor.getInt(downloadStateColumn));
                material.setCategory(cursor.getString(categoryColumn));
                material.setInternalState(cursor.getInt(internalStateColumn));
                materials.add(material);
            }

            return materials;
        }
        finally {
            cursor.close();
            query.release();
            AnrTracer.end(11801);
        }
    }

    /**
     * The whole array goes through the insertion adapter in one transaction, so either every row
     * is written or, on an exception, none is.
     */
    @Override  // app.material.dao.TextFontMaterialDao
    public void insertAll(TextFontMaterial[] list) {
        AnrTracer.begin(11794);
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.db.setTransactionSuccessful();
        }
        finally {
            this.db.endTransaction();
            AnrTracer.end(11794);
        }
    }

    /**
     * The Object-typed methods cast and forward. A value of any other type throws
     * ClassCastException before any database work starts.
     */
    public void insertObject(Object entity) {
        AnrTracer.begin(11808);
        this.insert(((TextFontMaterial)entity));
        AnrTracer.end(11808);
    }

    public void updateObject(Object entity) {
        AnrTracer.begin(11807);
        this.update(((TextFontMaterial)entity));
        AnrTracer.end(11807);
    }

    /**
     * A null key passes the String cast and reaches findByKey, which then returns null.
     */
    public Object findById(Object key) {
        AnrTracer.begin(11809);
        TextFontMaterial material = this.findByKey(((String)key));
        AnrTracer.end(11809);
        return material;
    }

    /**
     * The cast needs an array whose runtime type is TextFontMaterial[] or a subtype. An Object[]
     * that merely holds TextFontMaterial elements still throws ClassCastException.
     */
    public void insertAllObjects(Object[] objectList) {
        AnrTracer.begin(11805);
        this.insertAll(((TextFontMaterial[])objectList));
        AnrTracer.end(11805);
    }

    public void deleteAllObjects(Object[] objectList) {
        AnrTracer.begin(11803);
        this.deleteAll(((TextFontMaterial[])objectList));
        AnrTracer.end(11803);
    }

    public void updateAllObjects(Object[] objectList) {
        AnrTracer.begin(11804);
        this.updateAll(((TextFontMaterial[])objectList));
        AnrTracer.end(11804);
    }

    public void deleteObject(Object entity) {
        AnrTracer.begin(11806);
        this.delete(((TextFontMaterial)entity));
        AnrTracer.end(11806);
    }
}
