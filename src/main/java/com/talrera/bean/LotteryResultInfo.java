/*
 * Public-field record of one draw result: doll id, image and name, game record id and reward type.
 */
package com.talrera.bean;

public class LotteryResultInfo {

    public String dollId;
    public String dollImage;
    public String dollName;
    public String gameRecordId;
    public int rewardType;
}
