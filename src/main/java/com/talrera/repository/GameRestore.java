/*
 * A Room entity for the gamerestore table, one row per user because userId has a unique index. The
 * private fields with getters and setters map to the columns. dollId has no field, so it is not a
 * column; its value is kept in MMKV under a key derived from the signed-in account's userId.
 */
package com.talrera.repository;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.talrera.module.app.App;
import com.tencent.mmkv.MMKV;

@Entity(tableName = "gamerestore", indices = {@Index(value = {"userId"}, unique = true)})
public class GameRestore {

    // Left at 0, it lets the insert assign a new row id.
    @PrimaryKey(autoGenerate = true)
    private int id;

    // 用户id
    private String userId;

    //是否抓中
    private boolean catched;

    //房间
    private String room;

    //所走流程
    private String flow;

    //机器id
    private String machineId;

    //记录时间
    private long time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isCatched() {
        return catched;
    }

    public void setCatched(boolean catched) {
        this.catched = catched;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getFlow() {
        return flow;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }


    // The key uses the current account's userId, not this row's userId; for account "u1" it reads
    // key "u1dollId" and returns 0 when that key is absent. App.myAccount.data must be set before
    // this is called.
    public int getDollId() {
        return MMKV.defaultMMKV().decodeInt(App.myAccount.data.userId + "dollId", 0);
    }

    // Writes to the same per-account key that getDollId reads, outside the database, so saving the
    // entity does not store it.
    public void setDollId(int dollId) {
        MMKV.defaultMMKV().encode(App.myAccount.data.userId + "dollId", dollId);
    }
}
