/*
 * Carries a doll product's details on top of BaseBean: images, name, pricing, broadcast and
 * reminder flags, and tutorial links. The int flags isOpenBroadcast and isSettingRemind are read
 * through isOnAir and isRemindSet, and setRemind writes isSettingRemind back as 1 or 0.
 */
package com.talrera.bean.other;

import com.google.gson.annotations.SerializedName;
import com.talrera.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 通过id返回公仔商品详情
 *
 */
public class DollsDetailsEntity extends BaseBean implements Serializable, Cloneable {

    public List<UserInfo> giftBoxList;

    public String roomImg;
    public String dollImage;    // 公仔图片
    public String label;    // 活动标签
    /**
     * Gson accepts either dollname or dollName from JSON and writes dollname.
     */
    @SerializedName(value = "dollname",alternate = "dollName")
    public String dollname; // 公仔名称
    public int score;   // 投币币值
    public String desc; // 该公仔描述
    public String dollsize; // 公仔大小
    public String image1;   // 公仔图片1
    public String image2;   // 公仔图片2

    public String sid1; // 助手微信1
    public String sid2; // 助手微信2


    public int isScoreShow; // 是否显示积分优惠【pc】

    public String price;    // 游戏币
    public String originalPrice;    // 原价:直接售卖币（无优惠）
    public int isOpenBroadcast; // 是否明日开播，0未设置开播提醒，1已设置开播提醒
    public long openTime; // 开播时间
    public int isSettingRemind; // 是否设置预约提醒，1已设置，0未设置
    public int coinType;//1 PC游戏币
    public String goodsPic; // 礼包弹框封面大图

    public int layoutType;//1礼包 2 线上

    public String teach_video; // 教学视频地址
    public String teach_pic; // 教学图片地址
    public String expireCoin = "0"; // 过期币, 如果为null, 无

    /**
     * Object.clone makes a shallow copy, so the copy shares giftBoxList and any other referenced
     * objects with the original.
     */
    @Override
    public DollsDetailsEntity clone() throws CloneNotSupportedException {
        return (DollsDetailsEntity) super.clone();
    }

    public boolean isOnAir(){
        // Any positive value counts, so 2 reads as true, and 0 or a negative value reads as false.
        return isOpenBroadcast > 0;
    }

    public boolean isRemindSet(){
        return isSettingRemind > 0;
    }

    /**
     * 用来控制修改是否提醒
     * @param remind
     */
    public void setRemind(boolean remind){
        isSettingRemind = remind ? 1 : 0;
    }
}
