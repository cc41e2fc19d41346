package com.talrera.repository.dao;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface GameRestoreDao {

    @Query("DELETE FROM gamerestore WHERE userId = :userId")
    void delete(String userId);
}
