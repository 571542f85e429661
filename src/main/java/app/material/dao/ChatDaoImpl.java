/*
 * Maps the CHAT table to Chat objects and back over a RoomDatabase. Writes go through three
 * statement adapters built once in the constructor (insert-or-replace, delete by ID, update by
 * ID), and each write method wraps its adapter call in a transaction. Reads acquire a pooled
 * query, bind the argument, and walk the cursor, decoding nullable columns into boxed fields. The
 * Object-typed methods cast their argument and forward to the typed methods. Every method brackets
 * its body with AnrTracer enter and exit calls that share one number.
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
import com.renvozo.template.bean.Chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ChatDao; the Object-typed methods below are extra and not marked as overrides.
 */
@SuppressWarnings("unchecked")
public final class ChatDaoImpl implements ChatDao {
  /**
   * Shared by every adapter and query; all transactions and cursors come from this one database.
   */
  private final RoomDatabase __db;

  /**
   * Binds all nine columns in the INSERT order, so a row can be written with its current ID.
   */
  private final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;

  /**
   * Binds only the ID, because the DELETE matches on the key alone.
   */
  private final EntityDeletionOrUpdateAdapter<Chat> __deletionAdapterOfChat;

  /**
   * Binds nine SET values plus the ID again for the WHERE clause, ten parameters in all.
   */
  private final EntityDeletionOrUpdateAdapter<Chat> __updateAdapterOfChat;

  /**
   * Each adapter compiles its SQL from createQuery lazily through the library, so building them
   * here runs no SQL.
   */
  public ChatDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChat = new EntityInsertionAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        AnrTracer.recordEnter(13651);
        AnrTracer.recordExit(13651);
        // OR REPLACE means inserting a Chat whose ID already exists overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `CHAT` (`ID`,`UID`,`CONTENT`,`ROLE`,`TIME`,`CHAT_FAIL`,`IMAGE`,`HASIMG`,`UPLOAD_STATE`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        AnrTracer.recordEnter(13653);
        // The library calls bind once per entity, so for an array insert this runs once for each
        // element.
        bindEntity(stmt, value);
        AnrTracer.recordExit(13653);
      }

      // Parameter indexes 1 to 9 follow the column list in createQuery; reordering either side
      // swaps the data written.
      public void bindEntity(SupportSQLiteStatement stmt, Chat value) {
        AnrTracer.recordEnter(13652);
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          // The Float ID is widened to double for binding, and reads narrow it back with getFloat.
          stmt.bindDouble(1, value.id);
        }
        if (value.uid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uid);
        }
        if (value.content == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.content);
        }
        if (value.role == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.role);
        }
        if (value.time == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.time);
        }
        final Integer _tmp;
        // The Boolean is stored as an integer: true binds 1, false binds 0, and null stays NULL.
        _tmp = value.chatFail == null ? null : (value.chatFail ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.image == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.image);
        }
        if (value.hasimg == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.hasimg);
        }
        if (value.uploadState == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.uploadState);
        }
        AnrTracer.recordExit(13652);
      }
    };
    // Deletes by key only, so the other fields of the passed Chat play no part.
    this.__deletionAdapterOfChat = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        AnrTracer.recordEnter(39420);
        AnrTracer.recordExit(39420);
        // A Chat with a null ID binds NULL here, and since ID = NULL is never true in SQL, no row
        // is deleted.
        return "DELETE FROM `CHAT` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        AnrTracer.recordEnter(39422);
        bindEntity(stmt, value);
        AnrTracer.recordExit(39422);
      }

      public void bindEntity(SupportSQLiteStatement stmt, Chat value) {
        AnrTracer.recordEnter(39421);
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindDouble(1, value.id);
        }
        AnrTracer.recordExit(39421);
      }
    };
    // Updates every column of the row whose ID equals the Chat's ID, including writing that same
    // ID back.
    this.__updateAdapterOfChat = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        AnrTracer.recordEnter(23191);
        AnrTracer.recordExit(23191);
        // OR ABORT makes a constraint violation throw, and the caller's transaction then rolls
        // back.
        return "UPDATE OR ABORT `CHAT` SET `ID` = ?,`UID` = ?,`CONTENT` = ?,`ROLE` = ?,`TIME` = ?,`CHAT_FAIL` = ?,`IMAGE` = ?,`HASIMG` = ?,`UPLOAD_STATE` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        AnrTracer.recordEnter(23193);
        bindEntity(stmt, value);
        AnrTracer.recordExit(23193);
      }

      public void bindEntity(SupportSQLiteStatement stmt, Chat value) {
        AnrTracer.recordEnter(23192);
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindDouble(1, value.id);
        }
        if (value.uid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uid);
        }
        if (value.content == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.content);
        }
        if (value.role == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.role);
        }
        if (value.time == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.time);
        }
        final Integer _tmp;
        _tmp = value.chatFail == null ? null : (value.chatFail ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.image == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.image);
        }
        if (value.hasimg == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.hasimg);
        }
        if (value.uploadState == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.uploadState);
        }
        // key for the WHERE clause
        if (value.id == null) {
          // A null ID compares as NULL, which matches no row, so the update changes nothing.
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.id);
        }
        AnrTracer.recordExit(23192);
      }
    };
  }

  /**
   * Inserts the whole array in one transaction: either every row is written or, if one throws,
   * none are.
   */
  @Override
  public void insertAll(Chat[] chats) {
    AnrTracer.recordEnter(825);
    __db.assertNotSuspendingTransaction();
    // Must follow the suspending-transaction check, which throws before a transaction is opened if
    // the call is made from the wrong context.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChat.insert(chats);
      __db.setTransactionSuccessful();
    } finally {
      // Ends without commit if setTransactionSuccessful was not reached, rolling back all inserts
      // from this call.
      __db.endTransaction();
      AnrTracer.recordExit(825);
    }
  }

  /**
   * Returns every Chat whose UID equals the argument, or an empty list when none match.
   */
  @Override
  public List<Chat> getByUserId(String uid) {
    AnrTracer.recordEnter(832);
    final String _sql = "select * from chat where UID = ? order by UID desc";
    // Takes a pooled query with one argument slot; it is handed back by release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL, and UID = NULL matches nothing, so the result is an empty list.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal are requested; the cursor stays open until the
    // finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing from the result, so a schema without these
      // names fails here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "ROLE");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
      final int _cursorIndexOfChatFail = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAT_FAIL");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE");
      final int _cursorIndexOfHasimg = CursorUtil.getColumnIndexOrThrow(_cursor, "HASIMG");
      final int _cursorIndexOfUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_STATE");
      // Sized from the row count, so the list does not grow while filling.
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Chat _item;
        final Float _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // The NULL check comes first because getFloat would return 0 for a NULL column, losing
          // the difference.
          _tmpId = _cursor.getFloat(_cursorIndexOfId);
        }
        final String _tmpUid;
        // Text columns need no NULL check, since getString returns null for a NULL value.
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final Integer _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        }
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final Boolean _tmpChatFail;
        final Integer _tmp;
        // Decoding mirrors the write side: NULL gives null, 0 gives false, and any other value,
        // for example 2, gives true.
        if (_cursor.isNull(_cursorIndexOfChatFail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfChatFail);
        }
        if (_tmp == null) {
          _tmpChatFail = null;
        } else {
          _tmpChatFail = _tmp != 0;
        }
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final Integer _tmpHasimg;
        if (_cursor.isNull(_cursorIndexOfHasimg)) {
          _tmpHasimg = null;
        } else {
          _tmpHasimg = _cursor.getInt(_cursorIndexOfHasimg);
        }
        final Integer _tmpUploadState;
        if (_cursor.isNull(_cursorIndexOfUploadState)) {
          _tmpUploadState = null;
        } else {
          _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
        }
        // Argument order must match the Chat constructor's parameter order, or values land in the
        // wrong fields.
        _item = new Chat(_tmpId,_tmpUid,_tmpContent,_tmpRole,_tmpTime,_tmpChatFail,_tmpImage,_tmpHasimg,_tmpUploadState);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even if
      // decoding throws.
      _cursor.close();
      _statement.release();
      AnrTracer.recordExit(832);
    }
  }

  /**
   * A non-Chat argument throws ClassCastException before any database work.
   */
  public void insertObject(final Object obj) {
    AnrTracer.recordEnter(838);
    insert((Chat)obj);
    AnrTracer.recordExit(838);
  }

  /**
   * The cast checks the array's runtime type, so an Object[] holding only Chats still throws; the
   * array must be created as Chat[].
   */
  public void insert(Object[] obj) {
    AnrTracer.recordEnter(835);
    insertAll((Chat[])obj);
    AnrTracer.recordExit(835);
  }

  /**
   * Like the insert cast, this needs an array whose runtime type is Chat[].
   */
  public void updateAllObjects(final Object[] obj) {
    AnrTracer.recordEnter(834);
    updateAll((Chat[])obj);
    AnrTracer.recordExit(834);
  }

  /**
   * Returns the row with this ID, or null when there is none.
   */
  @Override
  public Chat findById(Float id) {
    AnrTracer.recordEnter(830);
    final String _sql = "select * from CHAT where ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Float is widened to double, matching how IDs are written by the adapters.
      _statement.bindDouble(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "ROLE");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
      final int _cursorIndexOfChatFail = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAT_FAIL");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE");
      final int _cursorIndexOfHasimg = CursorUtil.getColumnIndexOrThrow(_cursor, "HASIMG");
      final int _cursorIndexOfUploadState = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_STATE");
      final Chat _result;
      // Only the first row is read; with no rows the result is null rather than an exception.
      if(_cursor.moveToFirst()) {
        final Float _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getFloat(_cursorIndexOfId);
        }
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final Integer _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        }
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final Boolean _tmpChatFail;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfChatFail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfChatFail);
        }
        if (_tmp == null) {
          _tmpChatFail = null;
        } else {
          _tmpChatFail = _tmp != 0;
        }
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final Integer _tmpHasimg;
        if (_cursor.isNull(_cursorIndexOfHasimg)) {
          _tmpHasimg = null;
        } else {
          _tmpHasimg = _cursor.getInt(_cursorIndexOfHasimg);
        }
        final Integer _tmpUploadState;
        if (_cursor.isNull(_cursorIndexOfUploadState)) {
          _tmpUploadState = null;
        } else {
          _tmpUploadState = _cursor.getInt(_cursorIndexOfUploadState);
        }
        _result = new Chat(_tmpId,_tmpUid,_tmpContent,_tmpRole,_tmpTime,_tmpChatFail,_tmpImage,_tmpHasimg,_tmpUploadState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.recordExit(830);
    }
  }

  /**
   * Forwards to update, so the write runs in its own transaction.
   */
  public void updateObject(final Object obj) {
    AnrTracer.recordEnter(837);
    update((Chat)obj);
    AnrTracer.recordExit(837);
  }

  /**
   * Returns every ID in the table in cursor order, including null entries for rows whose ID is
   * NULL.
   */
  @Override
  public List<Float> getAllKeys() {
    AnrTracer.recordEnter(831);
    final String _sql = "select ID from CHAT";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Float> _result = new ArrayList<Float>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Float _item;
        // Column 0 is safe because the query selects ID alone.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getFloat(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AnrTracer.recordExit(831);
    }
  }

  /**
   * Single-row form of insertAll, with the same replace-on-conflict behavior and its own
   * transaction.
   */
  @Override
  public void insert(Chat chat) {
    AnrTracer.recordEnter(824);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChat.insert(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AnrTracer.recordExit(824);
    }
  }

  /**
   * A non-Chat argument throws ClassCastException; a Chat is deleted by its ID.
   */
  public void deleteObject(final Object obj) {
    AnrTracer.recordEnter(836);
    delete((Chat)obj);
    AnrTracer.recordExit(836);
  }

  /**
   * The count of changed rows from handle is discarded, so an update that matches no row returns
   * silently.
   */
  @Override
  public void update(Chat chat) {
    AnrTracer.recordEnter(828);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChat.handle(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AnrTracer.recordExit(828);
    }
  }

  /**
   * Needs a Chat[] at runtime, as with the other array casts.
   */
  public void deleteAllObjects(final Object[] obj) {
    AnrTracer.recordEnter(833);
    deleteAll((Chat[])obj);
    AnrTracer.recordExit(833);
  }

  /**
   * All updates share one transaction, so a failure on any element rolls back the earlier ones.
   */
  @Override
  public void updateAll(Chat[] users) {
    AnrTracer.recordEnter(829);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChat.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AnrTracer.recordExit(829);
    }
  }

  /**
   * Deletes at most the row matching the Chat's ID; the affected count is discarded.
   */
  @Override
  public void delete(Chat chat) {
    AnrTracer.recordEnter(826);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChat.handle(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AnrTracer.recordExit(826);
    }
  }

  /**
   * Each element is deleted by its own ID within one transaction.
   */
  @Override
  public void deleteAll(Chat[] chat) {
    AnrTracer.recordEnter(827);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChat.handleMultiple(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      AnrTracer.recordExit(827);
    }
  }

  /**
   * A null argument passes the cast and reaches findById, which binds NULL and so returns null.
   */
  public Object getChatById(Object obj) {
    AnrTracer.recordEnter(839);
    Object objGetById = findById((Float)obj);
    AnrTracer.recordExit(839);
    return objGetById;
  }
}
