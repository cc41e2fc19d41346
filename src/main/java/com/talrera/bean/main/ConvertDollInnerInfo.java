/*
 * One redeemable item as plain public fields. The needed amount is a String, so it must be parsed
 * before doing arithmetic.
 */
package com.talrera.bean.main;

public class ConvertDollInnerInfo {

    public String marketPhotoId;

    public String goodsId;

    public String goodsPic;

    public String goodsName;

    public String neededNum;    // 所需的积分数

    public int label;   // 标识：1：热门  2：新品
}
