/*
 * Stores and reads FilterGroup rows in the FILTER_GROUP_INFO table through the RoomDatabase passed
 * to the constructor. Three statement adapters are built once and hold the insert-or-replace,
 * delete-by-GroupId and full-row update SQL, binding a FilterGroup's getters to their
 * placeholders. Each write method wraps one adapter call in its own transaction. Each query takes
 * a pooled RoomSQLiteQuery, maps cursor columns to FilterGroup setters by name, and closes the
 * cursor and releases the statement in a finally block. The Object-typed methods at the end cast
 * their arguments and forward to the typed ones, and every method brackets its work with AnrTracer
 * enter and exit calls that share one id.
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
import com.renvozo.template.bean.FilterGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The only state is the database and three adapters, all final and set in the constructor, so each
 * call works from the same statements and the same database.
 */
public final class FilterGroupDao2 implements FilterGroupDao {
  /**
   * Shared by every method: it runs the transactions, makes the thread-context check and executes
   * the queries.
   */
  private final RoomDatabase __db;

  /**
   * Each adapter builds its SQL from createQuery and binds through bindValues; the column order in
   * that SQL fixes the placeholder numbers bindValues must use.
   */
  private final EntityInsertionAdapter<FilterGroup> __insertionAdapterOfFilterGroup;

  private final EntityDeletionOrUpdateAdapter<FilterGroup> __deletionAdapterOfFilterGroup;

  private final EntityDeletionOrUpdateAdapter<FilterGroup> __updateAdapterOfFilterGroup;

  public FilterGroupDao2(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterGroup = new EntityInsertionAdapter<FilterGroup>(__db) {
      @Override
      public String createQuery() {
        AnrTracer.recordEnter(12776);
        AnrTracer.recordExit(12776);
        // OR REPLACE makes SQLite delete any stored row that clashes on a unique key or constraint
        // and then insert this one, so re-inserting a clashing group overwrites it instead of
        // failing. The seventeen placeholders follow the listed column order.
        return "INSERT OR REPLACE INTO `" + "FILTER_GROUP_INFO" + "` (`" + "GroupId" + "`,`" + "FilterCount" + "`,`" + "GroupName" + "`,`" + "GroupDesc" + "`,`" + "GroupPaidState" + "`,`" + "GroupThumbnail" + "`,`" + "GroupPaidInfo" + "`,`" + "isAvailable" + "`,`" + "GroupSort" + "`,`" + "GroupTag" + "`,`" + "InternalState" + "`,`" + "DownloadType" + "`,`" + "GroupPrice" + "`,`" + "CategoryId" + "`,`" + "GroupColor" + "`,`" + "updateAt" + "`,`" + "localInsertTime" + "`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds placeholders 1 to 17 in the same order as the column list; reordering either side
      // stores values in the wrong columns without any error. A null String field is bound as SQL
      // NULL, while every numeric getter is bound with bindLong.
      public void bindValues(SupportSQLiteStatement stmt, FilterGroup value) {
        AnrTracer.recordEnter(12777);
        stmt.bindLong(1, value.getGroupId());
        stmt.bindLong(2, value.getFilterCount());
        if (value.getGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupName());
        }
        if (value.getGroupDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupDesc());
        }
        stmt.bindLong(5, value.getGroupPaidState());
        if (value.getGroupThumbnail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroupThumbnail());
        }
        if (value.getGroupPaidInfo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroupPaidInfo());
        }
        stmt.bindLong(8, value.getIsAvailable());
        stmt.bindLong(9, value.getGroupSort());
        stmt.bindLong(10, value.getGroupTag());
        stmt.bindLong(11, value.getInternalState());
        stmt.bindLong(12, value.getDownloadType());
        if (value.getGroupPrice() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGroupPrice());
        }
        stmt.bindLong(14, value.getCategoryId());
        if (value.getGroupColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGroupColor());
        }
        // updateAt and localInsertTime go in as longs, matching the getLong reads in the queries,
        // while the other numeric columns are read back with getInt.
        stmt.bindLong(16, value.getUpdateAt());
        stmt.bindLong(17, value.getLocalInsertTime());
        AnrTracer.recordExit(12777);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterGroup value) {
        AnrTracer.recordEnter(12778);
        this.bindValues(stmt, value);
        AnrTracer.recordExit(12778);
      }
    };
    // Delete adapter, used by both the single and the batch delete methods.
    this.__deletionAdapterOfFilterGroup = new EntityDeletionOrUpdateAdapter<FilterGroup>(__db) {
      @Override
      public String createQuery() {
        AnrTracer.recordEnter(7511);
        AnrTracer.recordExit(7511);
        // Only GroupId is matched, so the other fields of the passed group play no part; a group
        // whose id has no stored row deletes nothing.
        return "DELETE FROM `" + "FILTER_GROUP_INFO" + "` WHERE `" + "GroupId" + "` = ?";
      }

      public void bindValues(SupportSQLiteStatement stmt, FilterGroup value) {
        AnrTracer.recordEnter(7512);
        stmt.bindLong(1, value.getGroupId());
        AnrTracer.recordExit(7512);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterGroup value) {
        AnrTracer.recordEnter(7513);
        this.bindValues(stmt, value);
        AnrTracer.recordExit(7513);
      }
    };
    // Update adapter, shared by updateFilterGroup and updateFilterGroupArray.
    this.__updateAdapterOfFilterGroup = new EntityDeletionOrUpdateAdapter<FilterGroup>(__db) {
      @Override
      public String createQuery() {
        AnrTracer.recordEnter(1695);
        AnrTracer.recordExit(1695);
        // UPDATE OR ABORT stops this statement with an error on a constraint violation and undoes
        // its changes; the error then leaves the caller's try block, so the surrounding
        // transaction rolls back. The WHERE clause is the eighteenth placeholder.
        return "UPDATE OR ABORT `" + "FILTER_GROUP_INFO" + "` SET `" + "GroupId" + "` = ?,`" + "FilterCount" + "` = ?,`" + "GroupName" + "` = ?,`" + "GroupDesc" + "` = ?,`" + "GroupPaidState" + "` = ?,`" + "GroupThumbnail" + "` = ?,`" + "GroupPaidInfo" + "` = ?,`" + "isAvailable" + "` = ?,`" + "GroupSort" + "` = ?,`" + "GroupTag" + "` = ?,`" + "InternalState" + "` = ?,`" + "DownloadType" + "` = ?,`" + "GroupPrice" + "` = ?,`" + "CategoryId" + "` = ?,`" + "GroupColor" + "` = ?,`" + "updateAt" + "` = ?,`" + "localInsertTime" + "` = ? WHERE `" + "GroupId" + "` = ?";
      }

      // Placeholders 1 to 17 mirror the insert binding, and 18 repeats GroupId for the WHERE
      // clause. Because SET and WHERE take the same id, this update cannot move a row to a new
      // GroupId: a group with id 7 rewrites row 7, and if there is no row 7 nothing changes.
      public void bindValues(SupportSQLiteStatement stmt, FilterGroup value) {
        AnrTracer.recordEnter(1696);
        stmt.bindLong(1, value.getGroupId());
        stmt.bindLong(2, value.getFilterCount());
        if (value.getGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupName());
        }
        if (value.getGroupDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupDesc());
        }
        stmt.bindLong(5, value.getGroupPaidState());
        if (value.getGroupThumbnail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroupThumbnail());
        }
        if (value.getGroupPaidInfo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroupPaidInfo());
        }
        stmt.bindLong(8, value.getIsAvailable());
        stmt.bindLong(9, value.getGroupSort());
        stmt.bindLong(10, value.getGroupTag());
        stmt.bindLong(11, value.getInternalState());
        stmt.bindLong(12, value.getDownloadType());
        if (value.getGroupPrice() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGroupPrice());
        }
        stmt.bindLong(14, value.getCategoryId());
        if (value.getGroupColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGroupColor());
        }
        stmt.bindLong(16, value.getUpdateAt());
        stmt.bindLong(17, value.getLocalInsertTime());
        stmt.bindLong(18, value.getGroupId());
        AnrTracer.recordExit(1696);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterGroup value) {
        AnrTracer.recordEnter(1697);
        this.bindValues(stmt, value);
        AnrTracer.recordExit(1697);
      }
    };
  }

  @Override
  public void insertFilterGroup(FilterGroup _filterGroup) {
    AnrTracer.recordEnter(41725);
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfFilterGroup.insert(_filterGroup);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      AnrTracer.recordExit(41725);
    }
  }

  @Override
  public void insertFilterGroupArray(FilterGroup[] filterGroups) {
    AnrTracer.recordEnter(41726);
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfFilterGroup.insert(filterGroups);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      AnrTracer.recordExit(41726);
    }
  }

  @Override
  public void deleteFilterGroup(FilterGroup _filterGroup) {
    AnrTracer.recordEnter(41727);
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfFilterGroup.handle(_filterGroup);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      AnrTracer.recordExit(41727);
    }
  }

  @Override
  public void deleteFilterGroupArray(FilterGroup[] filterGroups) {
    AnrTracer.recordEnter(41728);
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfFilterGroup.handleMultiple(filterGroups);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      AnrTracer.recordExit(41728);
    }
  }

  @Override
  public void updateFilterGroup(FilterGroup _filterGroup) {
    AnrTracer.recordEnter(41730);
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfFilterGroup.handle(_filterGroup);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      AnrTracer.recordExit(41730);
    }
  }

  @Override
  public void updateFilterGroupArray(FilterGroup[] filterGroups) {
    AnrTracer.recordEnter(41729);
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfFilterGroup.handleMultiple(filterGroups);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      AnrTracer.recordExit(41729);
    }
  }

  @Override
  public FilterGroup getFilterGroupById(Integer id) {
    AnrTracer.recordEnter(41731);
    final String _sql = "select * from FILTER_GROUP_INFO where GroupId=?";
    // acquire takes a statement sized for one argument from Room's shared pool; release in the
    // finally block returns it, so the statement must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    this.__db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query cannot be cancelled through this call.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; getColumnIndexOrThrow
      // throws if the result lacks a named column.
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfFilterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterCount");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupName");
      final int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupDesc");
      final int _cursorIndexOfGroupPaidState = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupPaidState");
      final int _cursorIndexOfGroupThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupThumbnail");
      final int _cursorIndexOfGroupPaidInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupPaidInfo");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfGroupSort = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupSort");
      final int _cursorIndexOfGroupTag = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupTag");
      final int _cursorIndexOfInternalState = CursorUtil.getColumnIndexOrThrow(_cursor, "InternalState");
      final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "DownloadType");
      final int _cursorIndexOfGroupPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupPrice");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
      final int _cursorIndexOfGroupColor = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupColor");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      final int _cursorIndexOfLocalInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "localInsertTime");
      final FilterGroup _result;
      // Only the first row is read; moveToFirst returns false on an empty result, which leads to
      // the null return.
      if(_cursor.moveToFirst()) {
        _result = new FilterGroup();
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final int _tmpFilterCount;
        _tmpFilterCount = _cursor.getInt(_cursorIndexOfFilterCount);
        _result.setFilterCount(_tmpFilterCount);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _result.setGroupName(_tmpGroupName);
        final String _tmpGroupDesc;
        _tmpGroupDesc = _cursor.getString(_cursorIndexOfGroupDesc);
        _result.setGroupDesc(_tmpGroupDesc);
        final int _tmpGroupPaidState;
        _tmpGroupPaidState = _cursor.getInt(_cursorIndexOfGroupPaidState);
        _result.setGroupPaidState(_tmpGroupPaidState);
        final String _tmpGroupThumbnail;
        _tmpGroupThumbnail = _cursor.getString(_cursorIndexOfGroupThumbnail);
        _result.setGroupThumbnail(_tmpGroupThumbnail);
        final String _tmpGroupPaidInfo;
        _tmpGroupPaidInfo = _cursor.getString(_cursorIndexOfGroupPaidInfo);
        _result.setGroupPaidInfo(_tmpGroupPaidInfo);
        final int _tmpIsAvailable;
        _tmpIsAvailable = _cursor.getInt(_cursorIndexOfIsAvailable);
        _result.setIsAvailable(_tmpIsAvailable);
        final int _tmpGroupSort;
        _tmpGroupSort = _cursor.getInt(_cursorIndexOfGroupSort);
        _result.setGroupSort(_tmpGroupSort);
        final int _tmpGroupTag;
        _tmpGroupTag = _cursor.getInt(_cursorIndexOfGroupTag);
        _result.setGroupTag(_tmpGroupTag);
        final int _tmpInternalState;
        _tmpInternalState = _cursor.getInt(_cursorIndexOfInternalState);
        _result.setInternalState(_tmpInternalState);
        final int _tmpDownloadType;
        _tmpDownloadType = _cursor.getInt(_cursorIndexOfDownloadType);
        _result.setDownloadType(_tmpDownloadType);
        final String _tmpGroupPrice;
        _tmpGroupPrice = _cursor.getString(_cursorIndexOfGroupPrice);
        _result.setGroupPrice(_tmpGroupPrice);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpGroupColor;
        _tmpGroupColor = _cursor.getString(_cursorIndexOfGroupColor);
        _result.setGroupColor(_tmpGroupColor);
        // updateAt and localInsertTime are read as long so values beyond int range survive the
        // round trip.
        final long _tmpUpdateAt;
        _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        _result.setUpdateAt(_tmpUpdateAt);
        final long _tmpLocalInsertTime;
        _tmpLocalInsertTime = _cursor.getLong(_cursorIndexOfLocalInsertTime);
        _result.setLocalInsertTime(_tmpLocalInsertTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and the tracer exit still
      // runs when mapping throws.
      _cursor.close();
      _statement.release();
      AnrTracer.recordExit(41731);
    }
  }

  @Override
  public List<FilterGroup> getAllFilterGroups() {
    AnrTracer.recordEnter(41733);
    // The lower-case name refers to the same FILTER_GROUP_INFO table, since SQLite matches table
    // names regardless of case. With no ORDER BY, row order is whatever SQLite returns.
    final String _sql = "select * from filter_group_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupId");
      final int _cursorIndexOfFilterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "FilterCount");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupName");
      final int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupDesc");
      final int _cursorIndexOfGroupPaidState = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupPaidState");
      final int _cursorIndexOfGroupThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupThumbnail");
      final int _cursorIndexOfGroupPaidInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupPaidInfo");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfGroupSort = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupSort");
      final int _cursorIndexOfGroupTag = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupTag");
      final int _cursorIndexOfInternalState = CursorUtil.getColumnIndexOrThrow(_cursor, "InternalState");
      final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "DownloadType");
      final int _cursorIndexOfGroupPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupPrice");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
      final int _cursorIndexOfGroupColor = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupColor");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      final int _cursorIndexOfLocalInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "localInsertTime");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<FilterGroup> _result = new ArrayList<FilterGroup>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while (_cursor.moveToNext()) {
        final FilterGroup _item;
        _item = new FilterGroup();
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final int _tmpFilterCount;
        _tmpFilterCount = _cursor.getInt(_cursorIndexOfFilterCount);
        _item.setFilterCount(_tmpFilterCount);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final String _tmpGroupDesc;
        _tmpGroupDesc = _cursor.getString(_cursorIndexOfGroupDesc);
        _item.setGroupDesc(_tmpGroupDesc);
        final int _tmpGroupPaidState;
        _tmpGroupPaidState = _cursor.getInt(_cursorIndexOfGroupPaidState);
        _item.setGroupPaidState(_tmpGroupPaidState);
        final String _tmpGroupThumbnail;
        _tmpGroupThumbnail = _cursor.getString(_cursorIndexOfGroupThumbnail);
        _item.setGroupThumbnail(_tmpGroupThumbnail);
        final String _tmpGroupPaidInfo;
        _tmpGroupPaidInfo = _cursor.getString(_cursorIndexOfGroupPaidInfo);
        _item.setGroupPaidInfo(_tmpGroupPaidInfo);
        final int _tmpIsAvailable;
        _tmpIsAvailable = _cursor.getInt(_cursorIndexOfIsAvailable);
        _item.setIsAvailable(_tmpIsAvailable);
        final int _tmpGroupSort;
        _tmpGroupSort = _cursor.getInt(_cursorIndexOfGroupSort);
        _item.setGroupSort(_tmpGroupSort);
        final int _tmpGroupTag;
        _tmpGroupTag = _cursor.getInt(_cursorIndexOfGroupTag);
        _item.setGroupTag(_tmpGroupTag);
        final int _tmpInternalState;
        _tmpInternalState = _cursor.getInt(_cursorIndexOfInternalState);
        _item.setInternalState(_tmpInternalState);
        final int _tmpDownloadType;
        _tmpDownloadType = _cursor.getInt(_cursorIndexOfDownloadType);
        _item.setDownloadType(_tmpDownloadType);
        final String _tmpGroupPrice;
        _tmpGroupPrice = _cursor.getString(_cursorIndexOfGroupPrice);
        _item.setGroupPrice(_tmpGroupPrice);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpGroupColor;
        _tmpGroupColor = _cursor.getString(_cursorIndexOfGroupColor);
        _item.setGroupColor(_tmpGroupColor);
        final long _tmpUpdateAt;
        _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        _item.setUpdateAt(_tmpUpdateAt);
        final long _tmpLocalInsertTime;
        _tmpLocalInsertTime = _cursor.getLong(_cursorIndexOfLocalInsertTime);
        _item.setLocalInsertTime(_tmpLocalInsertTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.recordExit(41733);
    }
  }

  @Override
  public List<Integer> getAllKeys() {
    AnrTracer.recordEnter(41732);
    // Selects only GroupId, so column index 0 below refers to it.
    final String _sql = "select GroupId from FILTER_GROUP_INFO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // A NULL GroupId is checked first and stored as a null entry, so the returned list can
        // contain nulls.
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
      AnrTracer.recordExit(41732);
    }
  }

  /**
   * The cast needs the runtime array type to be FilterGroup[] or a subtype. An Object[] that
   * merely holds FilterGroup elements throws ClassCastException before any deletion starts.
   */
  public void deleteAll(Object[] ts) {
    AnrTracer.recordEnter(41734);
    deleteFilterGroupArray((FilterGroup[]) ts);
    AnrTracer.recordExit(41734);
  }

  /**
   * Same array-type rule as deleteAll; forwards to the single-transaction batch insert.
   */
  public void insertAll(Object[] ts) {
    AnrTracer.recordEnter(41736);
    insertFilterGroupArray((FilterGroup[]) ts);
    AnrTracer.recordExit(41736);
  }

  /**
   * Same array-type rule as deleteAll; forwards to the batch update, so all elements commit or
   * roll back together.
   */
  public void updateAll(Object[] ts) {
    AnrTracer.recordEnter(41735);
    updateFilterGroupArray((FilterGroup[]) ts);
    AnrTracer.recordExit(41735);
  }

  /**
   * A non-FilterGroup argument throws ClassCastException; a null passes the cast and reaches
   * deleteFilterGroup.
   */
  public void delete(Object t) {
    AnrTracer.recordEnter(41737);
    deleteFilterGroup((FilterGroup) t);
    AnrTracer.recordExit(41737);
  }

  public void update(Object t) {
    AnrTracer.recordEnter(41738);
    updateFilterGroup((FilterGroup) t);
    AnrTracer.recordExit(41738);
  }

  public void insert(Object t) {
    AnrTracer.recordEnter(41739);
    insertFilterGroup((FilterGroup) t);
    AnrTracer.recordExit(41739);
  }

  /**
   * The key must be an Integer: a Long such as 5L fails the cast with ClassCastException, while a
   * null key passes and, as in getFilterGroupById, returns null.
   */
  public Object queryByKey(Object key) {
    AnrTracer.recordEnter(41740);
    FilterGroup filterGroup = getFilterGroupById((Integer) key);
    AnrTracer.recordExit(41740);
    return filterGroup;
  }
}
