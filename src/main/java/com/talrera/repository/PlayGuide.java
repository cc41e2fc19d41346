package com.talrera.repository;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Whether a user has seen the guide of one play type: playShow 1 means seen.
 */
@Entity(tableName = "playguide")
public class PlayGuide {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public String userId;

    public int playShow;

    public int playTypeId;
}
