package com.talrera.repository.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrera.repository.MsgType;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MsgTypeDao_Impl implements MsgTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MsgType> __insertionAdapterOfMsgType;

  public MsgTypeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMsgType = new EntityInsertionAdapter<MsgType>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `msgtype` (`id`,`userId`,`unread`,`type`,`icon`,`content`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final MsgType entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        statement.bindLong(3, entity.getUnread());
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIcon());
        }
        if (entity.getContent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getContent());
        }
        statement.bindLong(7, entity.getTime());
      }
    };
  }

  @Override
  public void insert(final MsgType msgType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMsgType.insert(msgType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MsgType get(final String userId, final String type) {
    final String _sql = "SELECT * FROM msgtype WHERE userId = ? AND type = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final MsgType _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MsgType>> loadAllAsync(final String userId) {
    final String _sql = "SELECT * FROM msgtype WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"msgtype"}, false, new Callable<List<MsgType>>() {
      @Override
      @Nullable
      public List<MsgType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MsgType> _result = new ArrayList<MsgType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private MsgType __entityCursorConverter(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
    final MsgType _item = new MsgType();
    _item.setId(_cursor.getInt(_cursorIndexOfId));
    _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
    _item.setUnread(_cursor.getInt(_cursorIndexOfUnread));
    _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
    _item.setIcon(_cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon));
    _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
    _item.setTime(_cursor.getLong(_cursorIndexOfTime));
    return _item;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
