/*
 * Stores and loads Sticker objects in the STICKER_MATERIAL table through Room. The constructor
 * builds three statement adapters (insert-or-replace, delete by StickerId, update by StickerId),
 * and each write method runs one of them inside its own transaction on the shared database. Read
 * methods take a pooled RoomSQLiteQuery, run it, copy cursor columns into Sticker objects by
 * column name, and then close the cursor and release the query. The generically named methods
 * (insert, delete, update, getObject and their array forms) forward to the specific ones, and
 * every method brackets its work with AnrTracer.start and AnrTracer.end calls that use the same
 * number.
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
import com.renvozo.template.bean.Sticker;

import java.util.ArrayList;
import java.util.List;

public final class StickerDaoImpl implements StickerDao {
    /**
     * Shared by all three adapters and every query; each write method opens its transaction on it.
     */
    private final RoomDatabase database;
    /**
     * Uses INSERT OR REPLACE, so inserting a Sticker whose StickerId already has a row replaces
     * that row instead of failing.
     */
    private final EntityInsertionAdapter<Sticker> insertAdapter;
    private final EntityDeletionOrUpdateAdapter<Sticker> deleteAdapter;
    /**
     * Uses UPDATE OR ABORT, so a constraint failure aborts the statement; a Sticker whose
     * StickerId matches no row changes nothing and raises no error.
     */
    private final EntityDeletionOrUpdateAdapter<Sticker> updateAdapter;

    public StickerDaoImpl(final RoomDatabase database) {
        this.database = database;
        // Room compiles the SQL returned by createQuery and calls bind once per entity to fill its
        // placeholders.
        this.insertAdapter = new EntityInsertionAdapter<Sticker>(database) {
            @Override
            public String createQuery() {
                AnrTracer.start(18725);
                AnrTracer.end(18725);
                return "INSERT OR REPLACE INTO `STICKER_MATERIAL` (`StickerId`,`StickerRecommendState`,`stickerThumbnail`,`GroupId`,`StickerFile`,`StickerSort`,`ContainInHistory`,`HistoryTime`,`DownloadFromRecommend`,`custom`,`DownloadState`,`InternalState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // The twelve placeholders follow the column order in createQuery. Int getters are
            // widened to long because SQLite integer binding takes a long.
            public void bindValues(SupportSQLiteStatement stmt, Sticker value) {
                AnrTracer.start(18726);
                stmt.bindLong(1, (long) value.getStickerId());
                stmt.bindLong(2, (long) value.getStickerRecommendState());
                // SupportSQLiteStatement.bindString rejects null, so a null thumbnail is stored as
                // SQL NULL instead.
                if (value.getStickerThumbnail() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStickerThumbnail());
                }
                stmt.bindLong(4, (long) value.getGroupId());
                if (value.getStickerFile() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getStickerFile());
                }
                stmt.bindLong(6, (long) value.getStickerSort());
                stmt.bindLong(7, (long) value.getContainInHistory());
                // HistoryTime is already a long, so it is bound without a cast.
                stmt.bindLong(8, value.getHistoryTime());
                // The downloadFrom property is stored in the column named DownloadFromRecommend;
                // findSticker and getAllStickers read it back from the same column.
                stmt.bindLong(9, (long) value.getDownloadFrom());
                stmt.bindLong(10, (long) value.getCustom());
                stmt.bindLong(11, (long) value.getDownloadState());
                stmt.bindLong(12, (long) value.getInternalState());
                AnrTracer.end(18726);
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement2, Sticker obj) {
                AnrTracer.start(18727);
                bindValues(supportSQLiteStatement2, obj);
                AnrTracer.end(18727);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Sticker>(database) {
            @Override
            public String createQuery() {
                AnrTracer.start(3286);
                AnrTracer.end(3286);
                // Rows are matched only on StickerId, so every other field of the passed Sticker
                // is ignored when deleting.
                return "DELETE FROM `STICKER_MATERIAL` WHERE `StickerId` = ?";
            }

            public void bindValues(SupportSQLiteStatement stmt, Sticker value) {
                AnrTracer.start(3287);
                stmt.bindLong(1, (long) value.getStickerId());
                AnrTracer.end(3287);
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement2, Sticker obj) {
                AnrTracer.start(3288);
                bindValues(supportSQLiteStatement2, obj);
                AnrTracer.end(3288);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Sticker>(database) {
            @Override
            public String createQuery() {
                AnrTracer.start(39876);
                AnrTracer.end(39876);
                // Every column is rewritten, including StickerId. Placeholder 13 holds the same id
                // as placeholder 1, so the key itself never changes through this statement.
                return "UPDATE OR ABORT `STICKER_MATERIAL` SET `StickerId` = ?,`StickerRecommendState` = ?,`stickerThumbnail` = ?,`GroupId` = ?,`StickerFile` = ?,`StickerSort` = ?,`ContainInHistory` = ?,`HistoryTime` = ?,`DownloadFromRecommend` = ?,`custom` = ?,`DownloadState` = ?,`InternalState` = ? WHERE `StickerId` = ?";
            }

            public void bindValues(SupportSQLiteStatement stmt, Sticker value) {
                AnrTracer.start(39877);
                stmt.bindLong(1, (long) value.getStickerId());
                stmt.bindLong(2, (long) value.getStickerRecommendState());
                if (value.getStickerThumbnail() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStickerThumbnail());
                }
                stmt.bindLong(4, (long) value.getGroupId());
                if (value.getStickerFile() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getStickerFile());
                }
                stmt.bindLong(6, (long) value.getStickerSort());
                stmt.bindLong(7, (long) value.getContainInHistory());
                stmt.bindLong(8, value.getHistoryTime());
                stmt.bindLong(9, (long) value.getDownloadFrom());
                stmt.bindLong(10, (long) value.getCustom());
                stmt.bindLong(11, (long) value.getDownloadState());
                stmt.bindLong(12, (long) value.getInternalState());
                // WHERE clause key
                stmt.bindLong(13, (long) value.getStickerId());
                AnrTracer.end(39877);
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement2, Sticker obj) {
                AnrTracer.start(39878);
                bindValues(supportSQLiteStatement2, obj);
                AnrTracer.end(39878);
            }
        };
    }

    @Override
    public void insertSticker(Sticker sticker) {
        AnrTracer.start(18065);
        // Throws if called from inside a suspending (coroutine) Room transaction, which would
        // conflict with this blocking transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(sticker);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.end(18065);
        }
    }

    @Override
    public void insertStickers(Sticker[] stickerArr) {
        AnrTracer.start(18066);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(stickerArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.end(18066);
        }
    }

    @Override
    public void deleteSticker(Sticker sticker) {
        AnrTracer.start(18067);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the number of rows deleted, which is discarded here, so deleting a
            // Sticker with no matching row is silently a no-op.
            this.deleteAdapter.handle(sticker);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.end(18067);
        }
    }

    @Override
    public void deleteStickers(Sticker[] stickerArr) {
        AnrTracer.start(18068);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Every element is deleted within the single surrounding transaction, so the deletions
            // commit or roll back together.
            this.deleteAdapter.handleMultiple(stickerArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.end(18068);
        }
    }

    @Override
    public void updateSticker(Sticker sticker) {
        AnrTracer.start(18070);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The affected-row count from handle is discarded, so callers cannot tell whether a
            // matching row existed.
            this.updateAdapter.handle(sticker);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.end(18070);
        }
    }

    @Override
    public void updateStickers(Sticker[] stickerArr) {
        AnrTracer.start(18069);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Same all-or-nothing behaviour as updateSticker, applied across the whole array.
            this.updateAdapter.handleMultiple(stickerArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AnrTracer.end(18069);
        }
    }

    @Override
    public Sticker findSticker(Integer key) {
        AnrTracer.start(18071);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from STICKER_MATERIAL where stickerId = ?", 1);
        if (key == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, (long) key.intValue());
        }
        this.database.assertNotSuspendingTransaction();
        // Runs without cancellation support (null signal) and outside any transaction opened by
        // this method.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Column positions are looked up by name once, before any row is read, so a table
            // missing one of these columns fails here rather than returning a partial Sticker.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "StickerId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "StickerRecommendState");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "stickerThumbnail");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "GroupId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "StickerFile");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "StickerSort");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "ContainInHistory");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "HistoryTime");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "DownloadFromRecommend");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "custom");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "DownloadState");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "InternalState");
            Sticker sticker = null;
            // Only the first row is read. When no row matches, moveToFirst is false and the method
            // returns null.
            if (query.moveToFirst()) {
                sticker = new Sticker();
                sticker.setStickerId(query.getInt(columnIndexOrThrow));
                sticker.setStickerRecommendState(query.getInt(columnIndexOrThrow2));
                // getString returns null for a NULL column, mirroring the bindNull used on the
                // write side.
                sticker.setStickerThumbnail(query.getString(columnIndexOrThrow3));
                sticker.setGroupId(query.getInt(columnIndexOrThrow4));
                sticker.setStickerFile(query.getString(columnIndexOrThrow5));
                sticker.setStickerSort(query.getInt(columnIndexOrThrow6));
                sticker.setContainInHistory(query.getInt(columnIndexOrThrow7));
                sticker.setHistoryTime(query.getLong(columnIndexOrThrow8));
                sticker.setDownloadFrom(query.getInt(columnIndexOrThrow9));
                sticker.setCustom(query.getInt(columnIndexOrThrow10));
                sticker.setDownloadState(query.getInt(columnIndexOrThrow11));
                sticker.setInternalState(query.getInt(columnIndexOrThrow12));
            }
            return sticker;
        } finally {
            // The cursor is closed before the query is released back to Room's pool. Both steps
            // run even if mapping throws.
            query.close();
            acquire.release();
            AnrTracer.end(18071);
        }
    }

    @Override
    public List<Sticker> getAllStickers() {
        AnrTracer.start(18073);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from STICKER_MATERIAL", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "StickerId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "StickerRecommendState");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "stickerThumbnail");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "GroupId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "StickerFile");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "StickerSort");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "ContainInHistory");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "HistoryTime");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "DownloadFromRecommend");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "custom");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "DownloadState");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "InternalState");
            // The list is presized to the cursor's row count, so adding rows does not trigger a
            // resize.
            ArrayList arrayList = new ArrayList(query.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while (query.moveToNext()) {
                Sticker sticker = new Sticker();
                sticker.setStickerId(query.getInt(columnIndexOrThrow));
                sticker.setStickerRecommendState(query.getInt(columnIndexOrThrow2));
                sticker.setStickerThumbnail(query.getString(columnIndexOrThrow3));
                sticker.setGroupId(query.getInt(columnIndexOrThrow4));
                sticker.setStickerFile(query.getString(columnIndexOrThrow5));
                sticker.setStickerSort(query.getInt(columnIndexOrThrow6));
                sticker.setContainInHistory(query.getInt(columnIndexOrThrow7));
                sticker.setHistoryTime(query.getLong(columnIndexOrThrow8));
                sticker.setDownloadFrom(query.getInt(columnIndexOrThrow9));
                sticker.setCustom(query.getInt(columnIndexOrThrow10));
                sticker.setDownloadState(query.getInt(columnIndexOrThrow11));
                sticker.setInternalState(query.getInt(columnIndexOrThrow12));
                arrayList.add(sticker);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
            AnrTracer.end(18073);
        }
    }

    /**
     * deleteAll, update, delete, insert, updateAll and insertAll only forward to the specifically
     * named methods, adding their own tracer bracket around the call.
     */
    public void deleteAll(Sticker[] objArr) {
        AnrTracer.start(18074);
        deleteStickers(objArr);
        AnrTracer.end(18074);
    }

    public void update(Sticker obj) {
        AnrTracer.start(18078);
        updateSticker(obj);
        AnrTracer.end(18078);
    }

    /**
     * Casts the generic key to Integer, so passing a non-Integer throws ClassCastException.
     * Passing null reaches findSticker and returns null, as traced there.
     */
    public Object getObject(Object obj) {
        AnrTracer.start(18080);
        Sticker findSticker = findSticker((Integer) obj);
        AnrTracer.end(18080);
        return findSticker;
    }

    public void delete(Sticker obj) {
        AnrTracer.start(18077);
        deleteSticker(obj);
        AnrTracer.end(18077);
    }

    public void insert(Sticker obj) {
        AnrTracer.start(18079);
        insertSticker(obj);
        AnrTracer.end(18079);
    }

    public void updateAll(Sticker[] objArr) {
        AnrTracer.start(18075);
        updateStickers(objArr);
        AnrTracer.end(18075);
    }

    public void insertAll(Sticker[] objArr) {
        AnrTracer.start(18076);
        insertStickers(objArr);
        AnrTracer.end(18076);
    }

    @Override
    public List<Integer> getAllKeys() {
        AnrTracer.start(18072);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select stickerId from STICKER_MATERIAL", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : Integer.valueOf(query.getInt(0)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
            AnrTracer.end(18072);
        }
    }
}
