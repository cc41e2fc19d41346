package com.talrera.repository.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talrera.repository.MsgType;

import java.util.List;

@Dao
public interface MsgTypeDao {

    /**
     * A row with the same id, or the same userId and type, is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MsgType msgType);

    @Query("SELECT * FROM msgtype WHERE userId = :userId AND type = :type LIMIT 1")
    MsgType get(String userId, String type);

    @Query("SELECT * FROM msgtype WHERE userId = :userId")
    LiveData<List<MsgType>> loadAllAsync(String userId);
}
