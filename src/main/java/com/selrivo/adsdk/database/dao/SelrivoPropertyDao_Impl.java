/*
 * Reads and writes SelrivoProperty rows through Room. The constructor builds insert, delete and
 * update adapters that bind an object's fields to their SQL, plus two reusable statements for
 * deleting by key and deleting everything. Each write method runs one of these on the shared
 * RoomDatabase. Each read binds its arguments into a pooled RoomSQLiteQuery, walks the cursor by
 * column index and builds a new SelrivoProperty per row. Every method first asserts it is outside
 * a suspending transaction, and every statement, query and cursor acquired here is released in a
 * finally block.
 */
package com.selrivo.adsdk.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrivo.adsdk.database.model.SelrivoProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for SelrivoProperty rows of id, key and value. Every write runs in its own transaction.
 * Without setTransactionSuccessful, endTransaction rolls back, so a statement that throws leaves
 * the table unchanged.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SelrivoPropertyDao_Impl extends SelrivoPropertyDao {
  // Shared by every method; all the adapters and statements below are created against it, so this
  // DAO works on exactly one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SelrivoProperty> __insertionAdapterOfSelrivoProperty;

  private final EntityDeletionOrUpdateAdapter<SelrivoProperty> __deletionAdapterOfSelrivoProperty;

  private final EntityDeletionOrUpdateAdapter<SelrivoProperty> __updateAdapterOfSelrivoProperty;

  // Kept for the DAO's whole life; each acquire must be paired with a release so the compiled
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeletePropertyByKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProperties;

  public SelrivoPropertyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelrivoProperty = new EntityInsertionAdapter<SelrivoProperty>(__db) {
      @Override
      public String createQuery() {
        // nullif stores NULL in place of an id of 0, and any other id is written as given. A
        // conflict replaces the existing row.
        return "INSERT OR REPLACE INTO `SelrivoProperty` (`id`,`key`,`value`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SelrivoProperty value) {
        statement.bindLong(1, value.getId());
        // A null key or value is bound as SQL NULL, because bindString does not accept null.
        if (value.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getValue());
        }
      }
    };
    // Deletes by id alone, so the key and value of the passed object are ignored; an id with no
    // matching row deletes nothing.
    this.__deletionAdapterOfSelrivoProperty = new EntityDeletionOrUpdateAdapter<SelrivoProperty>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SelrivoProperty` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SelrivoProperty value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSelrivoProperty = new EntityDeletionOrUpdateAdapter<SelrivoProperty>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 and 4 both bind getId, so id is set to the value it already has. OR ABORT
        // makes a constraint failure throw, and an object whose id has no row updates nothing.
        return "UPDATE OR ABORT `SelrivoProperty` SET `id` = ?,`key` = ?,`value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SelrivoProperty value) {
        statement.bindLong(1, value.getId());
        if (value.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getValue());
        }
        statement.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeletePropertyByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM SelrivoProperty WHERE `key` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllProperties = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SelrivoProperty";
        return _query;
      }
    };
  }

  // No type converters are needed because every column maps directly to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final SelrivoProperty property) {
    // Room's check, repeated at the start of every method, that the call is not made from a
    // suspending transaction's context; otherwise it throws IllegalStateException.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSelrivoProperty.insert(property);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final SelrivoProperty... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All objects go through one statement in one transaction; an empty array inserts nothing,
      // and when two objects share an id, the later one replaces the earlier one.
      __insertionAdapterOfSelrivoProperty.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SelrivoProperty model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSelrivoProperty.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SelrivoProperty model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSelrivoProperty.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePropertyByKey(final String key) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts and released only after endTransaction,
    // so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePropertyByKey.acquire();
    // With a null key the condition becomes `key` = NULL, which is never true in SQL, so
    // deletePropertyByKey(null) removes no rows, not even rows whose key is NULL.
    if (key == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, key);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePropertyByKey.release(_stmt);
    }
  }

  @Override
  public void deleteAllProperties() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProperties.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllProperties.release(_stmt);
    }
  }

  @Override
  public SelrivoProperty getPropertyByKey(final String key) {
    final String _sql = "SELECT * FROM SelrivoProperty WHERE `key` = ?";
    // Takes a pooled query sized for one argument; the same null rule applies, so
    // getPropertyByKey(null) returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    // With false and null, Room neither copies the cursor nor passes a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once; if the table lacks id, key or value, this throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final SelrivoProperty _result;
      // Only the first row is read, and no rows gives null. If several rows share the key, the one
      // returned is whichever SQLite yields first, since the query has no ORDER BY.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result = new SelrivoProperty(_tmpId,_tmpKey,_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SelrivoProperty> getAll() {
    final String _sql = "SELECT * FROM SelrivoProperty";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // The list is presized from the row count and is empty, not null, when the table has no
      // rows.
      final List<SelrivoProperty> _result = new ArrayList<SelrivoProperty>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SelrivoProperty _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item = new SelrivoProperty(_tmpId,_tmpKey,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SelrivoProperty> loadAllByIds(final int[] ids) {
    // Adds one placeholder per id: for ids {3, 7} the SQL ends in IN (?,?), with 3 bound at
    // position 1 and 7 at position 2.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM SelrivoProperty WHERE id IN (");
    // ids must not be null; reading its length throws NullPointerException otherwise.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<SelrivoProperty> _result = new ArrayList<SelrivoProperty>(_cursor.getCount());
      // IN matches each row at most once, so duplicate ids do not duplicate results, and rows come
      // in SQLite's order rather than the order of ids.
      while (_cursor.moveToNext()) {
        final SelrivoProperty _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item_1 = new SelrivoProperty(_tmpId,_tmpKey,_tmpValue);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
