/*
 * Stores and reads ArMaterialGroup rows in the AR_MATERIAL_GROUP table through Room. The
 * constructor builds three statement adapters that hold the insert, delete-by-_id and update SQL,
 * and each adapter copies entity fields into numbered parameters. The write methods run those
 * adapters inside a database transaction. The read methods acquire a RoomSQLiteQuery, run it
 * through DBUtil.query, turn each cursor row back into an ArMaterialGroup, and close the cursor
 * and release the query in a finally block. Every DAO method brackets its work with a tracer
 * enter/exit pair keyed by a number, with exit placed in the finally block so it runs even when
 * the database call throws.
 */
package app.material.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvozo.template.bean.ArMaterialGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements ArMaterialGroupDao over one RoomDatabase. The insert and update adapters and the
 * three row-mapping read methods must all list the same 19 columns. In the SQL the order is `_id`
 * through `LITERAL`, and in the bind methods it is positions 1 through 19; adding a column means
 * changing all of these places together.
 */
public final class ArMaterialGroupDaoImpl implements ArMaterialGroupDao {
  /**
   * The single database that every adapter and query in this class runs against; the write methods
   * open and close their transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Inserts with INSERT OR REPLACE, so when a new row clashes with an existing row on a uniqueness
   * constraint, the old row is replaced instead of the insert failing.
   */
  private final EntityInsertionAdapter<ArMaterialGroup> __insertionAdapterOfArMaterialGroup;

  /**
   * Deletes by `_id` alone; only the id of the passed entity is read, and every other field is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ArMaterialGroup> __deletionAdapterOfArMaterialGroup;

  /**
   * Updates every column of the row whose `_id` equals the entity's id, binding 20 parameters: 19
   * for the SET list and one for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<ArMaterialGroup> __updateAdapterOfArMaterialGroup;

  /**
   * All three adapters take the same database, so their statements join whatever transaction the
   * calling DAO method has opened on it.
   */
  public ArMaterialGroupDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArMaterialGroup = new EntityInsertionAdapter<ArMaterialGroup>(__db) {
      @Override
      public String createQuery() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26060);
        com.renvozo.library.appcia.anr.AnrTracer.exit(26060);
        // The 19 placeholders are filled by bind() below at positions 1 to 19, in exactly this
        // column order.
        return "INSERT OR REPLACE INTO `AR_MATERIAL_GROUP` (`_id`,`NUMBER`,`VERSION_CONTROL`,`MIN_VERSION`,`MAX_VERSION`,`END_TIME`,`ICON`,`TITLE`,`SORT`,`GROUP_RED`,`ONLINE_AT`,`SEQUENCE`,`IS_RED`,`IS_IP`,`AD_SLOT_ID`,`IP_LOGO`,`IP_GROUP_SORT`,`LITERAL_ICON`,`LITERAL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArMaterialGroup value) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26061);
        // id is a boxed Long, so a missing id is bound as SQL NULL rather than unboxed, which
        // would throw a NullPointerException.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        // Primitive int and long fields cannot be null, so they are bound directly with bindLong;
        // int values widen to long.
        stmt.bindLong(2, value.number);
        stmt.bindLong(3, value.versionControl);
        // Each String column is checked first and sent through bindNull when absent, because
        // bindString is given only non-null values here.
        if (value.minVersion == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.minVersion);
        }
        if (value.maxVersion == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.maxVersion);
        }
        // endTime is a long, so bindLong stores it without narrowing, unlike the int columns
        // around it.
        stmt.bindLong(6, value.endTime);
        if (value.icon == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.icon);
        }
        if (value.title == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.title);
        }
        stmt.bindLong(9, value.sort);
        stmt.bindLong(10, value.groupRed);
        stmt.bindLong(11, value.onlineAt);
        if (value.sequence == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.sequence);
        }
        stmt.bindLong(13, value.isRed);
        stmt.bindLong(14, value.isIp);
        if (value.adSlotId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.adSlotId);
        }
        if (value.ipLogo == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.ipLogo);
        }
        stmt.bindLong(17, value.ipGroupSort);
        // literalIcon is bound as a number, while the literal column at position 19 is bound as
        // text.
        stmt.bindLong(18, value.literalIcon);
        if (value.literal == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.literal);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(26061);
      }
    };
    this.__deletionAdapterOfArMaterialGroup = new EntityDeletionOrUpdateAdapter<ArMaterialGroup>(__db) {
      @Override
      public String createQuery() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(15664);
        com.renvozo.library.appcia.anr.AnrTracer.exit(15664);
        // A null id binds NULL, and `_id = NULL` is never true in SQL, so deleting an entity that
        // has no id removes no rows.
        return "DELETE FROM `AR_MATERIAL_GROUP` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArMaterialGroup value) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(15665);
        // The same null check as the insert adapter, but only parameter 1 exists in this
        // statement.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(15665);
      }
    };
    this.__updateAdapterOfArMaterialGroup = new EntityDeletionOrUpdateAdapter<ArMaterialGroup>(__db) {
      @Override
      public String createQuery() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14233);
        com.renvozo.library.appcia.anr.AnrTracer.exit(14233);
        // `_id` is set to its own value at position 1 and matched again at position 20. OR ABORT
        // means a constraint violation stops the statement and surfaces as an exception instead of
        // replacing rows.
        return "UPDATE OR ABORT `AR_MATERIAL_GROUP` SET `_id` = ?,`NUMBER` = ?,`VERSION_CONTROL` = ?,`MIN_VERSION` = ?,`MAX_VERSION` = ?,`END_TIME` = ?,`ICON` = ?,`TITLE` = ?,`SORT` = ?,`GROUP_RED` = ?,`ONLINE_AT` = ?,`SEQUENCE` = ?,`IS_RED` = ?,`IS_IP` = ?,`AD_SLOT_ID` = ?,`IP_LOGO` = ?,`IP_GROUP_SORT` = ?,`LITERAL_ICON` = ?,`LITERAL` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArMaterialGroup value) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14234);
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        // Positions 2 to 19 mirror the insert adapter one for one, so a column added to one
        // adapter must be added to both.
        stmt.bindLong(2, value.number);
        stmt.bindLong(3, value.versionControl);
        if (value.minVersion == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.minVersion);
        }
        if (value.maxVersion == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.maxVersion);
        }
        stmt.bindLong(6, value.endTime);
        if (value.icon == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.icon);
        }
        if (value.title == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.title);
        }
        stmt.bindLong(9, value.sort);
        stmt.bindLong(10, value.groupRed);
        stmt.bindLong(11, value.onlineAt);
        if (value.sequence == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.sequence);
        }
        stmt.bindLong(13, value.isRed);
        stmt.bindLong(14, value.isIp);
        if (value.adSlotId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.adSlotId);
        }
        if (value.ipLogo == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.ipLogo);
        }
        stmt.bindLong(17, value.ipGroupSort);
        stmt.bindLong(18, value.literalIcon);
        if (value.literal == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.literal);
        }
        // The WHERE parameter repeats the id from position 1. An entity with a null id matches no
        // row, so its update changes nothing.
        if (value.id == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.id);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(14234);
      }
    };
  }

  /**
   * All elements are inserted in one transaction. If any insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls back every row of the batch; an empty array commits an
   * empty transaction.
   */
  @Override
  public void insertAll(final ArMaterialGroup[] groups) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(13119);
    // Room rejects this blocking call when the current thread is inside a suspending transaction;
    // every method here makes the same check before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArMaterialGroup.insert(groups);
      // Marking success must be the last step in the try; anything that throws before it causes
      // endTransaction to roll back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed, whether it commits or
      // rolls back.
      __db.endTransaction();
      com.renvozo.library.appcia.anr.AnrTracer.exit(13119);
    }
  }

  /**
   * handle() returns the number of rows deleted, but that count is dropped here, so callers cannot
   * tell whether a row matched.
   */
  @Override
  public void delete(final ArMaterialGroup group) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(13122);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfArMaterialGroup.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      com.renvozo.library.appcia.anr.AnrTracer.exit(13122);
    }
  }

  /**
   * handleMultiple deletes each element by its id inside the single transaction, so a failure
   * partway through also undoes the earlier deletes.
   */
  @Override
  public void deleteAll(final ArMaterialGroup[] group) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(13121);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfArMaterialGroup.handleMultiple(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      com.renvozo.library.appcia.anr.AnrTracer.exit(13121);
    }
  }

  /**
   * A single-entity insert still opens a transaction so that it follows the same commit and
   * rollback path as insertAll.
   */
  @Override
  public void insert(final ArMaterialGroup group) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(13120);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArMaterialGroup.insert(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      com.renvozo.library.appcia.anr.AnrTracer.exit(13120);
    }
  }

  /**
   * The affected-row count from handle() is ignored, so updating an entity whose id is not in the
   * table fails silently.
   */
  @Override
  public void update(final ArMaterialGroup group) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(13124);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfArMaterialGroup.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      com.renvozo.library.appcia.anr.AnrTracer.exit(13124);
    }
  }

  /**
   * All updates commit together or roll back together; an exception from OR ABORT on one element
   * undoes the whole batch.
   */
  @Override
  public void updateAll(final ArMaterialGroup[] groups) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(13123);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfArMaterialGroup.handleMultiple(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      com.renvozo.library.appcia.anr.AnrTracer.exit(13123);
    }
  }

  /**
   * Returns the NUMBER of every row ordered by IP_GROUP_SORT ascending. For example, rows (NUMBER
   * 5, IP_GROUP_SORT 2) and (NUMBER 3, IP_GROUP_SORT 1) give [3, 5]; rows with equal IP_GROUP_SORT
   * come back in no guaranteed order.
   */
  @Override
  public List<Integer> getAllKeys() {
    com.renvozo.library.appcia.anr.AnrTracer.enter(13127);
    final String _sql = "select NUMBER from AR_MATERIAL_GROUP order by IP_GROUP_SORT ASC";
    // The query takes no arguments. The acquired statement comes from Room's pool, so it must be
    // released in the finally block once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor into memory first, and the null
    // argument means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count up front so it does not grow while rows are read.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 is the only column selected. A NULL NUMBER becomes a null Integer in the list
        // instead of being read as a number.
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
      com.renvozo.library.appcia.anr.AnrTracer.exit(13127);
    }
  }

  /**
   * Loads every row with no ORDER BY, so the list order is whatever SQLite returns. The lowercase
   * table name still refers to AR_MATERIAL_GROUP, because SQLite table names are case-insensitive.
   */
  @Override
  public List<ArMaterialGroup> getAll() {
    com.renvozo.library.appcia.anr.AnrTracer.enter(13128);
    final String _sql = "select * from ar_material_group";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, because `select *` does not
      // promise a column order. getColumnIndexOrThrow fails at once if a column is missing from
      // the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "NUMBER");
      final int _cursorIndexOfVersionControl = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSION_CONTROL");
      final int _cursorIndexOfMinVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_VERSION");
      final int _cursorIndexOfMaxVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_VERSION");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "ICON");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "SORT");
      final int _cursorIndexOfGroupRed = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_RED");
      final int _cursorIndexOfOnlineAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ONLINE_AT");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "SEQUENCE");
      final int _cursorIndexOfIsRed = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_RED");
      final int _cursorIndexOfIsIp = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_IP");
      final int _cursorIndexOfAdSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "AD_SLOT_ID");
      final int _cursorIndexOfIpLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "IP_LOGO");
      final int _cursorIndexOfIpGroupSort = CursorUtil.getColumnIndexOrThrow(_cursor, "IP_GROUP_SORT");
      final int _cursorIndexOfLiteralIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "LITERAL_ICON");
      final int _cursorIndexOfLiteral = CursorUtil.getColumnIndexOrThrow(_cursor, "LITERAL");
      final List<ArMaterialGroup> _result = new ArrayList<ArMaterialGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArMaterialGroup _item;
        final Long _tmpId;
        // Only `_id` is null-checked, because it maps to a boxed Long; the other numeric columns
        // are read straight into primitives.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        final int _tmpVersionControl;
        _tmpVersionControl = _cursor.getInt(_cursorIndexOfVersionControl);
        final String _tmpMinVersion;
        _tmpMinVersion = _cursor.getString(_cursorIndexOfMinVersion);
        final String _tmpMaxVersion;
        _tmpMaxVersion = _cursor.getString(_cursorIndexOfMaxVersion);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final int _tmpGroupRed;
        _tmpGroupRed = _cursor.getInt(_cursorIndexOfGroupRed);
        final int _tmpOnlineAt;
        _tmpOnlineAt = _cursor.getInt(_cursorIndexOfOnlineAt);
        final String _tmpSequence;
        _tmpSequence = _cursor.getString(_cursorIndexOfSequence);
        final int _tmpIsRed;
        _tmpIsRed = _cursor.getInt(_cursorIndexOfIsRed);
        final int _tmpIsIp;
        _tmpIsIp = _cursor.getInt(_cursorIndexOfIsIp);
        final String _tmpAdSlotId;
        _tmpAdSlotId = _cursor.getString(_cursorIndexOfAdSlotId);
        final String _tmpIpLogo;
        _tmpIpLogo = _cursor.getString(_cursorIndexOfIpLogo);
        // The constructor takes the first 16 columns in this order; the last three are not
        // constructor parameters and are assigned on the new object afterwards.
        _item = new ArMaterialGroup(_tmpId,_tmpNumber,_tmpVersionControl,_tmpMinVersion,_tmpMaxVersion,_tmpEndTime,_tmpIcon,_tmpTitle,_tmpSort,_tmpGroupRed,_tmpOnlineAt,_tmpSequence,_tmpIsRed,_tmpIsIp,_tmpAdSlotId,_tmpIpLogo);
        _item.ipGroupSort = _cursor.getInt(_cursorIndexOfIpGroupSort);
        _item.literalIcon = _cursor.getInt(_cursorIndexOfLiteralIcon);
        // literal is read as a String and may be absent, matching the null-aware binding used for
        // it on insert and update.
        _item.literal = _cursor.getString(_cursorIndexOfLiteral);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      com.renvozo.library.appcia.anr.AnrTracer.exit(13128);
    }
  }

  /**
   * Returns the rows whose NUMBER is not in the given set. For example, the set {2, 7} builds
   * `select * from AR_MATERIAL_GROUP where NUMBER not in (?,?) ` and returns every row except
   * those numbered 2 or 7.
   */
  @Override
  public List<ArMaterialGroup> findNotIn(final Set<Integer> group) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(13125);
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from AR_MATERIAL_GROUP where NUMBER not in (");
    final int _inputSize = group.size();
    // One `?` placeholder is appended per set element, so the SQL text changes with the size of
    // the set. A very large set can exceed SQLite's limit on bound parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // The argument count passed to acquire must equal the number of placeholders, or binding would
    // fall out of step with the SQL.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameters are numbered from 1. The set's iteration order decides which value goes to
    // which placeholder, which has no effect on a NOT IN test.
    int _argIndex = 1;
    for (Integer _item : group) {
      // A null element is bound as NULL. Under SQL's NOT IN rules, every row that matches none of
      // the other values then compares as unknown, so the query returns no rows at all.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // The query is fully bound before it runs, and the same release in finally returns it to the
    // pool.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "NUMBER");
      final int _cursorIndexOfVersionControl = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSION_CONTROL");
      final int _cursorIndexOfMinVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_VERSION");
      final int _cursorIndexOfMaxVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_VERSION");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "ICON");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "SORT");
      final int _cursorIndexOfGroupRed = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_RED");
      final int _cursorIndexOfOnlineAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ONLINE_AT");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "SEQUENCE");
      final int _cursorIndexOfIsRed = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_RED");
      final int _cursorIndexOfIsIp = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_IP");
      final int _cursorIndexOfAdSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "AD_SLOT_ID");
      final int _cursorIndexOfIpLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "IP_LOGO");
      final int _cursorIndexOfIpGroupSort = CursorUtil.getColumnIndexOrThrow(_cursor, "IP_GROUP_SORT");
      final int _cursorIndexOfLiteralIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "LITERAL_ICON");
      final int _cursorIndexOfLiteral = CursorUtil.getColumnIndexOrThrow(_cursor, "LITERAL");
      // Rows are mapped exactly as in getAll. Only the WHERE clause differs, so a change to the
      // column mapping must be made in both methods.
      final List<ArMaterialGroup> _result = new ArrayList<ArMaterialGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArMaterialGroup _item_1;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        final int _tmpVersionControl;
        _tmpVersionControl = _cursor.getInt(_cursorIndexOfVersionControl);
        final String _tmpMinVersion;
        _tmpMinVersion = _cursor.getString(_cursorIndexOfMinVersion);
        final String _tmpMaxVersion;
        _tmpMaxVersion = _cursor.getString(_cursorIndexOfMaxVersion);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final int _tmpGroupRed;
        _tmpGroupRed = _cursor.getInt(_cursorIndexOfGroupRed);
        final int _tmpOnlineAt;
        _tmpOnlineAt = _cursor.getInt(_cursorIndexOfOnlineAt);
        final String _tmpSequence;
        _tmpSequence = _cursor.getString(_cursorIndexOfSequence);
        final int _tmpIsRed;
        _tmpIsRed = _cursor.getInt(_cursorIndexOfIsRed);
        final int _tmpIsIp;
        _tmpIsIp = _cursor.getInt(_cursorIndexOfIsIp);
        final String _tmpAdSlotId;
        _tmpAdSlotId = _cursor.getString(_cursorIndexOfAdSlotId);
        final String _tmpIpLogo;
        _tmpIpLogo = _cursor.getString(_cursorIndexOfIpLogo);
        // The same 16-argument constructor, followed by the three field assignments, rebuilds the
        // full entity.
        _item_1 = new ArMaterialGroup(_tmpId,_tmpNumber,_tmpVersionControl,_tmpMinVersion,_tmpMaxVersion,_tmpEndTime,_tmpIcon,_tmpTitle,_tmpSort,_tmpGroupRed,_tmpOnlineAt,_tmpSequence,_tmpIsRed,_tmpIsIp,_tmpAdSlotId,_tmpIpLogo);
        _item_1.ipGroupSort = _cursor.getInt(_cursorIndexOfIpGroupSort);
        _item_1.literalIcon = _cursor.getInt(_cursorIndexOfLiteralIcon);
        _item_1.literal = _cursor.getString(_cursorIndexOfLiteral);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      com.renvozo.library.appcia.anr.AnrTracer.exit(13125);
    }
  }

  /**
   * Returns the first row with the given NUMBER, or null if none matches. A null number binds
   * NULL, and `NUMBER = NULL` is never true, so that call always returns null.
   */
  @Override
  public ArMaterialGroup findByNumber(final Integer number) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(13126);
    final String _sql = "select * from AR_MATERIAL_GROUP where NUMBER = ?";
    // A single parameter is acquired, matching the one `?` in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "NUMBER");
      final int _cursorIndexOfVersionControl = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSION_CONTROL");
      final int _cursorIndexOfMinVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_VERSION");
      final int _cursorIndexOfMaxVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_VERSION");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "ICON");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "SORT");
      final int _cursorIndexOfGroupRed = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_RED");
      final int _cursorIndexOfOnlineAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ONLINE_AT");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "SEQUENCE");
      final int _cursorIndexOfIsRed = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_RED");
      final int _cursorIndexOfIsIp = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_IP");
      final int _cursorIndexOfAdSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "AD_SLOT_ID");
      final int _cursorIndexOfIpLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "IP_LOGO");
      final int _cursorIndexOfIpGroupSort = CursorUtil.getColumnIndexOrThrow(_cursor, "IP_GROUP_SORT");
      final int _cursorIndexOfLiteralIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "LITERAL_ICON");
      final int _cursorIndexOfLiteral = CursorUtil.getColumnIndexOrThrow(_cursor, "LITERAL");
      final ArMaterialGroup _result;
      // Only the first row is mapped. If several rows share the NUMBER, which one is returned is
      // not defined, because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        final int _tmpVersionControl;
        _tmpVersionControl = _cursor.getInt(_cursorIndexOfVersionControl);
        final String _tmpMinVersion;
        _tmpMinVersion = _cursor.getString(_cursorIndexOfMinVersion);
        final String _tmpMaxVersion;
        _tmpMaxVersion = _cursor.getString(_cursorIndexOfMaxVersion);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final int _tmpGroupRed;
        _tmpGroupRed = _cursor.getInt(_cursorIndexOfGroupRed);
        final int _tmpOnlineAt;
        _tmpOnlineAt = _cursor.getInt(_cursorIndexOfOnlineAt);
        final String _tmpSequence;
        _tmpSequence = _cursor.getString(_cursorIndexOfSequence);
        final int _tmpIsRed;
        _tmpIsRed = _cursor.getInt(_cursorIndexOfIsRed);
        final int _tmpIsIp;
        _tmpIsIp = _cursor.getInt(_cursorIndexOfIsIp);
        final String _tmpAdSlotId;
        _tmpAdSlotId = _cursor.getString(_cursorIndexOfAdSlotId);
        final String _tmpIpLogo;
        _tmpIpLogo = _cursor.getString(_cursorIndexOfIpLogo);
        _result = new ArMaterialGroup(_tmpId,_tmpNumber,_tmpVersionControl,_tmpMinVersion,_tmpMaxVersion,_tmpEndTime,_tmpIcon,_tmpTitle,_tmpSort,_tmpGroupRed,_tmpOnlineAt,_tmpSequence,_tmpIsRed,_tmpIsIp,_tmpAdSlotId,_tmpIpLogo);
        _result.ipGroupSort = _cursor.getInt(_cursorIndexOfIpGroupSort);
        _result.literalIcon = _cursor.getInt(_cursorIndexOfLiteralIcon);
        _result.literal = _cursor.getString(_cursorIndexOfLiteral);
      } else {
        // An empty cursor yields null rather than throwing, so callers must check for null before
        // using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released whether the method returns an entity,
      // returns null, or throws during mapping.
      _cursor.close();
      _statement.release();
      com.renvozo.library.appcia.anr.AnrTracer.exit(13126);
    }
  }
}
