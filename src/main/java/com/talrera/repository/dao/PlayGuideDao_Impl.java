package com.talrera.repository.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrera.repository.PlayGuide;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayGuideDao_Impl implements PlayGuideDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlayGuide> __insertionAdapterOfPlayGuide;

  private final EntityDeletionOrUpdateAdapter<PlayGuide> __updateAdapterOfPlayGuide;

  public PlayGuideDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayGuide = new EntityInsertionAdapter<PlayGuide>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `playguide` (`id`,`userId`,`playShow`,`playTypeId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final PlayGuide entity) {
        statement.bindLong(1, entity.id);
        if (entity.userId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.userId);
        }
        statement.bindLong(3, entity.playShow);
        statement.bindLong(4, entity.playTypeId);
      }
    };
    this.__updateAdapterOfPlayGuide = new EntityDeletionOrUpdateAdapter<PlayGuide>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `playguide` SET `id` = ?,`userId` = ?,`playShow` = ?,`playTypeId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final PlayGuide entity) {
        statement.bindLong(1, entity.id);
        if (entity.userId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.userId);
        }
        statement.bindLong(3, entity.playShow);
        statement.bindLong(4, entity.playTypeId);
        statement.bindLong(5, entity.id);
      }
    };
  }

  @Override
  public void insert(final PlayGuide playGuide) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayGuide.insert(playGuide);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PlayGuide playGuide) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPlayGuide.handle(playGuide);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PlayGuide getUserPlayRoom(final String userId, final int playTypeId) {
    final String _sql = "SELECT * FROM playguide WHERE userId = ? AND playTypeId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, playTypeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPlayShow = CursorUtil.getColumnIndexOrThrow(_cursor, "playShow");
      final int _cursorIndexOfPlayTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "playTypeId");
      final PlayGuide _result;
      if (_cursor.moveToFirst()) {
        _result = new PlayGuide();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.userId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
        _result.playShow = _cursor.getInt(_cursorIndexOfPlayShow);
        _result.playTypeId = _cursor.getInt(_cursorIndexOfPlayTypeId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
