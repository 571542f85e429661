/*
 * Saves, changes, removes and looks up MontageMaterial rows in the MONTAGE_MATERIAL_ENTITY table
 * of a RoomDatabase, implementing MontageMaterialDao. Three adapters built once in the constructor
 * carry all write SQL. Each one turns an entity into positional values for its statement, and
 * every public write runs in its own transaction, so a batch is either stored whole or rolled
 * back. Reads take a pooled RoomSQLiteQuery, bind arguments by position, walk the cursor to
 * rebuild MontageMaterial objects from named columns, then close the cursor and release the query
 * in a finally block. Each method apart from the constructor is wrapped in AnrTracer.begin and
 * AnrTracer.end calls that use the same integer. The Object-typed methods at the end cast their
 * arguments and forward to the typed ones.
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

import com.elrovio.camera.montage.MontageMaterial;
import com.renvozo.library.appcia.anr.AnrTracer;
import java.util.ArrayList;
import java.util.List;

/**
 * The only state is the database and the three adapters. All of them are final and set once in the
 * constructor, so the same instance serves every call against that database.
 */
public final class MontageMaterialDao2 implements MontageMaterialDao {
  /**
   * Every read and write runs against this database. It is also given to each adapter, which
   * prepares its statement through it.
   */
  private final RoomDatabase database;

  /**
   * Builds the INSERT OR REPLACE used by insert and insertAll, filling all nineteen columns from
   * one entity.
   */
  private final EntityInsertionAdapter<MontageMaterial> insertionAdapter;

  /**
   * Builds the DELETE used by delete and deleteAll. It binds only the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<MontageMaterial> deletionAdapter;

  /**
   * Builds the UPDATE used by update and updateAll. It binds all nineteen columns and then the id
   * again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<MontageMaterial> updateAdapter;

  /**
   * Only creates the adapters and runs no SQL. Each adapter supplies query text and binding logic
   * that the write methods below drive later.
   */
  public MontageMaterialDao2(RoomDatabase database) {
    this.database = database;
    // Anonymous subclass: createQuery gives the SQL text, and bind is what the adapter calls for
    // each entity it writes.
    this.insertionAdapter = new EntityInsertionAdapter<MontageMaterial>(database) {
      @Override
      public String createQuery() {
        // This begin and end wrap only the return of constant text. As everywhere in this class,
        // both calls of a pair take the same integer.
        AnrTracer.begin(33912);
        AnrTracer.end(33912);
        // With OR REPLACE, a new row that breaks a uniqueness constraint of the table replaces the
        // conflicting row instead of raising an error. Inserting an entity that carries an
        // existing key therefore overwrites the stored one. The nineteen placeholders are filled
        // by bindEntity in exactly this column order.
        return "INSERT OR REPLACE INTO `MONTAGE_MATERIAL_ENTITY` (`id`,`material_id`,`category_id`,`material_name`,`icon_url`,`file_url`,`md5`,`material_type`,`material_sort`,`material_download_type`,`status`,`material_is_available`,`material_gender`,`material_is_new_girl`,`material_is_new_man`,`material_is_paid`,`material_goods_id`,`material_sample_url`,`material_limit_version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indices start at 1 and must follow the column list in createQuery one to one.
      // Moving a column in the SQL without moving its bind call would store values silently under
      // the wrong column, because most columns share a type.
      public void bindEntity(SupportSQLiteStatement stmt, MontageMaterial value) {
        AnrTracer.begin(33913);
        // A null String is bound with bindNull because bindString rejects null. The same check
        // repeats for every String column, so a null field becomes SQL NULL rather than an
        // exception.
        if (value.getPrimaryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrimaryId());
        }

        if (value.getMaterialId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMaterialId());
        }

        if (value.getCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryId());
        }

        if (value.getMaterialName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMaterialName());
        }

        if (value.getIconUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconUrl());
        }

        if (value.getFileUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileUrl());
        }

        if (value.getMd5() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMd5());
        }

        // Positions 8 to 16 take numeric getters through bindLong with no null check, so each of
        // these nine columns always receives a number.
        stmt.bindLong(8, value.getType());

        stmt.bindLong(9, value.getSort());

        stmt.bindLong(10, value.getDownloadType());

        stmt.bindLong(11, value.getStatus());

        stmt.bindLong(12, value.getAvailable());

        stmt.bindLong(13, value.getGender());

        stmt.bindLong(14, value.getNewGirl());

        stmt.bindLong(15, value.getNewMan());

        stmt.bindLong(16, value.getPaid());

        // Positions 17 to 19 go back to the nullable String pattern after the numeric block.
        if (value.getGoodsId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGoodsId());
        }

        if (value.getSampleUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSampleUrl());
        }

        if (value.getLimitVersion() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLimitVersion());
        }
        AnrTracer.end(33913);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MontageMaterial objValue) {
        // Only forwards to bindEntity, so the binding rules live in one method per adapter.
        AnrTracer.begin(33914);
        bindEntity(stmt, objValue);
        AnrTracer.end(33914);
      }
    };
    // Delete matches on id alone, so the other fields of the passed entity play no part. An entity
    // with the right id but stale values still removes the row.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<MontageMaterial>(database) {
      @Override
      public String createQuery() {
        AnrTracer.begin(35490);
        AnrTracer.end(35490);
        // If getPrimaryId() is null, `id` = NULL is never true in SQL, so that entity deletes nothing and no
        // error is raised.
        return "DELETE FROM `MONTAGE_MATERIAL_ENTITY` WHERE `id` = ?";
      }

      // Binds the single placeholder of the DELETE. handleMultiple calls bind once per array
      // element, reusing the same prepared statement.
      public void bindEntity(SupportSQLiteStatement stmt, MontageMaterial value) {
        AnrTracer.begin(35491);
        if (value.getPrimaryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrimaryId());
        }
        AnrTracer.end(35491);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MontageMaterial objValue) {
        AnrTracer.begin(35492);
        bindEntity(stmt, objValue);
        AnrTracer.end(35492);
      }
    };
    // UPDATE OR ABORT: if the new values break a constraint, SQLite undoes this statement's
    // changes and reports an error. The error reaches the caller as an exception, and the
    // surrounding transaction in update or updateAll then rolls back.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<MontageMaterial>(database) {
      @Override
      public String createQuery() {
        AnrTracer.begin(8148);
        AnrTracer.end(8148);
        return "UPDATE OR ABORT `MONTAGE_MATERIAL_ENTITY` SET `id` = ?,`material_id` = ?,`category_id` = ?,`material_name` = ?,`icon_url` = ?,`file_url` = ?,`md5` = ?,`material_type` = ?,`material_sort` = ?,`material_download_type` = ?,`status` = ?,`material_is_available` = ?,`material_gender` = ?,`material_is_new_girl` = ?,`material_is_new_man` = ?,`material_is_paid` = ?,`material_goods_id` = ?,`material_sample_url` = ?,`material_limit_version` = ? WHERE `id` = ?";
      }

      // Positions 1 to 19 mirror the insert binding, and position 20 feeds the WHERE clause. Both
      // come from getPrimaryId, so the SET writes the id back unchanged. For an entity with id "a"
      // the statement becomes SET id = 'a', ... WHERE id = 'a'. A null id binds NULL at position
      // 20, so no row is updated.
      public void bindEntity(SupportSQLiteStatement stmt, MontageMaterial value) {
        AnrTracer.begin(8149);
        if (value.getPrimaryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrimaryId());
        }

        if (value.getMaterialId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMaterialId());
        }

        if (value.getCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryId());
        }

        if (value.getMaterialName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMaterialName());
        }

        if (value.getIconUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconUrl());
        }

        if (value.getFileUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileUrl());
        }

        if (value.getMd5() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMd5());
        }

        // Same nine numeric positions as the insert binding, bound unconditionally.
        stmt.bindLong(8, value.getType());

        stmt.bindLong(9, value.getSort());

        stmt.bindLong(10, value.getDownloadType());

        stmt.bindLong(11, value.getStatus());

        stmt.bindLong(12, value.getAvailable());

        stmt.bindLong(13, value.getGender());

        stmt.bindLong(14, value.getNewGirl());

        stmt.bindLong(15, value.getNewMan());

        stmt.bindLong(16, value.getPaid());

        if (value.getGoodsId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGoodsId());
        }

        if (value.getSampleUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSampleUrl());
        }

        if (value.getLimitVersion() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLimitVersion());
        }

        // Parameter of the WHERE `id` = ? clause
        if (value.getPrimaryId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPrimaryId());
        }
        AnrTracer.end(8149);
      }

      // Called by handle and handleMultiple for each entity before the statement runs, and only
      // forwards to bindEntity.
      @Override
      public void bind(SupportSQLiteStatement stmt, MontageMaterial objValue) {
        AnrTracer.begin(8150);
        bindEntity(stmt, objValue);
        AnrTracer.end(8150);
      }
    };
  }

  /**
   * Inserts the whole array in one transaction. If any row fails, the exception skips
   * setTransactionSuccessful, endTransaction rolls back, and nothing from the array is kept. An
   * empty array simply commits an empty transaction.
   */
  @Override
  public void insertAll(MontageMaterial[] materialEntities) {
    AnrTracer.begin(37434);
    // Checked before the transaction opens. Room throws here if the call is made while a
    // suspending transaction is active on this database.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(materialEntities);
      database.setTransactionSuccessful();
    } finally {
      // endTransaction runs on every path, so no transaction is left open. It commits only when
      // setTransactionSuccessful was reached. The closing AnrTracer call is also in finally, so it
      // stays paired with begin when the write throws.
      database.endTransaction();
      AnrTracer.end(37434);
    }
  }

  /**
   * Same transaction pattern for a single entity. A key conflict replaces the stored row, as set
   * by the OR REPLACE in the insertion adapter.
   */
  @Override
  public void insert(MontageMaterial montageMaterialEntity) {
    AnrTracer.begin(37435);
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(montageMaterialEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      AnrTracer.end(37435);
    }
  }

  /**
   * Deletes each entity by id in one transaction. An id that matches no row is passed over without
   * error, so the call succeeds even when none of the entities are stored.
   */
  @Override
  public void deleteAll(MontageMaterial[] materialEntities) {
    AnrTracer.begin(37437);
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapter.handleMultiple(materialEntities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      AnrTracer.end(37437);
    }
  }

  /**
   * Single-entity delete in its own transaction. An unknown or null id removes nothing and does
   * not throw.
   */
  @Override
  public void delete(MontageMaterial montageMaterialEntity) {
    AnrTracer.begin(37436);
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapter.handle(montageMaterialEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      AnrTracer.end(37436);
    }
  }

  /**
   * One transaction for the batch. An entity whose id has no row changes nothing, while a
   * constraint failure on any entity aborts and rolls back the whole batch.
   */
  @Override
  public void updateAll(MontageMaterial[] materialEntities) {
    AnrTracer.begin(37438);
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handleMultiple(materialEntities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      AnrTracer.end(37438);
    }
  }

  /**
   * Single-entity update in its own transaction. The row is found by getPrimaryId, and every other
   * column is overwritten with the entity's values.
   */
  @Override
  public void update(MontageMaterial montageMaterialEntity) {
    AnrTracer.begin(37439);
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(montageMaterialEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      AnrTracer.end(37439);
    }
  }

  /**
   * Returns materials of one category that have status 1 and whose material_gender equals the
   * given gender or is 3, highest material_sort first. For gender 1, rows with gender 1 or 3 come
   * back and rows with gender 2 do not. Rows that share a sort value come back in no set order.
   */
  @Override
  public List<MontageMaterial> findByCategory(String categoryId, int gender) {
    AnrTracer.begin(37440);
    // The gender placeholder sits inside the IN list next to the literal 3, so only two arguments
    // are bound.
    final String _sql = "select * from  MONTAGE_MATERIAL_ENTITY where category_id = ? and status=1 and material_gender IN (?,3) order by material_sort DESC";
    // Taken from a shared pool with room for two arguments. It must be released exactly once after
    // use, which the finally block does once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null categoryId binds NULL. category_id = NULL is never true, so the result is then an
    // empty list rather than all categories.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, gender);
    database.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor and null passes no cancellation signal. The query
    // runs on the calling thread.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter. A renamed or
      // missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfMaterialName = CursorUtil.getColumnIndexOrThrow(_cursor, "material_name");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "material_type");
      final int _cursorIndexOfMaterialSort = CursorUtil.getColumnIndexOrThrow(_cursor, "material_sort");
      final int _cursorIndexOfMaterialDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "material_download_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMaterialIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "material_is_available");
      final int _cursorIndexOfMaterialGender = CursorUtil.getColumnIndexOrThrow(_cursor, "material_gender");
      final int _cursorIndexOfMaterialIsNewGirl = CursorUtil.getColumnIndexOrThrow(_cursor, "material_is_new_girl");
      final int _cursorIndexOfMaterialIsNewMan = CursorUtil.getColumnIndexOrThrow(_cursor, "material_is_new_man");
      final int _cursorIndexOfMaterialIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "material_is_paid");
      final int _cursorIndexOfMaterialGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_goods_id");
      final int _cursorIndexOfMaterialSampleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "material_sample_url");
      final int _cursorIndexOfMaterialLimitVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "material_limit_version");
      // Sized from the cursor's row count up front. No matching rows gives an empty list, never
      // null.
      final List<MontageMaterial> _result = new ArrayList<MontageMaterial>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MontageMaterial _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpMaterialId;
        _tmpMaterialId = _cursor.getString(_cursorIndexOfMaterialId);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpMaterialName;
        _tmpMaterialName = _cursor.getString(_cursorIndexOfMaterialName);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        final String _tmpFileUrl;
        _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        final String _tmpMd5;
        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        final int _tmpMaterialType;
        _tmpMaterialType = _cursor.getInt(_cursorIndexOfMaterialType);
        final int _tmpMaterialSort;
        _tmpMaterialSort = _cursor.getInt(_cursorIndexOfMaterialSort);
        final int _tmpMaterialDownloadType;
        _tmpMaterialDownloadType = _cursor.getInt(_cursorIndexOfMaterialDownloadType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpMaterialIsAvailable;
        _tmpMaterialIsAvailable = _cursor.getInt(_cursorIndexOfMaterialIsAvailable);
        final int _tmpMaterialGender;
        _tmpMaterialGender = _cursor.getInt(_cursorIndexOfMaterialGender);
        final int _tmpMaterialIsNewGirl;
        _tmpMaterialIsNewGirl = _cursor.getInt(_cursorIndexOfMaterialIsNewGirl);
        final int _tmpMaterialIsNewMan;
        _tmpMaterialIsNewMan = _cursor.getInt(_cursorIndexOfMaterialIsNewMan);
        final int _tmpMaterialIsPaid;
        _tmpMaterialIsPaid = _cursor.getInt(_cursorIndexOfMaterialIsPaid);
        final String _tmpMaterialGoodsId;
        _tmpMaterialGoodsId = _cursor.getString(_cursorIndexOfMaterialGoodsId);
        final String _tmpMaterialSampleUrl;
        _tmpMaterialSampleUrl = _cursor.getString(_cursorIndexOfMaterialSampleUrl);
        final String _tmpMaterialLimitVersion;
        _tmpMaterialLimitVersion = _cursor.getString(_cursorIndexOfMaterialLimitVersion);
        // The constructor arguments are positional and follow the same column order as the insert
        // binding. Swapping two arguments of the same type would still compile but mix up fields.
        _item = new MontageMaterial(_tmpId,_tmpMaterialId,_tmpCategoryId,_tmpMaterialName,_tmpIconUrl,_tmpFileUrl,_tmpMd5,_tmpMaterialType,_tmpMaterialSort,_tmpMaterialDownloadType,_tmpStatus,_tmpMaterialIsAvailable,_tmpMaterialGender,_tmpMaterialIsNewGirl,_tmpMaterialIsNewMan,_tmpMaterialIsPaid,_tmpMaterialGoodsId,_tmpMaterialSampleUrl,_tmpMaterialLimitVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even when
      // a column lookup or row read throws.
      _cursor.close();
      _statement.release();
      AnrTracer.end(37440);
    }
  }

  /**
   * Same filter and order as findByCategory, plus a LIKE test on material_id. The pattern is bound
   * exactly as given with no wildcards added, so the caller controls the match. "ab%" matches ids
   * starting with ab, while "ab" with no wildcard acts as an equality test that ignores ASCII
   * letter case.
   */
  @Override
  public List<MontageMaterial> findByCategoryAndColor(String categoryId, String matchMaterialId,
      int gender) {
    AnrTracer.begin(37442);
    final String _sql = "select * from  MONTAGE_MATERIAL_ENTITY where category_id = ? and status=1 and material_id like ? and material_gender IN (?,3) order by material_sort DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 2;
    // A null pattern binds NULL, and LIKE NULL is never true, so the list comes back empty.
    if (matchMaterialId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, matchMaterialId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, gender);
    database.assertNotSuspendingTransaction();
    // Read path identical to findByCategory from here on: name-based column lookup, one entity per
    // row, cleanup in finally.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfMaterialName = CursorUtil.getColumnIndexOrThrow(_cursor, "material_name");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "material_type");
      final int _cursorIndexOfMaterialSort = CursorUtil.getColumnIndexOrThrow(_cursor, "material_sort");
      final int _cursorIndexOfMaterialDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "material_download_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMaterialIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "material_is_available");
      final int _cursorIndexOfMaterialGender = CursorUtil.getColumnIndexOrThrow(_cursor, "material_gender");
      final int _cursorIndexOfMaterialIsNewGirl = CursorUtil.getColumnIndexOrThrow(_cursor, "material_is_new_girl");
      final int _cursorIndexOfMaterialIsNewMan = CursorUtil.getColumnIndexOrThrow(_cursor, "material_is_new_man");
      final int _cursorIndexOfMaterialIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "material_is_paid");
      final int _cursorIndexOfMaterialGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_goods_id");
      final int _cursorIndexOfMaterialSampleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "material_sample_url");
      final int _cursorIndexOfMaterialLimitVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "material_limit_version");
      final List<MontageMaterial> _result = new ArrayList<MontageMaterial>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MontageMaterial _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpMaterialId;
        _tmpMaterialId = _cursor.getString(_cursorIndexOfMaterialId);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpMaterialName;
        _tmpMaterialName = _cursor.getString(_cursorIndexOfMaterialName);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        final String _tmpFileUrl;
        _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        final String _tmpMd5;
        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        final int _tmpMaterialType;
        _tmpMaterialType = _cursor.getInt(_cursorIndexOfMaterialType);
        final int _tmpMaterialSort;
        _tmpMaterialSort = _cursor.getInt(_cursorIndexOfMaterialSort);
        final int _tmpMaterialDownloadType;
        _tmpMaterialDownloadType = _cursor.getInt(_cursorIndexOfMaterialDownloadType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpMaterialIsAvailable;
        _tmpMaterialIsAvailable = _cursor.getInt(_cursorIndexOfMaterialIsAvailable);
        final int _tmpMaterialGender;
        _tmpMaterialGender = _cursor.getInt(_cursorIndexOfMaterialGender);
        final int _tmpMaterialIsNewGirl;
        _tmpMaterialIsNewGirl = _cursor.getInt(_cursorIndexOfMaterialIsNewGirl);
        final int _tmpMaterialIsNewMan;
        _tmpMaterialIsNewMan = _cursor.getInt(_cursorIndexOfMaterialIsNewMan);
        final int _tmpMaterialIsPaid;
        _tmpMaterialIsPaid = _cursor.getInt(_cursorIndexOfMaterialIsPaid);
        final String _tmpMaterialGoodsId;
        _tmpMaterialGoodsId = _cursor.getString(_cursorIndexOfMaterialGoodsId);
        final String _tmpMaterialSampleUrl;
        _tmpMaterialSampleUrl = _cursor.getString(_cursorIndexOfMaterialSampleUrl);
        final String _tmpMaterialLimitVersion;
        _tmpMaterialLimitVersion = _cursor.getString(_cursorIndexOfMaterialLimitVersion);
        _item = new MontageMaterial(_tmpId,_tmpMaterialId,_tmpCategoryId,_tmpMaterialName,_tmpIconUrl,_tmpFileUrl,_tmpMd5,_tmpMaterialType,_tmpMaterialSort,_tmpMaterialDownloadType,_tmpStatus,_tmpMaterialIsAvailable,_tmpMaterialGender,_tmpMaterialIsNewGirl,_tmpMaterialIsNewMan,_tmpMaterialIsPaid,_tmpMaterialGoodsId,_tmpMaterialSampleUrl,_tmpMaterialLimitVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.end(37442);
    }
  }

  /**
   * Counts every row in the table, whatever its status, gender or paid flag.
   */
  @Override
  public int count() {
    AnrTracer.begin(37443);
    final String _sql = "select count(1) from  MONTAGE_MATERIAL_ENTITY ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // count(1) always yields one row. The else branch only covers a cursor that reports none,
      // and returns 0 there.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.end(37443);
    }
  }

  /**
   * Unlike the category queries, applies no status or gender filter and no ORDER BY, so rows come
   * back in whatever order SQLite reads them.
   */
  @Override
  public List<MontageMaterial> findAll() {
    AnrTracer.begin(37441);
    final String _sql = "select * from  MONTAGE_MATERIAL_ENTITY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfMaterialName = CursorUtil.getColumnIndexOrThrow(_cursor, "material_name");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "material_type");
      final int _cursorIndexOfMaterialSort = CursorUtil.getColumnIndexOrThrow(_cursor, "material_sort");
      final int _cursorIndexOfMaterialDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "material_download_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMaterialIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "material_is_available");
      final int _cursorIndexOfMaterialGender = CursorUtil.getColumnIndexOrThrow(_cursor, "material_gender");
      final int _cursorIndexOfMaterialIsNewGirl = CursorUtil.getColumnIndexOrThrow(_cursor, "material_is_new_girl");
      final int _cursorIndexOfMaterialIsNewMan = CursorUtil.getColumnIndexOrThrow(_cursor, "material_is_new_man");
      final int _cursorIndexOfMaterialIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "material_is_paid");
      final int _cursorIndexOfMaterialGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_goods_id");
      final int _cursorIndexOfMaterialSampleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "material_sample_url");
      final int _cursorIndexOfMaterialLimitVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "material_limit_version");
      final List<MontageMaterial> _result = new ArrayList<MontageMaterial>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MontageMaterial _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpMaterialId;
        _tmpMaterialId = _cursor.getString(_cursorIndexOfMaterialId);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpMaterialName;
        _tmpMaterialName = _cursor.getString(_cursorIndexOfMaterialName);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        final String _tmpFileUrl;
        _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        final String _tmpMd5;
        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        final int _tmpMaterialType;
        _tmpMaterialType = _cursor.getInt(_cursorIndexOfMaterialType);
        final int _tmpMaterialSort;
        _tmpMaterialSort = _cursor.getInt(_cursorIndexOfMaterialSort);
        final int _tmpMaterialDownloadType;
        _tmpMaterialDownloadType = _cursor.getInt(_cursorIndexOfMaterialDownloadType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpMaterialIsAvailable;
        _tmpMaterialIsAvailable = _cursor.getInt(_cursorIndexOfMaterialIsAvailable);
        final int _tmpMaterialGender;
        _tmpMaterialGender = _cursor.getInt(_cursorIndexOfMaterialGender);
        final int _tmpMaterialIsNewGirl;
        _tmpMaterialIsNewGirl = _cursor.getInt(_cursorIndexOfMaterialIsNewGirl);
        final int _tmpMaterialIsNewMan;
        _tmpMaterialIsNewMan = _cursor.getInt(_cursorIndexOfMaterialIsNewMan);
        final int _tmpMaterialIsPaid;
        _tmpMaterialIsPaid = _cursor.getInt(_cursorIndexOfMaterialIsPaid);
        final String _tmpMaterialGoodsId;
        _tmpMaterialGoodsId = _cursor.getString(_cursorIndexOfMaterialGoodsId);
        final String _tmpMaterialSampleUrl;
        _tmpMaterialSampleUrl = _cursor.getString(_cursorIndexOfMaterialSampleUrl);
        final String _tmpMaterialLimitVersion;
        _tmpMaterialLimitVersion = _cursor.getString(_cursorIndexOfMaterialLimitVersion);
        _item = new MontageMaterial(_tmpId,_tmpMaterialId,_tmpCategoryId,_tmpMaterialName,_tmpIconUrl,_tmpFileUrl,_tmpMd5,_tmpMaterialType,_tmpMaterialSort,_tmpMaterialDownloadType,_tmpStatus,_tmpMaterialIsAvailable,_tmpMaterialGender,_tmpMaterialIsNewGirl,_tmpMaterialIsNewMan,_tmpMaterialIsPaid,_tmpMaterialGoodsId,_tmpMaterialSampleUrl,_tmpMaterialLimitVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.end(37441);
    }
  }

  /**
   * Matches on the id column, the same key the delete and update adapters use, not on material_id.
   * Returns an entity, or null.
   */
  @Override
  public MontageMaterial findById(String materialId) {
    AnrTracer.begin(37449);
    final String _sql = "select * from MONTAGE_MATERIAL_ENTITY where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which matches no row, so the method returns null.
    if (materialId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, materialId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfMaterialName = CursorUtil.getColumnIndexOrThrow(_cursor, "material_name");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "material_type");
      final int _cursorIndexOfMaterialSort = CursorUtil.getColumnIndexOrThrow(_cursor, "material_sort");
      final int _cursorIndexOfMaterialDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "material_download_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMaterialIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "material_is_available");
      final int _cursorIndexOfMaterialGender = CursorUtil.getColumnIndexOrThrow(_cursor, "material_gender");
      final int _cursorIndexOfMaterialIsNewGirl = CursorUtil.getColumnIndexOrThrow(_cursor, "material_is_new_girl");
      final int _cursorIndexOfMaterialIsNewMan = CursorUtil.getColumnIndexOrThrow(_cursor, "material_is_new_man");
      final int _cursorIndexOfMaterialIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "material_is_paid");
      final int _cursorIndexOfMaterialGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_goods_id");
      final int _cursorIndexOfMaterialSampleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "material_sample_url");
      final int _cursorIndexOfMaterialLimitVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "material_limit_version");
      final MontageMaterial _result;
      // Only the first row is read. Any further rows with the same id would be ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpMaterialId;
        _tmpMaterialId = _cursor.getString(_cursorIndexOfMaterialId);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpMaterialName;
        _tmpMaterialName = _cursor.getString(_cursorIndexOfMaterialName);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        final String _tmpFileUrl;
        _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        final String _tmpMd5;
        _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        final int _tmpMaterialType;
        _tmpMaterialType = _cursor.getInt(_cursorIndexOfMaterialType);
        final int _tmpMaterialSort;
        _tmpMaterialSort = _cursor.getInt(_cursorIndexOfMaterialSort);
        final int _tmpMaterialDownloadType;
        _tmpMaterialDownloadType = _cursor.getInt(_cursorIndexOfMaterialDownloadType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpMaterialIsAvailable;
        _tmpMaterialIsAvailable = _cursor.getInt(_cursorIndexOfMaterialIsAvailable);
        final int _tmpMaterialGender;
        _tmpMaterialGender = _cursor.getInt(_cursorIndexOfMaterialGender);
        final int _tmpMaterialIsNewGirl;
        _tmpMaterialIsNewGirl = _cursor.getInt(_cursorIndexOfMaterialIsNewGirl);
        final int _tmpMaterialIsNewMan;
        _tmpMaterialIsNewMan = _cursor.getInt(_cursorIndexOfMaterialIsNewMan);
        final int _tmpMaterialIsPaid;
        _tmpMaterialIsPaid = _cursor.getInt(_cursorIndexOfMaterialIsPaid);
        final String _tmpMaterialGoodsId;
        _tmpMaterialGoodsId = _cursor.getString(_cursorIndexOfMaterialGoodsId);
        final String _tmpMaterialSampleUrl;
        _tmpMaterialSampleUrl = _cursor.getString(_cursorIndexOfMaterialSampleUrl);
        final String _tmpMaterialLimitVersion;
        _tmpMaterialLimitVersion = _cursor.getString(_cursorIndexOfMaterialLimitVersion);
        _result = new MontageMaterial(_tmpId,_tmpMaterialId,_tmpCategoryId,_tmpMaterialName,_tmpIconUrl,_tmpFileUrl,_tmpMd5,_tmpMaterialType,_tmpMaterialSort,_tmpMaterialDownloadType,_tmpStatus,_tmpMaterialIsAvailable,_tmpMaterialGender,_tmpMaterialIsNewGirl,_tmpMaterialIsNewMan,_tmpMaterialIsPaid,_tmpMaterialGoodsId,_tmpMaterialSampleUrl,_tmpMaterialLimitVersion);
      } else {
        // No matching row gives null, so callers must check the result before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.end(37449);
    }
  }

  /**
   * Returns the material_id of every row, with no filter and no ORDER BY.
   */
  @Override
  public List<String> getAllMaterialIds() {
    AnrTracer.begin(37444);
    final String _sql = "select material_id from  MONTAGE_MATERIAL_ENTITY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is enough here because the SELECT names a single column.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.end(37444);
    }
  }

  /**
   * Returns the id of every row, the same value getPrimaryId supplies to the delete and update
   * adapters. There is one entry per stored row.
   */
  @Override
  public List<String> getAllKeys() {
    AnrTracer.begin(37448);
    final String _sql = "select id from MONTAGE_MATERIAL_ENTITY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.end(37448);
    }
  }

  /**
   * Filters by a LIKE pattern on material_id and by gender (the given value or 3). Unlike
   * findByCategory, it does not require status 1 and has no ORDER BY. The pattern gets no wildcard
   * from this method: passing "ab%" returns ids starting with ab. A null pattern gives an empty
   * list.
   */
  @Override
  public List<String> findMaterialIdsByType(String typePrefix, int gender) {
    AnrTracer.begin(37445);
    final String _sql = "select material_id from  MONTAGE_MATERIAL_ENTITY where material_id like ? and material_gender IN (?,3)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (typePrefix == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typePrefix);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, gender);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.end(37445);
    }
  }

  /**
   * Goods ids of rows with material_is_paid equal to 1, across all genders and statuses. There is
   * no DISTINCT, so two paid rows sharing a goods id return that id twice.
   */
  @Override
  public List<String> getAllGoodIdOfPaid() {
    AnrTracer.begin(37447);
    final String _sql = "select material_goods_id from  MONTAGE_MATERIAL_ENTITY where material_is_paid = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.end(37447);
    }
  }

  /**
   * Same as getAllGoodIdOfPaid but limited to the given gender or 3. For gender 2, paid rows with
   * gender 2 or 3 are included.
   */
  @Override
  public List<String> getPaidGoodsIds(int gender) {
    AnrTracer.begin(37446);
    final String _sql = "select material_goods_id from  MONTAGE_MATERIAL_ENTITY where material_is_paid = 1 and material_gender IN (?,3)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only one placeholder exists, so the gender goes to index 1. The 3 in the IN list is fixed in
    // the SQL text.
    _statement.bindLong(_argIndex, gender);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.end(37446);
    }
  }

  /**
   * Untyped entry point that casts and forwards to insert. A non-MontageMaterial argument throws
   * ClassCastException before any database work. null passes the cast and fails inside the
   * transaction when the adapter reads its id, and the transaction then rolls back.
   */
  public void insertObject(Object montageMaterialEntity) {
    AnrTracer.begin(37455);
    insert((MontageMaterial) montageMaterialEntity);
    AnrTracer.end(37455);
  }

  /**
   * Casts and forwards to delete, with the same cast rules as insertObject.
   */
  public void deleteObject(Object montageMaterialEntity) {
    AnrTracer.begin(37453);
    delete((MontageMaterial) montageMaterialEntity);
    AnrTracer.end(37453);
  }

  /**
   * Casts and forwards to update, with the same cast rules as insertObject.
   */
  public void updateObject(Object montageMaterialEntity) {
    AnrTracer.begin(37454);
    update((MontageMaterial) montageMaterialEntity);
    AnrTracer.end(37454);
  }

  /**
   * id must be a String or null, or the cast throws ClassCastException. Returns the same
   * entity-or-null result as findById, typed as Object.
   */
  public Object findByIdObject(Object id) {
    AnrTracer.begin(37456);
    MontageMaterial r = findById((String) id);
    AnrTracer.end(37456);
    return r;
  }

  /**
   * The cast checks the runtime type of the array, not its elements. An Object[] holding only
   * MontageMaterial values still throws ClassCastException, so callers must pass an actual
   * MontageMaterial[].
   */
  public void insertMultiple(Object[] entities) {
    AnrTracer.begin(37452);
    insertAll((MontageMaterial[]) entities);
    AnrTracer.end(37452);
  }

  /**
   * Same array-type rule as insertMultiple, then one transaction that deletes each element by id.
   */
  public void deleteMultiple(Object[] entities) {
    AnrTracer.begin(37450);
    deleteAll((MontageMaterial[]) entities);
    AnrTracer.end(37450);
  }

  /**
   * Same array-type rule as insertMultiple, then one transaction that updates each element by id,
   * rolling back the batch on failure.
   */
  public void updateMultiple(Object[] entities) {
    AnrTracer.begin(37451);
    updateAll((MontageMaterial[]) entities);
    AnrTracer.end(37451);
  }
}
