/*
 * Maps MosaicLocalEntity objects to rows of the MOSAIC_LOCAL_ENTITY table through Room. Writes go
 * through three statement adapters, and reads go through hand-built queries over a Cursor. The
 * constructor builds the insert, delete and update adapters once, and each write method wraps one
 * adapter call in its own transaction on the shared RoomDatabase. Read methods acquire a pooled
 * RoomSQLiteQuery, run it, and copy rows into new entities column by column, closing the cursor
 * and releasing the query in a finally block. Methods such as insert, updateAll and getById only
 * forward to the named methods, and each method other than the constructor is bracketed by an
 * AnrTracer.enter and exit pair that uses one id.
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

import com.elrovio.beautymain.data.MosaicLocalEntity;
import com.renvozo.library.appcia.anr.AnrTracer;
import java.util.ArrayList;
import java.util.List;

/**
 * All fields are final and set once in the constructor.
 */
public final class MosaicLocalDaoImpl implements MosaicLocalDao {
    /**
     * Shared by every adapter and query; each write opens and ends a transaction on it.
     */
    private final RoomDatabase database;
    /**
     * Reused for both single and array inserts.
     */
    private final EntityInsertionAdapter<MosaicLocalEntity> insertAdapter;
    /**
     * Matches on mosaic_id only, so the other field values of the passed entity do not affect
     * which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<MosaicLocalEntity> deleteAdapter;
    /**
     * Rewrites all twelve columns of the row whose mosaic_id equals the entity's own.
     */
    private final EntityDeletionOrUpdateAdapter<MosaicLocalEntity> updateAdapter;

    public MosaicLocalDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<MosaicLocalEntity>(database) {
            @Override
            public String createQuery() {
                AnrTracer.enter(12959);
                AnrTracer.exit(12959);
                // With INSERT OR REPLACE, a row that collides on a unique constraint is removed
                // and the new row written, so inserting an existing mosaic overwrites it instead
                // of throwing. The twelve column names must stay in the same order as the bind
                // indexes below.
                return "INSERT OR REPLACE INTO `MOSAIC_LOCAL_ENTITY` (`mosaic_id`,`download_type`,`mosaic_name`,`mosaic_thumbnail`,`is_available`,`status`,`file`,`material_md5`,`sort`,`is_paid`,`goods_id`,`paid_icon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MosaicLocalEntity value) {
                // Placeholders are 1-based and follow the column list of createQuery, from 1 for
                // mosaic_id to 12 for paid_icon. Each nullable string field is checked first, so
                // bindString only receives non-null values and a null field is stored as SQL NULL.
                AnrTracer.enter(12960);
                if (value.getMosaicId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMosaicId());
                }
                // Integer fields have no null case and are widened for bindLong; for example, a
                // download type of 2 binds as 2L.
                stmt.bindLong(2, value.getDownloadType());
                if (value.getMosaicName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMosaicName());
                }
                if (value.getMosaicThumbnail() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMosaicThumbnail());
                }
                stmt.bindLong(5, value.getAvailable());
                stmt.bindLong(6, value.getStatus());
                if (value.getFile() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFile());
                }
                if (value.getMaterialMd5() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getMaterialMd5());
                }
                stmt.bindLong(9, value.getSort());
                stmt.bindLong(10, value.getPaid());
                if (value.getGoodsId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getGoodsId());
                }
                if (value.getPaidIcon() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPaidIcon());
                }
                AnrTracer.exit(12960);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<MosaicLocalEntity>(database) {
            @Override
            public String createQuery() {
                AnrTracer.enter(17194);
                AnrTracer.exit(17194);
                return "DELETE FROM `MOSAIC_LOCAL_ENTITY` WHERE `mosaic_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MosaicLocalEntity value) {
                AnrTracer.enter(17195);
                // A null id binds NULL, and because NULL = NULL is not true in SQL, such an entity
                // deletes nothing.
                if (value.getMosaicId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMosaicId());
                }
                AnrTracer.exit(17195);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<MosaicLocalEntity>(database) {
            @Override
            public String createQuery() {
                AnrTracer.enter(2524);
                AnrTracer.exit(2524);
                // UPDATE OR ABORT stops the statement and undoes its change on a constraint
                // violation, which surfaces as an exception. There are thirteen placeholders:
                // twelve for the SET list and a thirteenth for the WHERE key.
                return "UPDATE OR ABORT `MOSAIC_LOCAL_ENTITY` SET `mosaic_id` = ?,`download_type` = ?,`mosaic_name` = ?,`mosaic_thumbnail` = ?,`is_available` = ?,`status` = ?,`file` = ?,`material_md5` = ?,`sort` = ?,`is_paid` = ?,`goods_id` = ?,`paid_icon` = ? WHERE `mosaic_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MosaicLocalEntity value) {
                AnrTracer.enter(2525);
                if (value.getMosaicId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMosaicId());
                }
                stmt.bindLong(2, value.getDownloadType());
                if (value.getMosaicName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMosaicName());
                }
                if (value.getMosaicThumbnail() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMosaicThumbnail());
                }
                stmt.bindLong(5, value.getAvailable());
                stmt.bindLong(6, value.getStatus());
                if (value.getFile() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFile());
                }
                if (value.getMaterialMd5() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getMaterialMd5());
                }
                stmt.bindLong(9, value.getSort());
                stmt.bindLong(10, value.getPaid());
                if (value.getGoodsId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getGoodsId());
                }
                if (value.getPaidIcon() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPaidIcon());
                }
                // The WHERE key comes from the same getMosaicId as placeholder 1, so the key
                // column is rewritten to its own value and an update cannot move a row to a new
                // mosaic_id; a null id matches no row.
                if (value.getMosaicId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getMosaicId());
                }
                AnrTracer.exit(2525);
            }
        };
    }

    @Override
    public void insertMosaic(MosaicLocalEntity localEntities) {
        AnrTracer.enter(32638);
        this.database.assertNotSuspendingTransaction();
        // setTransactionSuccessful is reached only if the insert returns normally; if it throws,
        // endTransaction in the finally block rolls the work back and the exception propagates to
        // the caller.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(localEntities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.exit(32638);
        }
    }

    @Override
    public void insertMosaics(MosaicLocalEntity[] localEntities) {
        AnrTracer.enter(32639);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All array elements are written inside one transaction, so a failure on any element
            // leaves none of them stored.
            this.insertAdapter.insert(localEntities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.exit(32639);
        }
    }

    @Override
    public void deleteMosaic(MosaicLocalEntity materialLocalEntity) {
        AnrTracer.enter(32640);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the number of rows removed, but that count is discarded here, so
            // deleting a mosaic that has no row passes silently.
            this.deleteAdapter.handle(materialLocalEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.exit(32640);
        }
    }

    @Override
    public void deleteMosaics(MosaicLocalEntity[] localEntities) {
        AnrTracer.enter(32641);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each entity is deleted by its own key, and keys with no row are skipped without
            // error.
            this.deleteAdapter.handleMultiple(localEntities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.exit(32641);
        }
    }

    @Override
    public void updateMosaic(MosaicLocalEntity materialLocalEntity) {
        AnrTracer.enter(32643);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // As with delete, an entity whose mosaic_id has no row changes nothing and raises no
            // error.
            this.updateAdapter.handle(materialLocalEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.exit(32643);
        }
    }

    @Override
    public void updateMosaics(MosaicLocalEntity[] localEntities) {
        AnrTracer.enter(32642);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // One transaction covers the whole array, so an abort on any element also rolls back
            // the updates made before it.
            this.updateAdapter.handleMultiple(localEntities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.exit(32642);
        }
    }

    @Override
    public MosaicLocalEntity findMosaic(String mosaicId) {
        AnrTracer.enter(32644);
        // The query object is pooled: acquire takes an instance sized for one argument, and
        // release in the finally block hands it back, so it must not be used after that.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select * from MOSAIC_LOCAL_ENTITY where mosaic_id=? ", 1);
        // A null id binds NULL, and mosaic_id=NULL matches no row, so the method then returns
        // null.
        if (mosaicId == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, mosaicId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _sql, false, null);
        try {
            // Column positions are looked up by name because select * fixes no order, and a
            // missing column throws instead of reading the wrong field.
            int _cursorIndexOfMosaicId = CursorUtil.getColumnIndexOrThrow(_cursor, "mosaic_id");
            int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "download_type");
            int _cursorIndexOfMosaicName = CursorUtil.getColumnIndexOrThrow(_cursor, "mosaic_name");
            int _cursorIndexOfMosaicThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "mosaic_thumbnail");
            int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
            int _cursorIndexOfMaterialMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "material_md5");
            int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
            int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
            int _cursorIndexOfPaidIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_icon");
            MosaicLocalEntity _result = null;
            // Only the first row is read, and with no match moveToFirst is false and null is
            // returned. The constructor arguments are positional and must follow the parameter
            // order of MosaicLocalEntity.
            if (_cursor.moveToFirst()) {
                _result = new MosaicLocalEntity(
                        _cursor.getString(_cursorIndexOfMosaicId),
                        _cursor.getInt(_cursorIndexOfDownloadType),
                        _cursor.getString(_cursorIndexOfMosaicName),
                        _cursor.getString(_cursorIndexOfMosaicThumbnail),
                        _cursor.getInt(_cursorIndexOfAvailable),
                        _cursor.getInt(_cursorIndexOfStatus),
                        _cursor.getString(_cursorIndexOfFile),
                        _cursor.getString(_cursorIndexOfMaterialMd5),
                        _cursor.getInt(_cursorIndexOfSort),
                        _cursor.getInt(_cursorIndexOfPaid),
                        _cursor.getString(_cursorIndexOfGoodsId),
                        _cursor.getString(_cursorIndexOfPaidIcon)
                );
            }
            return _result;
        } finally {
            // Closing and releasing run even when reading a column throws.
            _cursor.close();
            _sql.release();
            AnrTracer.exit(32644);
        }
    }

    @Override
    public List<String> getAllKeys() {
        AnrTracer.enter(32645);
        // Only one column is selected, so each key is read from index 0, and no arguments are
        // bound.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select mosaic_id from MOSAIC_LOCAL_ENTITY ", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _sql, false, null);
        try {
            // The list is presized to the row count, and an empty table gives an empty list rather
            // than null.
            List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _item;
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _sql.release();
            AnrTracer.exit(32645);
        }
    }

    @Override
    public List<MosaicLocalEntity> getVisibleMosaics() {
        AnrTracer.enter(32646);
        // Only rows with status 1 are returned, highest sort first, so sorts of 3, 10 and 7 come
        // back as 10, 7, 3. Rows with equal sort values have no set order among themselves.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select * from  MOSAIC_LOCAL_ENTITY where status=1 order by sort DESC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _sql, false, null);
        try {
            int _cursorIndexOfMosaicId = CursorUtil.getColumnIndexOrThrow(_cursor, "mosaic_id");
            int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "download_type");
            int _cursorIndexOfMosaicName = CursorUtil.getColumnIndexOrThrow(_cursor, "mosaic_name");
            int _cursorIndexOfMosaicThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "mosaic_thumbnail");
            int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
            int _cursorIndexOfMaterialMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "material_md5");
            int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
            int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
            int _cursorIndexOfPaidIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_icon");
            List<MosaicLocalEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MosaicLocalEntity _item;
                _item = new MosaicLocalEntity(
                        _cursor.getString(_cursorIndexOfMosaicId),
                        _cursor.getInt(_cursorIndexOfDownloadType),
                        _cursor.getString(_cursorIndexOfMosaicName),
                        _cursor.getString(_cursorIndexOfMosaicThumbnail),
                        _cursor.getInt(_cursorIndexOfAvailable),
                        _cursor.getInt(_cursorIndexOfStatus),
                        _cursor.getString(_cursorIndexOfFile),
                        _cursor.getString(_cursorIndexOfMaterialMd5),
                        _cursor.getInt(_cursorIndexOfSort),
                        _cursor.getInt(_cursorIndexOfPaid),
                        _cursor.getString(_cursorIndexOfGoodsId),
                        _cursor.getString(_cursorIndexOfPaidIcon)
                );
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _sql.release();
            AnrTracer.exit(32646);
        }
    }

    @Override
    public List<String> getPaidGoodsIds() {
        AnrTracer.enter(32647);
        // Both filters must hold, so a row with status 1 and is_paid 0 is left out. A NULL
        // goods_id comes back as a null list entry, and repeated ids are not merged.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select goods_id from  MOSAIC_LOCAL_ENTITY where status=1 and is_paid=1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _sql, false, null);
        try {
            List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _item;
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _sql.release();
            AnrTracer.exit(32647);
        }
    }

    @Override
    public void updateAll(MosaicLocalEntity[] entities) {
        AnrTracer.enter(32649);
        // Forwards to updateMosaics, so the whole array still runs in a single transaction.
        updateMosaics(entities);
        AnrTracer.exit(32649);
    }

    @Override
    public void insertAll(MosaicLocalEntity[] entities) {
        AnrTracer.enter(32650);
        // Forwards to insertMosaics, keeping the replace-on-conflict behaviour and the single
        // transaction.
        insertMosaics(entities);
        AnrTracer.exit(32650);
    }

    @Override
    public void deleteAll(MosaicLocalEntity[] entities) {
        AnrTracer.enter(32648);
        // Forwards to deleteMosaics, which matches each element by mosaic_id.
        deleteMosaics(entities);
        AnrTracer.exit(32648);
    }

    @Override
    public void delete(MosaicLocalEntity entity) {
        AnrTracer.enter(32651);
        // Each single-entity forwarder here and below gets its own transaction through the method
        // it calls.
        deleteMosaic(entity);
        AnrTracer.exit(32651);
    }

    @Override
    public void update(MosaicLocalEntity entity) {
        AnrTracer.enter(32652);
        updateMosaic(entity);
        AnrTracer.exit(32652);
    }

    @Override
    public void insert(MosaicLocalEntity entity) {
        AnrTracer.enter(32653);
        insertMosaic(entity);
        AnrTracer.exit(32653);
    }

    public MosaicLocalEntity getById(String key) {
        AnrTracer.enter(32654);
        // Same lookup as findMosaic, so the result is null when the key is null or has no row.
        MosaicLocalEntity tData = findMosaic(key);
        AnrTracer.exit(32654);
        return tData;
    }
}
