/*
 * Stores and reads MontageGroup rows in the MONTAGE_GROUP_ENTITY table of a Room database. The
 * constructor builds five reusable statement holders: an insert adapter, a delete adapter, an
 * update adapter and two shared UPDATE statements. The write methods run these holders inside a
 * begin, mark-successful, end transaction, so a throw rolls the write back. The read methods
 * borrow a pooled RoomSQLiteQuery, walk a cursor, map columns by name into MontageGroup objects,
 * and close the cursor and release the query in finally. Each DAO method calls
 * AnrTracer.recordExit on entry and AnrTracer.recordEnter on the way out, using one number per
 * method.
 */
package app.material.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elrovio.camera.montage.MontageGroup;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.List;

public final class MontageGroupDaoImpl implements MontageGroupDao {
  /**
   * Database that every adapter and statement below is bound to; all transactions and queries go
   * through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes all ten columns with INSERT OR REPLACE, so a row that conflicts on a unique key is
   * replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<MontageGroup> __insertionAdapterOfMontageGroup;

  /**
   * Deletes by id only; the other fields of the passed group are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<MontageGroup> __deletionAdapterOfMontageGroup;

  /**
   * Rewrites every column of the row whose id matches the group's id.
   */
  private final EntityDeletionOrUpdateAdapter<MontageGroup> __updateAdapterOfMontageGroup;

  /**
   * Reused compiled statement that sets group_is_new_girl for all rows of one category_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetNewGirlState;

  /**
   * Same as the statement above, but for group_is_new_man.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetNewManState;

  /**
   * Only builds the statement holders; the SQL in each createQuery is compiled later, when a
   * holder is first used.
   */
  public MontageGroupDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMontageGroup = new EntityInsertionAdapter<MontageGroup>(__db) {
      // The column order here fixes the bind positions 1 to 10 used in bindEntity below.
      @Override
      public String createQuery() {
        AnrTracer.recordExit(27941);
        AnrTracer.recordEnter(27941);
        return "INSERT OR REPLACE INTO `MONTAGE_GROUP_ENTITY` (`id`,`category_id`,`group_name`,`icon_url`,`group_type`,`group_sort`,`group_is_available`,`group_gender`,`group_is_new_girl`,`group_is_new_man`) VALUES (?,?,?,?,?,?,?,?,?,?)";
        
      }

      // Room calls this once per entity; the AnrTracer pair wraps the shared bindEntity call.
      @Override
      public void bind(SupportSQLiteStatement stmt, MontageGroup value) {
        AnrTracer.recordExit(27943);
        bindEntity(stmt, value);
        AnrTracer.recordEnter(27943);
        
      }

      // Binds positions in the same order as the column list in createQuery; moving a column there
      // requires moving its bind here.
      public void bindEntity(SupportSQLiteStatement stmt, MontageGroup value) {
        AnrTracer.recordExit(27942);
        // The four text fields may be null and are bound as SQL NULL; bindString would not accept
        // a null value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupName());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIconUrl());
        }
        // The six int getters cannot be null, so positions 5 to 10 are always bound with bindLong.
        stmt.bindLong(5, value.getGroupType());
        stmt.bindLong(6, value.getGroupSort());
        stmt.bindLong(7, value.getAvailable());
        stmt.bindLong(8, value.getGender());
        stmt.bindLong(9, value.getNewGirl());
        stmt.bindLong(10, value.getNewMan());
        AnrTracer.recordEnter(27942);
      }
    };
    // Room calls handle or handleMultiple, which bind each entity and run this DELETE once per
    // entity.
    this.__deletionAdapterOfMontageGroup = new EntityDeletionOrUpdateAdapter<MontageGroup>(__db) {
      @Override
      public String createQuery() {
        AnrTracer.recordExit(22930);
        AnrTracer.recordEnter(22930);
        return "DELETE FROM `MONTAGE_GROUP_ENTITY` WHERE `id` = ?";
        
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MontageGroup value) {
        AnrTracer.recordExit(22932);
        bindEntity(stmt, value);
        AnrTracer.recordEnter(22932);
        
      }

      // Only position 1 exists in this DELETE. A null id binds NULL, and since id = NULL is never
      // true in SQL, nothing is deleted.
      public void bindEntity(SupportSQLiteStatement stmt, MontageGroup value) {
        AnrTracer.recordExit(22931);
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        AnrTracer.recordEnter(22931);
      }
    };
    // The SET list uses positions 1 to 10 and the WHERE clause uses position 11; both come from
    // the same entity.
    this.__updateAdapterOfMontageGroup = new EntityDeletionOrUpdateAdapter<MontageGroup>(__db) {
      @Override
      public String createQuery() {
        AnrTracer.recordExit(30695);
        AnrTracer.recordEnter(30695);
        // OR ABORT makes a constraint violation throw, which the calling method's transaction then
        // rolls back.
        return "UPDATE OR ABORT `MONTAGE_GROUP_ENTITY` SET `id` = ?,`category_id` = ?,`group_name` = ?,`icon_url` = ?,`group_type` = ?,`group_sort` = ?,`group_is_available` = ?,`group_gender` = ?,`group_is_new_girl` = ?,`group_is_new_man` = ? WHERE `id` = ?";
        
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MontageGroup value) {
        AnrTracer.recordExit(30697);
        bindEntity(stmt, value);
        AnrTracer.recordEnter(30697);
        
      }

      // For example, a group with id "g1" binds "g1" at position 1 and again at 11, so the row
      // keeps its id while its other columns are overwritten.
      public void bindEntity(SupportSQLiteStatement stmt, MontageGroup value) {
        AnrTracer.recordExit(30696);
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupName());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIconUrl());
        }
        stmt.bindLong(5, value.getGroupType());
        stmt.bindLong(6, value.getGroupSort());
        stmt.bindLong(7, value.getAvailable());
        stmt.bindLong(8, value.getGender());
        stmt.bindLong(9, value.getNewGirl());
        stmt.bindLong(10, value.getNewMan());
        // The WHERE id is the group's current id, so an update cannot move a row to a different
        // id. A null id matches no row and nothing changes.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
        AnrTracer.recordEnter(30696);
      }
    };
    // A SharedSQLiteStatement hands out one compiled statement per acquire and takes it back on
    // release.
    this.__preparedStmtOfSetNewGirlState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        AnrTracer.recordExit(41115);
        AnrTracer.recordEnter(41115);
        return "UPDATE MONTAGE_GROUP_ENTITY SET group_is_new_girl = ? WHERE category_id = ?";
        
      }
    };
    // Positions are 1 for the flag and 2 for category_id, as in the statement above.
    this.__preparedStmtOfSetNewManState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        AnrTracer.recordExit(33361);
        AnrTracer.recordEnter(33361);
        return "UPDATE MONTAGE_GROUP_ENTITY SET group_is_new_man = ? WHERE category_id = ?";
        
      }
    };
  }

  /**
   * The whole array is inserted in one transaction, so if any row throws, none of the rows are
   * kept; an empty array commits nothing.
   */
  @Override
  public void insertAll(MontageGroup... groups) {
    AnrTracer.recordExit(9301);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful is reached only if the insert did not throw; otherwise
    // endTransaction in finally rolls back.
    try {
      __insertionAdapterOfMontageGroup.insert(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AnrTracer.recordEnter(9301);
    }
  }

  /**
   * Single-entity form of insertAll, with the same replace-on-conflict rule and transaction
   * handling.
   */
  @Override
  public void insert(MontageGroup item) {
    AnrTracer.recordExit(9302);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMontageGroup.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AnrTracer.recordEnter(9302);
    }
  }

  /**
   * Deletes each group by its id inside one transaction; groups whose id matches no row are
   * skipped silently.
   */
  @Override
  public void deleteAll(MontageGroup... groups) {
    AnrTracer.recordExit(9303);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows removed, but that count is discarded here.
      __deletionAdapterOfMontageGroup.handleMultiple(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AnrTracer.recordEnter(9303);
    }
  }

  /**
   * Same as deleteAll, but for one entity.
   */
  @Override
  public void delete(MontageGroup item) {
    AnrTracer.recordExit(9304);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMontageGroup.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AnrTracer.recordEnter(9304);
    }
  }

  /**
   * Every group is updated inside one transaction; one failing UPDATE OR ABORT rolls back all
   * earlier updates in the batch.
   */
  @Override
  public void updateAll(MontageGroup... item) {
    AnrTracer.recordExit(9306);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMontageGroup.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AnrTracer.recordEnter(9306);
    }
  }

  /**
   * Single-entity form of updateAll; a group whose id matches no row leaves the table unchanged
   * without an error.
   */
  @Override
  public void update(MontageGroup item) {
    AnrTracer.recordExit(9305);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMontageGroup.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AnrTracer.recordEnter(9305);
    }
  }

  /**
   * The id argument is matched against category_id, not the row id. For example, ("c7", 1) sets
   * group_is_new_girl to 1 on every row whose category_id is "c7".
   */
  @Override
  public void updateNewGirlState(String id, int isNewGirl) {
    AnrTracer.recordExit(9307);
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and its parameters are bound before the transaction starts;
    // release in finally returns it even when execution throws.
    SupportSQLiteStatement _stmt = __preparedStmtOfSetNewGirlState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isNewGirl);
    _argIndex = 2;
    // A null id binds NULL, and category_id = NULL matches no rows, so the call changes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The number of rows changed that executeUpdateDelete returns is not passed back to the
    // caller.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement is free for the next caller only
      // once this write is closed.
      __preparedStmtOfSetNewGirlState.release(_stmt);
      AnrTracer.recordEnter(9307);
    }
  }

  /**
   * Same flow as updateNewGirlState, writing group_is_new_man for every row with the given
   * category_id.
   */
  @Override
  public void updateNewManState(String id, int isNewMan) {
    AnrTracer.recordExit(9308);
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfSetNewManState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isNewMan);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetNewManState.release(_stmt);
      AnrTracer.recordEnter(9308);
    }
  }

  /**
   * Returns every row ordered by group_sort, smallest first; an empty table gives an empty list,
   * never null.
   */
  @Override
  public List<MontageGroup> loadAllSorted() {
    AnrTracer.recordExit(9309);
    final String _sql = "select * from MONTAGE_GROUP_ENTITY order by group_sort ASC";
    // The second argument is the parameter count; this query has no placeholders, so it is zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a column missing from the
      // result set makes this throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
      final int _cursorIndexOfGroupSort = CursorUtil.getColumnIndexOrThrow(_cursor, "group_sort");
      final int _cursorIndexOfGroupIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "group_is_available");
      final int _cursorIndexOfGroupGender = CursorUtil.getColumnIndexOrThrow(_cursor, "group_gender");
      final int _cursorIndexOfIsNewGirl = CursorUtil.getColumnIndexOrThrow(_cursor, "group_is_new_girl");
      final int _cursorIndexOfIsNewMan = CursorUtil.getColumnIndexOrThrow(_cursor, "group_is_new_man");
      // getCount is used only as the initial capacity of the list.
      final List<MontageGroup> _result = new ArrayList<MontageGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MontageGroup _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpGroup_name;
        _tmpGroup_name = _cursor.getString(_cursorIndexOfGroupName);
        final String _tmpIcon_url;
        _tmpIcon_url = _cursor.getString(_cursorIndexOfIconUrl);
        final int _tmpGroup_type;
        _tmpGroup_type = _cursor.getInt(_cursorIndexOfGroupType);
        final int _tmpGroup_sort;
        _tmpGroup_sort = _cursor.getInt(_cursorIndexOfGroupSort);
        final int _tmpGroup_is_available;
        _tmpGroup_is_available = _cursor.getInt(_cursorIndexOfGroupIsAvailable);
        final int _tmpGroup_gender;
        _tmpGroup_gender = _cursor.getInt(_cursorIndexOfGroupGender);
        // The constructor takes the first eight columns; the two new-flags are applied afterwards
        // through setters, so they must be read after the object exists.
        _item = new MontageGroup(_tmpId,_tmpCategoryId,_tmpGroup_name,_tmpIcon_url,_tmpGroup_type,_tmpGroup_sort,_tmpGroup_is_available,_tmpGroup_gender);
        final int _tmpIs_new_girl;
        _tmpIs_new_girl = _cursor.getInt(_cursorIndexOfIsNewGirl);
        _item.setNewGirl(_tmpIs_new_girl);
        final int _tmpIs_new_man;
        _tmpIs_new_man = _cursor.getInt(_cursorIndexOfIsNewMan);
        _item.setNewMan(_tmpIs_new_man);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released even if the mapping throws, so
      // neither is leaked.
      _cursor.close();
      _statement.release();
      AnrTracer.recordEnter(9309);
    }
  }

  /**
   * Returns rows with group_is_available equal to 1 whose group_gender is either the given value
   * or 3, ordered by group_sort ascending.
   */
  @Override
  public List<MontageGroup> loadAvailableByGender(int gender) {
    AnrTracer.recordExit(9310);
    // For example, gender 1 matches rows with gender 1 or 3; gender 3 matches only rows with
    // gender 3, since both IN values are then the same.
    final String _sql = "select * from MONTAGE_GROUP_ENTITY where group_is_available=1 and group_gender IN (?,3) order by group_sort ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The gender is bound at position 1, the only placeholder; the literal 3 is part of the SQL
    // text.
    _statement.bindLong(_argIndex, gender);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
      final int _cursorIndexOfGroupSort = CursorUtil.getColumnIndexOrThrow(_cursor, "group_sort");
      final int _cursorIndexOfGroupIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "group_is_available");
      final int _cursorIndexOfGroupGender = CursorUtil.getColumnIndexOrThrow(_cursor, "group_gender");
      final int _cursorIndexOfIsNewGirl = CursorUtil.getColumnIndexOrThrow(_cursor, "group_is_new_girl");
      final int _cursorIndexOfIsNewMan = CursorUtil.getColumnIndexOrThrow(_cursor, "group_is_new_man");
      final List<MontageGroup> _result = new ArrayList<MontageGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MontageGroup _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpGroup_name;
        _tmpGroup_name = _cursor.getString(_cursorIndexOfGroupName);
        final String _tmpIcon_url;
        _tmpIcon_url = _cursor.getString(_cursorIndexOfIconUrl);
        final int _tmpGroup_type;
        _tmpGroup_type = _cursor.getInt(_cursorIndexOfGroupType);
        final int _tmpGroup_sort;
        _tmpGroup_sort = _cursor.getInt(_cursorIndexOfGroupSort);
        final int _tmpGroup_is_available;
        _tmpGroup_is_available = _cursor.getInt(_cursorIndexOfGroupIsAvailable);
        final int _tmpGroup_gender;
        _tmpGroup_gender = _cursor.getInt(_cursorIndexOfGroupGender);
        _item = new MontageGroup(_tmpId,_tmpCategoryId,_tmpGroup_name,_tmpIcon_url,_tmpGroup_type,_tmpGroup_sort,_tmpGroup_is_available,_tmpGroup_gender);
        final int _tmpIs_new_girl;
        _tmpIs_new_girl = _cursor.getInt(_cursorIndexOfIsNewGirl);
        _item.setNewGirl(_tmpIs_new_girl);
        final int _tmpIs_new_man;
        _tmpIs_new_man = _cursor.getInt(_cursorIndexOfIsNewMan);
        _item.setNewMan(_tmpIs_new_man);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.recordEnter(9310);
    }
  }

  /**
   * Returns the id of every row in table order, with no sorting applied.
   */
  @Override
  public List<String> getAllKeys() {
    AnrTracer.recordExit(9311);
    final String _sql = "select id from MONTAGE_GROUP_ENTITY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is used because the query selects a single column.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.recordEnter(9311);
    }
  }

  /**
   * Returns the row with the given id, or null when none matches; a null id never matches, since
   * id = NULL is not true in SQL.
   */
  @Override
  public MontageGroup loadById(String id) {
    AnrTracer.recordExit(9312);
    final String _sql = "select * from MONTAGE_GROUP_ENTITY where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The placeholder count passed to acquire above is 1, matching this single bind.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
      final int _cursorIndexOfGroupSort = CursorUtil.getColumnIndexOrThrow(_cursor, "group_sort");
      final int _cursorIndexOfGroupIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "group_is_available");
      final int _cursorIndexOfGroupGender = CursorUtil.getColumnIndexOrThrow(_cursor, "group_gender");
      final int _cursorIndexOfIsNewGirl = CursorUtil.getColumnIndexOrThrow(_cursor, "group_is_new_girl");
      final int _cursorIndexOfIsNewMan = CursorUtil.getColumnIndexOrThrow(_cursor, "group_is_new_man");
      final MontageGroup _result;
      // Only the first row is read; any further rows that match are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpGroup_name;
        _tmpGroup_name = _cursor.getString(_cursorIndexOfGroupName);
        final String _tmpIcon_url;
        _tmpIcon_url = _cursor.getString(_cursorIndexOfIconUrl);
        final int _tmpGroup_type;
        _tmpGroup_type = _cursor.getInt(_cursorIndexOfGroupType);
        final int _tmpGroup_sort;
        _tmpGroup_sort = _cursor.getInt(_cursorIndexOfGroupSort);
        final int _tmpGroup_is_available;
        _tmpGroup_is_available = _cursor.getInt(_cursorIndexOfGroupIsAvailable);
        final int _tmpGroup_gender;
        _tmpGroup_gender = _cursor.getInt(_cursorIndexOfGroupGender);
        _result = new MontageGroup(_tmpId,_tmpCategoryId,_tmpGroup_name,_tmpIcon_url,_tmpGroup_type,_tmpGroup_sort,_tmpGroup_is_available,_tmpGroup_gender);
        final int _tmpIs_new_girl;
        _tmpIs_new_girl = _cursor.getInt(_cursorIndexOfIsNewGirl);
        _result.setNewGirl(_tmpIs_new_girl);
        final int _tmpIs_new_man;
        _tmpIs_new_man = _cursor.getInt(_cursorIndexOfIsNewMan);
        _result.setNewMan(_tmpIs_new_man);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.recordEnter(9312);
    }
  }

  /**
   * Returns category_id for every row; there is no DISTINCT, so a category shared by several
   * groups appears once per row.
   */
  @Override
  public List<String> loadCategoryIds() {
    AnrTracer.recordExit(9313);
    final String _sql = "select category_id from  MONTAGE_GROUP_ENTITY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      AnrTracer.recordEnter(9313);
    }
  }

  /**
   * Returns the number of rows in the table.
   */
  @Override
  public int count() {
    AnrTracer.recordExit(9314);
    final String _sql = "select count(1) from MONTAGE_GROUP_ENTITY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(1) always yields one row, so the else branch giving 0 covers only a cursor with no
      // rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.recordEnter(9314);
    }
  }

  /**
   * Untyped overload that casts the key to String and delegates to loadById(String); a key of any
   * other type throws ClassCastException before the query runs.
   */
  public Object loadById(Object key) {
    AnrTracer.recordExit(9321);
    MontageGroup _result = loadById((String) key);
    AnrTracer.recordEnter(9321);
    return _result;
  }
}
