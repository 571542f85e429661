/*
 * Stores and loads StickerGroup rows in the STICKER_MATERIAL_GROUP table on top of Room. The
 * constructor builds three statement adapters: insert-or-replace, delete by GroupId and update by
 * GroupId. The write methods share them, and each runs its single adapter call inside its own
 * transaction. Reads acquire a pooled RoomSQLiteQuery and run it through DBUtil.query. They map
 * columns by name onto new StickerGroup objects, then close the cursor and release the query in a
 * finally block. The unannotated methods at the end wrap the interface methods with an extra trace
 * id around the same call.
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
import com.renvozo.template.bean.StickerGroup;

import java.util.ArrayList;
import java.util.List;

// Each method reports its entry and exit to AnrTracer under a fixed per-method id.
public final class StickerGroupDaoImpl implements StickerGroupDao {
  /**
   * Database that every query and transaction here goes through; all three adapters are bound to
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for every insert path; its bind fills all 20 columns in the order listed by its INSERT
   * statement.
   */
  private final EntityInsertionAdapter<StickerGroup> __insertionAdapterOfStickerGroup;

  /**
   * Adapter for both delete paths; it matches rows by GroupId only, so the other fields of the
   * passed object play no part.
   */
  private final EntityDeletionOrUpdateAdapter<StickerGroup> __deletionAdapterOfStickerGroup;

  /**
   * Adapter for both update paths; it rewrites all 20 columns of the row whose GroupId matches.
   */
  private final EntityDeletionOrUpdateAdapter<StickerGroup> __updateAdapterOfStickerGroup;

  /**
   * Builds the adapters once per DAO; each one takes its SQL from createQuery and applies bind to
   * each entity it is given.
   */
  public StickerGroupDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickerGroup = new EntityInsertionAdapter<StickerGroup>(__db) {
      @Override
      public String createQuery() {
        AnrTracer.enter(19132);
        // OR REPLACE means a constraint conflict replaces the existing row instead of failing the
        // insert. Placeholder n is filled by the bind call with index n below.
        String _tmp = "INSERT OR REPLACE INTO `STICKER_MATERIAL_GROUP` (`GroupId`,`GroupName`,`GroupPaidState`,`GroupTag`,`InternalState`,`DownloadType`,`GroupSceneImage`,`GroupThumbnail`,`StickerEnableTint`,`StickerCreator`,`StickerBg`,`GroupCoverImage`,`updateAt`,`localInsertTime`,`displayIcon`,`GroupSort`,`CategoryId`,`isAvailable`,`LockLocalState`,`NeedShow`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        AnrTracer.exit(19132);
        return _tmp;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerGroup value) {
        AnrTracer.enter(19133);
        // Positions must follow the column list exactly. String columns are checked for null
        // because bindString does not accept null, so absent strings are stored as SQL NULL.
        stmt.bindLong(1, value.getGroupId());
        if (value.getGroupName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupName());
        }
        stmt.bindLong(3, value.getGroupPaidState());
        stmt.bindLong(4, value.getGroupTag());
        stmt.bindLong(5, value.getInternalState());
        stmt.bindLong(6, value.getDownloadType());
        if (value.getGroupSceneImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroupSceneImage());
        }
        if (value.getGroupThumbnail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGroupThumbnail());
        }
        // The entity's enableTint value fills position 9, the StickerEnableTint column, so the
        // field and column names differ here.
        stmt.bindLong(9, value.getEnableTint());
        if (value.getStickerCreator() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStickerCreator());
        }
        if (value.getStickerBg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStickerBg());
        }
        if (value.getGroupCoverImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGroupCoverImage());
        }
        stmt.bindLong(13, value.getUpdateAt());
        stmt.bindLong(14, value.getLocalInsertTime());
        if (value.getDisplayIcon() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDisplayIcon());
        }
        stmt.bindLong(16, value.getGroupSort());
        stmt.bindLong(17, value.getCategoryId());
        // The available value goes to the isAvailable column at position 18.
        stmt.bindLong(18, value.getAvailable());
        stmt.bindLong(19, value.getLockLocalState());
        stmt.bindLong(20, value.getNeedShow());
        AnrTracer.exit(19133);
      }
    };
    this.__deletionAdapterOfStickerGroup = new EntityDeletionOrUpdateAdapter<StickerGroup>(__db) {
      @Override
      public String createQuery() {
        AnrTracer.enter(33897);
        // A row whose GroupId is absent from the table is simply not matched; this is not treated
        // as an error.
        String _tmp = "DELETE FROM `STICKER_MATERIAL_GROUP` WHERE `GroupId` = ?";
        AnrTracer.exit(33897);
        return _tmp;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerGroup value) {
        AnrTracer.enter(33898);
        stmt.bindLong(1, value.getGroupId());
        AnrTracer.exit(33898);
      }
    };
    this.__updateAdapterOfStickerGroup = new EntityDeletionOrUpdateAdapter<StickerGroup>(__db) {
      @Override
      public String createQuery() {
        AnrTracer.enter(38295);
        // There are 21 placeholders: 20 for SET, in the same order as the insert, and a 21st for
        // the WHERE key. OR ABORT makes a constraint violation throw and undo this statement.
        String _tmp = "UPDATE OR ABORT `STICKER_MATERIAL_GROUP` SET `GroupId` = ?,`GroupName` = ?,`GroupPaidState` = ?,`GroupTag` = ?,`InternalState` = ?,`DownloadType` = ?,`GroupSceneImage` = ?,`GroupThumbnail` = ?,`StickerEnableTint` = ?,`StickerCreator` = ?,`StickerBg` = ?,`GroupCoverImage` = ?,`updateAt` = ?,`localInsertTime` = ?,`displayIcon` = ?,`GroupSort` = ?,`CategoryId` = ?,`isAvailable` = ?,`LockLocalState` = ?,`NeedShow` = ? WHERE `GroupId` = ?";
        AnrTracer.exit(38295);
        return _tmp;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerGroup value) {
        AnrTracer.enter(38296);
        // GroupId goes to both position 1 and position 21, so the row keeps its key: for GroupId
        // 7, SET GroupId = 7 ... WHERE GroupId = 7.
        stmt.bindLong(1, value.getGroupId());
        if (value.getGroupName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupName());
        }
        stmt.bindLong(3, value.getGroupPaidState());
        stmt.bindLong(4, value.getGroupTag());
        stmt.bindLong(5, value.getInternalState());
        stmt.bindLong(6, value.getDownloadType());
        if (value.getGroupSceneImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroupSceneImage());
        }
        if (value.getGroupThumbnail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGroupThumbnail());
        }
        stmt.bindLong(9, value.getEnableTint());
        if (value.getStickerCreator() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStickerCreator());
        }
        if (value.getStickerBg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStickerBg());
        }
        if (value.getGroupCoverImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGroupCoverImage());
        }
        stmt.bindLong(13, value.getUpdateAt());
        stmt.bindLong(14, value.getLocalInsertTime());
        if (value.getDisplayIcon() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDisplayIcon());
        }
        stmt.bindLong(16, value.getGroupSort());
        stmt.bindLong(17, value.getCategoryId());
        stmt.bindLong(18, value.getAvailable());
        stmt.bindLong(19, value.getLockLocalState());
        stmt.bindLong(20, value.getNeedShow());
        // This WHERE binding decides which row is changed; an entity whose id has no row updates
        // nothing.
        stmt.bindLong(21, value.getGroupId());
        AnrTracer.exit(38296);
      }
    };
  }

  @Override
  public void insertStickerGroup(StickerGroup sticker_group) {
    AnrTracer.enter(17378);
    // setTransactionSuccessful is reached only if the insert did not throw. endTransaction in
    // finally then commits, or rolls back after an exception, and the exception still propagates.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStickerGroup.insert(sticker_group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AnrTracer.exit(17378);
    }
  }

  @Override
  public void insertStickerGroups(StickerGroup... groups) {
    AnrTracer.enter(17379);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All array elements are inserted in one transaction, so if one fails none are kept; an
      // empty array commits without writing anything.
      __insertionAdapterOfStickerGroup.insert(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AnrTracer.exit(17379);
    }
  }

  @Override
  public void deleteStickerGroup(StickerGroup group) {
    AnrTracer.enter(17380);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which this method discards; a group with no
      // matching row passes silently.
      __deletionAdapterOfStickerGroup.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AnrTracer.exit(17380);
    }
  }

  @Override
  public void updateStickerGroup(StickerGroup entity) {
    AnrTracer.enter(17383);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows is discarded, so updating a group that was never stored is a
      // silent no-op rather than an insert.
      __updateAdapterOfStickerGroup.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AnrTracer.exit(17383);
    }
  }

  @Override
  public StickerGroup findStickerGroup(Integer id) {
    AnrTracer.enter(17384);
    final String _sql = "select * from STICKER_MATERIAL_GROUP where GroupId = ?";
    // The query comes from a pool sized for one argument; the finally block must release it so it
    // can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and "GroupId = NULL" matches no row in SQL, so the method then
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal; reads are not
    // wrapped in a transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A schema missing any
      // of these columns throws here instead of reading the wrong column.
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupName");
      final int _cursorIndexOfGroupPaidState = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupPaidState");
      final int _cursorIndexOfGroupTag = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupTag");
      final int _cursorIndexOfInternalState = CursorUtil.getColumnIndexOrThrow(_cursor, "InternalState");
      final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "DownloadType");
      final int _cursorIndexOfGroupSceneImage = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupSceneImage");
      final int _cursorIndexOfGroupThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupThumbnail");
      final int _cursorIndexOfEnableTint = CursorUtil.getColumnIndexOrThrow(_cursor, "StickerEnableTint");
      final int _cursorIndexOfStickerCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "StickerCreator");
      final int _cursorIndexOfStickerBg = CursorUtil.getColumnIndexOrThrow(_cursor, "StickerBg");
      final int _cursorIndexOfGroupCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupCoverImage");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      final int _cursorIndexOfLocalInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "localInsertTime");
      final int _cursorIndexOfDisplayIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "displayIcon");
      final int _cursorIndexOfGroupSort = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupSort");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfLockLocalState = CursorUtil.getColumnIndexOrThrow(_cursor, "LockLocalState");
      final int _cursorIndexOfNeedShow = CursorUtil.getColumnIndexOrThrow(_cursor, "NeedShow");
      final StickerGroup _result;
      // Only the first row is read; with no row the result is null, so callers must handle a
      // missing group.
      if(_cursor.moveToFirst()) {
        _result = new StickerGroup();
        _result.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _result.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        _result.setGroupPaidState(_cursor.getInt(_cursorIndexOfGroupPaidState));
        _result.setGroupTag(_cursor.getInt(_cursorIndexOfGroupTag));
        _result.setInternalState(_cursor.getInt(_cursorIndexOfInternalState));
        _result.setDownloadType(_cursor.getInt(_cursorIndexOfDownloadType));
        _result.setGroupSceneImage(_cursor.getString(_cursorIndexOfGroupSceneImage));
        _result.setGroupThumbnail(_cursor.getString(_cursorIndexOfGroupThumbnail));
        _result.setEnableTint(_cursor.getInt(_cursorIndexOfEnableTint));
        _result.setStickerCreator(_cursor.getString(_cursorIndexOfStickerCreator));
        _result.setStickerBg(_cursor.getString(_cursorIndexOfStickerBg));
        _result.setGroupCoverImage(_cursor.getString(_cursorIndexOfGroupCoverImage));
        // updateAt and localInsertTime are read with getLong, matching how they were bound; the
        // other numeric columns are read with getInt.
        _result.setUpdateAt(_cursor.getLong(_cursorIndexOfUpdateAt));
        _result.setLocalInsertTime(_cursor.getLong(_cursorIndexOfLocalInsertTime));
        _result.setDisplayIcon(_cursor.getString(_cursorIndexOfDisplayIcon));
        _result.setGroupSort(_cursor.getInt(_cursorIndexOfGroupSort));
        _result.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
        _result.setAvailable(_cursor.getInt(_cursorIndexOfAvailable));
        _result.setLockLocalState(_cursor.getInt(_cursorIndexOfLockLocalState));
        _result.setNeedShow(_cursor.getInt(_cursorIndexOfNeedShow));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen on success and on
      // exception.
      _cursor.close();
      _statement.release();
      AnrTracer.exit(17384);
    }
  }

  @Override
  public List<Integer> getAllKeys() {
    AnrTracer.enter(17385);
    // Selects a single column, so each value is read at cursor index 0 without a name lookup.
    final String _sql = "select GroupId from STICKER_MATERIAL_GROUP";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count; an empty table yields an empty list, never null.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Checking isNull keeps a NULL key as a null entry instead of turning it into 0 through
        // getInt.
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
      AnrTracer.exit(17385);
    }
  }

  @Override
  public List<StickerGroup> getAllStickerGroups() {
    AnrTracer.enter(17386);
    // With no ORDER BY, rows arrive in whatever order SQLite returns them, so callers should not
    // rely on sort order.
    final String _sql = "select * from STICKER_MATERIAL_GROUP";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupName");
      final int _cursorIndexOfGroupPaidState = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupPaidState");
      final int _cursorIndexOfGroupTag = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupTag");
      final int _cursorIndexOfInternalState = CursorUtil.getColumnIndexOrThrow(_cursor, "InternalState");
      final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "DownloadType");
      final int _cursorIndexOfGroupSceneImage = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupSceneImage");
      final int _cursorIndexOfGroupThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupThumbnail");
      final int _cursorIndexOfEnableTint = CursorUtil.getColumnIndexOrThrow(_cursor, "StickerEnableTint");
      final int _cursorIndexOfStickerCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "StickerCreator");
      final int _cursorIndexOfStickerBg = CursorUtil.getColumnIndexOrThrow(_cursor, "StickerBg");
      final int _cursorIndexOfGroupCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupCoverImage");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      final int _cursorIndexOfLocalInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "localInsertTime");
      final int _cursorIndexOfDisplayIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "displayIcon");
      final int _cursorIndexOfGroupSort = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupSort");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfLockLocalState = CursorUtil.getColumnIndexOrThrow(_cursor, "LockLocalState");
      final int _cursorIndexOfNeedShow = CursorUtil.getColumnIndexOrThrow(_cursor, "NeedShow");
      final List<StickerGroup> _result = new ArrayList<StickerGroup>(_cursor.getCount());
      // A new StickerGroup is created for each row, so no returned item shares state with another.
      while(_cursor.moveToNext()) {
        final StickerGroup _item;
        _item = new StickerGroup();
        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        _item.setGroupPaidState(_cursor.getInt(_cursorIndexOfGroupPaidState));
        _item.setGroupTag(_cursor.getInt(_cursorIndexOfGroupTag));
        _item.setInternalState(_cursor.getInt(_cursorIndexOfInternalState));
        _item.setDownloadType(_cursor.getInt(_cursorIndexOfDownloadType));
        _item.setGroupSceneImage(_cursor.getString(_cursorIndexOfGroupSceneImage));
        _item.setGroupThumbnail(_cursor.getString(_cursorIndexOfGroupThumbnail));
        _item.setEnableTint(_cursor.getInt(_cursorIndexOfEnableTint));
        _item.setStickerCreator(_cursor.getString(_cursorIndexOfStickerCreator));
        _item.setStickerBg(_cursor.getString(_cursorIndexOfStickerBg));
        _item.setGroupCoverImage(_cursor.getString(_cursorIndexOfGroupCoverImage));
        _item.setUpdateAt(_cursor.getLong(_cursorIndexOfUpdateAt));
        _item.setLocalInsertTime(_cursor.getLong(_cursorIndexOfLocalInsertTime));
        _item.setDisplayIcon(_cursor.getString(_cursorIndexOfDisplayIcon));
        _item.setGroupSort(_cursor.getInt(_cursorIndexOfGroupSort));
        _item.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
        _item.setAvailable(_cursor.getInt(_cursorIndexOfAvailable));
        _item.setLockLocalState(_cursor.getInt(_cursorIndexOfLockLocalState));
        _item.setNeedShow(_cursor.getInt(_cursorIndexOfNeedShow));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.exit(17386);
    }
  }

  @Override
  public void updateStickerGroups(StickerGroup... updateGroups) {
    AnrTracer.enter(17382);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple applies the update statement to each element in turn inside this one
      // transaction; a throw on any element rolls back the earlier ones.
      __updateAdapterOfStickerGroup.handleMultiple(updateGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AnrTracer.exit(17382);
    }
  }

  @Override
  public void deleteStickerGroups(StickerGroup... delete_groups) {
    AnrTracer.enter(17381);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes every given group by GroupId in one transaction, all or nothing; groups with no
      // stored row are skipped silently.
      __deletionAdapterOfStickerGroup.handleMultiple(delete_groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AnrTracer.exit(17381);
    }
  }

  /**
   * This and the wrappers below add a second trace id around the interface method. That gives one
   * enter/exit pair for the wrapper and one for the inner call.
   */
  public void insert(StickerGroup sticker_group) {
    AnrTracer.enter(17392);
    insertStickerGroup(sticker_group);
    AnrTracer.exit(17392);
  }

  /**
   * Passes the array straight on as the varargs argument, so all elements share one transaction.
   */
  public void insertAll(StickerGroup[] sticker_group) {
    AnrTracer.enter(17389);
    insertStickerGroups(sticker_group);
    AnrTracer.exit(17389);
  }

  public void delete(StickerGroup group) {
    AnrTracer.enter(17390);
    deleteStickerGroup(group);
    AnrTracer.exit(17390);
  }

  public void deleteAll(StickerGroup[] delete_groups) {
    AnrTracer.enter(17387);
    deleteStickerGroups(delete_groups);
    AnrTracer.exit(17387);
  }

  public void update(StickerGroup entity) {
    AnrTracer.enter(17391);
    updateStickerGroup(entity);
    AnrTracer.exit(17391);
  }

  /**
   * The cast requires an Integer or null, and any other type throws ClassCastException. A null id
   * or an unknown id returns null, typed as Object.
   */
  public Object getByIdBoxed(Object id) {
    AnrTracer.enter(17393);
    StickerGroup _result = findStickerGroup((Integer) id);
    AnrTracer.exit(17393);
    return _result;
  }

  /**
   * Delegates to updateStickerGroups, so the whole array is updated in one transaction.
   */
  public void updateAll(StickerGroup[] updateGroups) {
    AnrTracer.enter(17388);
    updateStickerGroups(updateGroups);
    AnrTracer.exit(17388);
  }
}
