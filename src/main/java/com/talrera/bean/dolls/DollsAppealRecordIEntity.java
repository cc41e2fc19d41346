/*
 * Holds one appeal record behind private fields with plain getters and setters. dealTime,
 * mergeCount and mergeId are boxed types, so they stay null when no value was set. appealStatus is
 * an int and reads 0 in that case. Callers that unbox the three boxed getters must check for null
 * first.
 */
package com.talrera.bean.dolls;

import java.io.Serializable;

public class DollsAppealRecordIEntity implements Serializable{
    private String appealReason;
    private int appealStatus;
    private String dealResult;
    /**
     * Boxed Long: null means no value, and unboxing it directly throws NullPointerException.
     */
    private Long dealTime;
    private String dollName;
    private String icon;
    /**
     * Boxed so a missing merge count or merge id stays null rather than 0.
     */
    private Integer mergeCount;
    private Integer mergeId;
    private String roomId;

    public String getAppealReason() {
        return appealReason;
    }

    public int getAppealStatus() {
        return appealStatus;
    }

    public String getDealResult() {
        return dealResult;
    }

    public Long getDealTime() {
        return dealTime;
    }

    public String getDollName() {
        return dollName;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getMergeCount() {
        return mergeCount;
    }

    public Integer getMergeId() {
        return mergeId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setAppealReason(String appealReason) {
        this.appealReason = appealReason;
    }

    public void setAppealStatus(int appealStatus) {
        this.appealStatus = appealStatus;
    }

    public void setDealResult(String dealResult) {
        this.dealResult = dealResult;
    }

    public void setDealTime(Long dealTime) {
        this.dealTime = dealTime;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMergeCount(Integer mergeCount) {
        this.mergeCount = mergeCount;
    }

    public void setMergeId(Integer mergeId) {
        this.mergeId = mergeId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
