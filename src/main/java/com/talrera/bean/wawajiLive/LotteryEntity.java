package com.talrera.bean.wawajiLive;

public class LotteryEntity {
    public String title; //                 string true  奖励标题
    public String name; //                 string true  奖励名称
    public String type; //                 string true  奖励类型
    public int id;  //                 int true 对应奖牌表中 ID字段
    public int num;//                 int true 对应奖励数量
    public int value;//                 int true 对应奖励价值
    /**
     * percent and value are plain ints with no range check here. Callers must validate them.
     */
    public int percent;//                 int true 对应奖励概率
    public int days;//                 int true 对应奖励有效期
}
