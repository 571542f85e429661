/*
 * Maps MakeupEntity objects to and from rows of the MAKEUP_ENTITY SQLite table through Room. The
 * constructor builds three statement adapters: insert-or-replace, delete by _id, and full-row
 * update by _id. Each adapter binds an entity's fields to positional parameters, and each write
 * method runs one of them inside its own transaction on the shared database. The read methods run
 * a select, look up every column index by name once, then build one MakeupEntity per row by
 * passing 23 values to its constructor and setting gender afterwards. Every public method is
 * wrapped in tracer enter and exit calls, with exit in a finally block so it also runs when the
 * work throws.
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

import com.elrovio.camera.makeup.MakeupEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * All four fields are set once in the constructor and never reassigned afterwards.
 */
public final class MakeupDaoImpl implements MakeupDao {
  /**
   * Database that every adapter and query runs against; the transactions opened by the write
   * methods and the cursors opened by the read methods all go through this one instance.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter built from createQuery below; INSERT OR REPLACE means a row whose _id or other
   * unique key already exists is removed and replaced rather than raising a conflict error.
   */
  private final EntityInsertionAdapter<MakeupEntity> __insertionAdapterOfMakeupEntity;

  /**
   * Delete adapter; it binds only the _id, so the other field values of the passed entity play no
   * part in matching the row.
   */
  private final EntityDeletionOrUpdateAdapter<MakeupEntity> __deletionAdapterOfMakeupEntity;

  /**
   * Update adapter; it rewrites every column of the row whose _id equals the entity's id, and
   * aborts the statement on a constraint violation.
   */
  private final EntityDeletionOrUpdateAdapter<MakeupEntity> __updateAdapterOfMakeupEntity;

  /**
   * Builds the three adapters once. Each keeps its SQL text and reuses a compiled statement across
   * calls, so the column order in each createQuery and the parameter positions in the matching
   * bind must stay in step.
   */
  public MakeupDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter that writes all 24 columns of one entity per executed statement.
    this.__insertionAdapterOfMakeupEntity = new EntityInsertionAdapter<MakeupEntity>(__db) {
      @Override
      public String createQuery() {
        // The enter and exit calls both come before the return, so the traced span closes before
        // the SQL text is handed back.
        com.renvozo.library.appcia.anr.AnrTracer.enter(33093);
        com.renvozo.library.appcia.anr.AnrTracer.exit(33093);
        return "INSERT OR REPLACE INTO `MAKEUP_ENTITY` (`_id`,`name`,`type`,`alpha`,`default_alpha`,`is_internal`,`version_control`,`min_version`,`max_version`,`red_end_time`,`auto_download`,`sort`,`category_id`,`icon`,`file`,`is_downloaded`,`apply_model`,`material_type`,`is_default`,`theme_color`,`suit_default_alpha`,`filter_default_alpha`,`corner_marker`,`gender`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MakeupEntity value) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33094);
        // Parameters are positional and start at 1, following the column list in the INSERT text:
        // position 1 is _id, 14 is icon and 24 is gender. Adding or reordering a column means
        // changing the SQL and these binds together.
        stmt.bindLong(1, value.getId());
        // A null string field is bound as SQL NULL explicitly rather than passed to bindString.
        // The same pattern repeats for min_version, max_version, icon, file and theme_color.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getAlpha());
        stmt.bindLong(5, value.getDefaultAlpha());
        final int _tmp;
        // Booleans are stored as the integers 1 or 0; the read methods turn any non-zero stored
        // value back into true.
        _tmp = value.isInternal() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getVersionControl());
        if (value.getMinVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMinVersion());
        }
        if (value.getMaxVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMaxVersion());
        }
        // red_end_time is the only column the read methods fetch with getLong; the other numeric
        // columns are read back with getInt.
        stmt.bindLong(10, value.getRedEndTime());
        stmt.bindLong(11, value.getAutoDownload());
        stmt.bindLong(12, value.getSort());
        stmt.bindLong(13, value.getCategoryId());
        if (value.getIcon() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIcon());
        }
        if (value.getFile() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFile());
        }
        final int _tmp_1;
        _tmp_1 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        stmt.bindLong(17, value.getApplyModel());
        stmt.bindLong(18, value.getMaterialType());
        stmt.bindLong(19, value.getDefault());
        if (value.getThemeColor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getThemeColor());
        }
        stmt.bindLong(21, value.getSuitDefaultAlpha());
        stmt.bindLong(22, value.getFilterDefaultAlpha());
        stmt.bindLong(23, value.getCornerMarker());
        stmt.bindLong(24, value.getGender());
        com.renvozo.library.appcia.anr.AnrTracer.exit(33094);
      }
    };
    // Delete adapter that builds a one-parameter statement keyed on the primary key.
    this.__deletionAdapterOfMakeupEntity = new EntityDeletionOrUpdateAdapter<MakeupEntity>(__db) {
      @Override
      public String createQuery() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(36886);
        com.renvozo.library.appcia.anr.AnrTracer.exit(36886);
        // Only the primary key takes part, so deleting an entity whose _id matches no row changes
        // nothing and raises no error.
        return "DELETE FROM `MAKEUP_ENTITY` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MakeupEntity value) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(36887);
        stmt.bindLong(1, value.getId());
        com.renvozo.library.appcia.anr.AnrTracer.exit(36887);
      }
    };
    // Update adapter that binds the same 24 values as the insert, plus the key for the WHERE
    // clause.
    this.__updateAdapterOfMakeupEntity = new EntityDeletionOrUpdateAdapter<MakeupEntity>(__db) {
      @Override
      public String createQuery() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25855);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25855);
        // The SET list writes _id back with its own value and the WHERE clause targets that same
        // id. This gives 25 parameters: 24 for the columns and a 25th for the key.
        return "UPDATE OR ABORT `MAKEUP_ENTITY` SET `_id` = ?,`name` = ?,`type` = ?,`alpha` = ?,`default_alpha` = ?,`is_internal` = ?,`version_control` = ?,`min_version` = ?,`max_version` = ?,`red_end_time` = ?,`auto_download` = ?,`sort` = ?,`category_id` = ?,`icon` = ?,`file` = ?,`is_downloaded` = ?,`apply_model` = ?,`material_type` = ?,`is_default` = ?,`theme_color` = ?,`suit_default_alpha` = ?,`filter_default_alpha` = ?,`corner_marker` = ?,`gender` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MakeupEntity value) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25856);
        // Positions 1 to 24 mirror the insert binding exactly; only position 25 is extra.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getAlpha());
        stmt.bindLong(5, value.getDefaultAlpha());
        final int _tmp;
        _tmp = value.isInternal() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getVersionControl());
        if (value.getMinVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMinVersion());
        }
        if (value.getMaxVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMaxVersion());
        }
        stmt.bindLong(10, value.getRedEndTime());
        stmt.bindLong(11, value.getAutoDownload());
        stmt.bindLong(12, value.getSort());
        stmt.bindLong(13, value.getCategoryId());
        if (value.getIcon() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIcon());
        }
        if (value.getFile() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFile());
        }
        final int _tmp_1;
        _tmp_1 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        stmt.bindLong(17, value.getApplyModel());
        stmt.bindLong(18, value.getMaterialType());
        stmt.bindLong(19, value.getDefault());
        if (value.getThemeColor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getThemeColor());
        }
        stmt.bindLong(21, value.getSuitDefaultAlpha());
        stmt.bindLong(22, value.getFilterDefaultAlpha());
        stmt.bindLong(23, value.getCornerMarker());
        stmt.bindLong(24, value.getGender());
        // Parameter 25 fills the WHERE `_id` = ? placeholder. With the same id as position 1, the
        // key stays unchanged and only the other columns are overwritten. An entity with no stored
        // row updates zero rows without error.
        stmt.bindLong(25, value.getId());
        com.renvozo.library.appcia.anr.AnrTracer.exit(25856);
      }
    };
  }

  /**
   * Runs one insert-or-replace in its own transaction. If the adapter throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back.
   */
  @Override
  public void insert(final MakeupEntity beans) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(23750);
    // Fails fast when called from within a suspending transaction, which this blocking transaction
    // cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For a single entity, the adapter acquires its compiled statement, fills it through the
      // bind method above, executes it and releases it.
      __insertionAdapterOfMakeupEntity.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; otherwise the changes
      // made since beginTransaction are rolled back.
      __db.endTransaction();
      com.renvozo.library.appcia.anr.AnrTracer.exit(23750);
    }
  }

  /**
   * Inserts every entity of the array with the same compiled statement inside one transaction.
   * Either all rows are written or, on any failure, none are. An empty array opens and commits a
   * transaction that changes nothing.
   */
  @Override
  public void insertAll(final MakeupEntity... beans) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(23749);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the array, rebinding and executing its statement once per entity.
      __insertionAdapterOfMakeupEntity.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      com.renvozo.library.appcia.anr.AnrTracer.exit(23749);
    }
  }

  /**
   * Deletes the row matching the entity's _id. The count of deleted rows returned by handle is
   * dropped, so callers cannot tell whether a row existed.
   */
  @Override
  public void delete(final MakeupEntity entity) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(23752);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id through the delete adapter's bind and executes the DELETE once.
      __deletionAdapterOfMakeupEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      com.renvozo.library.appcia.anr.AnrTracer.exit(23752);
    }
  }

  /**
   * Deletes each entity by _id within a single transaction. A failure partway through rolls back
   * the deletions already made in the same call.
   */
  @Override
  public void deleteAll(final MakeupEntity... entities) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(23751);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per array element; the summed count it returns is
      // discarded.
      __deletionAdapterOfMakeupEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      com.renvozo.library.appcia.anr.AnrTracer.exit(23751);
    }
  }

  /**
   * Overwrites all columns of the row with the entity's _id. The affected-row count is discarded,
   * so a missing row goes unnoticed.
   */
  @Override
  public void update(final MakeupEntity entity) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(23754);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update fills all 25 parameters from this one entity, so a changed id would update a
      // different row, or no row at all.
      __updateAdapterOfMakeupEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      com.renvozo.library.appcia.anr.AnrTracer.exit(23754);
    }
  }

  /**
   * Applies the full-row update to each entity under one transaction, so the whole batch succeeds
   * or none of it does.
   */
  @Override
  public void updateAll(final MakeupEntity... entities) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(23753);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMakeupEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      com.renvozo.library.appcia.anr.AnrTracer.exit(23753);
    }
  }

  /**
   * Reads the whole table into a new list. There is no ORDER BY, so rows come in whatever order
   * SQLite returns them. An empty table yields an empty list, never null.
   */
  @Override
  public List<MakeupEntity> listAll() {
    com.renvozo.library.appcia.anr.AnrTracer.enter(23755);
    final String _sql = "select * from MAKEUP_ENTITY";
    // The query has no bound arguments; the pooled statement is returned to the pool by release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false uses the cursor directly rather than copying it into memory first; no
    // cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once before the loop. getColumnIndexOrThrow throws if
      // a column is missing from the result set, which aborts the whole read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
      final int _cursorIndexOfDefaultAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "default_alpha");
      final int _cursorIndexOfIsInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_internal");
      final int _cursorIndexOfVersionControl = CursorUtil.getColumnIndexOrThrow(_cursor, "version_control");
      final int _cursorIndexOfMinVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "min_version");
      final int _cursorIndexOfMaxVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "max_version");
      final int _cursorIndexOfRedEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "red_end_time");
      final int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_download");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfApplyModel = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_model");
      final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "material_type");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_color");
      final int _cursorIndexOfSuitDefaultAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "suit_default_alpha");
      final int _cursorIndexOfFilterDefaultAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_default_alpha");
      final int _cursorIndexOfCornerMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "corner_marker");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      // Capacity is preset to the row count so the list does not regrow while it fills.
      final List<MakeupEntity> _result = new ArrayList<MakeupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MakeupEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpAlpha;
        _tmpAlpha = _cursor.getInt(_cursorIndexOfAlpha);
        final int _tmpDefaultAlpha;
        _tmpDefaultAlpha = _cursor.getInt(_cursorIndexOfDefaultAlpha);
        final boolean _tmpIsInternal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsInternal);
        // Any non-zero stored value reads as true, for example 1 or 2; only 0 reads as false.
        _tmpIsInternal = _tmp != 0;
        final int _tmpVersionControl;
        _tmpVersionControl = _cursor.getInt(_cursorIndexOfVersionControl);
        final String _tmpMinVersion;
        _tmpMinVersion = _cursor.getString(_cursorIndexOfMinVersion);
        final String _tmpMaxVersion;
        _tmpMaxVersion = _cursor.getString(_cursorIndexOfMaxVersion);
        final long _tmpRedEndTime;
        _tmpRedEndTime = _cursor.getLong(_cursorIndexOfRedEndTime);
        final int _tmpAutoDownload;
        _tmpAutoDownload = _cursor.getInt(_cursorIndexOfAutoDownload);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final boolean _tmpIsDownloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_1 != 0;
        final int _tmpApplyModel;
        _tmpApplyModel = _cursor.getInt(_cursorIndexOfApplyModel);
        final int _tmpMaterialType;
        _tmpMaterialType = _cursor.getInt(_cursorIndexOfMaterialType);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        final String _tmpThemeColor;
        _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor);
        final int _tmpSuitDefaultAlpha;
        _tmpSuitDefaultAlpha = _cursor.getInt(_cursorIndexOfSuitDefaultAlpha);
        final int _tmpFilterDefaultAlpha;
        _tmpFilterDefaultAlpha = _cursor.getInt(_cursorIndexOfFilterDefaultAlpha);
        final int _tmpCornerMarker;
        _tmpCornerMarker = _cursor.getInt(_cursorIndexOfCornerMarker);
        // The constructor takes 23 values in column order, from _id through corner_marker. gender
        // is not among them, so the entity holds whatever the constructor leaves in gender until
        // the setter below runs.
        _item = new MakeupEntity(_tmpId,_tmpName,_tmpType,_tmpAlpha,_tmpDefaultAlpha,_tmpIsInternal,_tmpVersionControl,_tmpMinVersion,_tmpMaxVersion,_tmpRedEndTime,_tmpAutoDownload,_tmpSort,_tmpCategoryId,_tmpIcon,_tmpFile,_tmpIsDownloaded,_tmpApplyModel,_tmpMaterialType,_tmpIsDefault,_tmpThemeColor,_tmpSuitDefaultAlpha,_tmpFilterDefaultAlpha,_tmpCornerMarker);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        // The setter must run before the item is added to the result, or the returned entity would
        // lack the stored gender.
        _item.setGender(_tmpGender);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees them even if a column
      // lookup or row read throws.
      _cursor.close();
      _statement.release();
      com.renvozo.library.appcia.anr.AnrTracer.exit(23755);
    }
  }

  /**
   * Same query and mapping as listAll. SQLite table names are case-insensitive, so the lowercase
   * makeup_entity names the same table and both methods return the same rows.
   */
  @Override
  public List<MakeupEntity> findAll() {
    com.renvozo.library.appcia.anr.AnrTracer.enter(23758);
    // Table name spelled in lowercase; it resolves to the MAKEUP_ENTITY table used everywhere
    // else.
    final String _sql = "select * from makeup_entity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
      final int _cursorIndexOfDefaultAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "default_alpha");
      final int _cursorIndexOfIsInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_internal");
      final int _cursorIndexOfVersionControl = CursorUtil.getColumnIndexOrThrow(_cursor, "version_control");
      final int _cursorIndexOfMinVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "min_version");
      final int _cursorIndexOfMaxVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "max_version");
      final int _cursorIndexOfRedEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "red_end_time");
      final int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_download");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfApplyModel = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_model");
      final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "material_type");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_color");
      final int _cursorIndexOfSuitDefaultAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "suit_default_alpha");
      final int _cursorIndexOfFilterDefaultAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_default_alpha");
      final int _cursorIndexOfCornerMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "corner_marker");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final List<MakeupEntity> _result = new ArrayList<MakeupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MakeupEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpAlpha;
        _tmpAlpha = _cursor.getInt(_cursorIndexOfAlpha);
        final int _tmpDefaultAlpha;
        _tmpDefaultAlpha = _cursor.getInt(_cursorIndexOfDefaultAlpha);
        final boolean _tmpIsInternal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsInternal);
        _tmpIsInternal = _tmp != 0;
        final int _tmpVersionControl;
        _tmpVersionControl = _cursor.getInt(_cursorIndexOfVersionControl);
        final String _tmpMinVersion;
        _tmpMinVersion = _cursor.getString(_cursorIndexOfMinVersion);
        final String _tmpMaxVersion;
        _tmpMaxVersion = _cursor.getString(_cursorIndexOfMaxVersion);
        final long _tmpRedEndTime;
        _tmpRedEndTime = _cursor.getLong(_cursorIndexOfRedEndTime);
        final int _tmpAutoDownload;
        _tmpAutoDownload = _cursor.getInt(_cursorIndexOfAutoDownload);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final boolean _tmpIsDownloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_1 != 0;
        final int _tmpApplyModel;
        _tmpApplyModel = _cursor.getInt(_cursorIndexOfApplyModel);
        final int _tmpMaterialType;
        _tmpMaterialType = _cursor.getInt(_cursorIndexOfMaterialType);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        final String _tmpThemeColor;
        _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor);
        final int _tmpSuitDefaultAlpha;
        _tmpSuitDefaultAlpha = _cursor.getInt(_cursorIndexOfSuitDefaultAlpha);
        final int _tmpFilterDefaultAlpha;
        _tmpFilterDefaultAlpha = _cursor.getInt(_cursorIndexOfFilterDefaultAlpha);
        final int _tmpCornerMarker;
        _tmpCornerMarker = _cursor.getInt(_cursorIndexOfCornerMarker);
        _item = new MakeupEntity(_tmpId,_tmpName,_tmpType,_tmpAlpha,_tmpDefaultAlpha,_tmpIsInternal,_tmpVersionControl,_tmpMinVersion,_tmpMaxVersion,_tmpRedEndTime,_tmpAutoDownload,_tmpSort,_tmpCategoryId,_tmpIcon,_tmpFile,_tmpIsDownloaded,_tmpApplyModel,_tmpMaterialType,_tmpIsDefault,_tmpThemeColor,_tmpSuitDefaultAlpha,_tmpFilterDefaultAlpha,_tmpCornerMarker);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      com.renvozo.library.appcia.anr.AnrTracer.exit(23758);
    }
  }

  /**
   * Returns only the _id of every row, in the order SQLite yields them; an empty table gives an
   * empty list.
   */
  @Override
  public List<Integer> getAllKeys() {
    com.renvozo.library.appcia.anr.AnrTracer.enter(23757);
    // Selecting one column keeps each row small and fixes its position at cursor index 0.
    final String _sql = "select _id from MAKEUP_ENTITY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Index 0 is used directly because the select names a single column. A NULL key is kept as
        // a null element rather than read as a number.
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
      com.renvozo.library.appcia.anr.AnrTracer.exit(23757);
    }
  }

  /**
   * Looks up one row by primary key and returns it, or null when no row matches.
   */
  @Override
  public MakeupEntity queryByKey(final Integer id) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(23756);
    final String _sql = "select * from MAKEUP_ENTITY where _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Because `_id = NULL` is never true in SQL, the query then finds no
    // row and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer unboxes and widens to long for bindLong; for example 7 binds as 7L.
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
      final int _cursorIndexOfDefaultAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "default_alpha");
      final int _cursorIndexOfIsInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_internal");
      final int _cursorIndexOfVersionControl = CursorUtil.getColumnIndexOrThrow(_cursor, "version_control");
      final int _cursorIndexOfMinVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "min_version");
      final int _cursorIndexOfMaxVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "max_version");
      final int _cursorIndexOfRedEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "red_end_time");
      final int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_download");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfApplyModel = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_model");
      final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "material_type");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_color");
      final int _cursorIndexOfSuitDefaultAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "suit_default_alpha");
      final int _cursorIndexOfFilterDefaultAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_default_alpha");
      final int _cursorIndexOfCornerMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "corner_marker");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final MakeupEntity _result;
      // Only the first row is mapped, and since _id is the key at most one row can match. An empty
      // cursor leaves _result null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpAlpha;
        _tmpAlpha = _cursor.getInt(_cursorIndexOfAlpha);
        final int _tmpDefaultAlpha;
        _tmpDefaultAlpha = _cursor.getInt(_cursorIndexOfDefaultAlpha);
        final boolean _tmpIsInternal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsInternal);
        _tmpIsInternal = _tmp != 0;
        final int _tmpVersionControl;
        _tmpVersionControl = _cursor.getInt(_cursorIndexOfVersionControl);
        final String _tmpMinVersion;
        _tmpMinVersion = _cursor.getString(_cursorIndexOfMinVersion);
        final String _tmpMaxVersion;
        _tmpMaxVersion = _cursor.getString(_cursorIndexOfMaxVersion);
        final long _tmpRedEndTime;
        _tmpRedEndTime = _cursor.getLong(_cursorIndexOfRedEndTime);
        final int _tmpAutoDownload;
        _tmpAutoDownload = _cursor.getInt(_cursorIndexOfAutoDownload);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final String _tmpFile;
        _tmpFile = _cursor.getString(_cursorIndexOfFile);
        final boolean _tmpIsDownloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_1 != 0;
        final int _tmpApplyModel;
        _tmpApplyModel = _cursor.getInt(_cursorIndexOfApplyModel);
        final int _tmpMaterialType;
        _tmpMaterialType = _cursor.getInt(_cursorIndexOfMaterialType);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        final String _tmpThemeColor;
        _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor);
        final int _tmpSuitDefaultAlpha;
        _tmpSuitDefaultAlpha = _cursor.getInt(_cursorIndexOfSuitDefaultAlpha);
        final int _tmpFilterDefaultAlpha;
        _tmpFilterDefaultAlpha = _cursor.getInt(_cursorIndexOfFilterDefaultAlpha);
        final int _tmpCornerMarker;
        _tmpCornerMarker = _cursor.getInt(_cursorIndexOfCornerMarker);
        _result = new MakeupEntity(_tmpId,_tmpName,_tmpType,_tmpAlpha,_tmpDefaultAlpha,_tmpIsInternal,_tmpVersionControl,_tmpMinVersion,_tmpMaxVersion,_tmpRedEndTime,_tmpAutoDownload,_tmpSort,_tmpCategoryId,_tmpIcon,_tmpFile,_tmpIsDownloaded,_tmpApplyModel,_tmpMaterialType,_tmpIsDefault,_tmpThemeColor,_tmpSuitDefaultAlpha,_tmpFilterDefaultAlpha,_tmpCornerMarker);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        // gender is filled after construction here as well, matching the list readers.
        _result.setGender(_tmpGender);
      } else {
        _result = null;
      }
      // The caller must handle a null return, which signals that no row with this id exists.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      com.renvozo.library.appcia.anr.AnrTracer.exit(23756);
    }
  }
}
