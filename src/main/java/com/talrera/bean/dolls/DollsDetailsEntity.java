/*
 * Holds doll and room details. The int flags isOpenBroadcast and isSettingRemind are read as
 * booleans through isOnAir and isRemindSet, and setRemind writes the second back as 1 or 0.
 */
package com.talrera.bean.dolls;

import com.google.gson.annotations.SerializedName;
import com.talrera.bean.other.UserInfo;

import java.io.Serializable;
import java.util.List;

/*
	Entity - 娃娃详情
 */
public class DollsDetailsEntity implements Serializable, Cloneable {
    public String            desc, image1, image2, label, roomImg, dollsize;
    /**
     * Gson fills this field from either dollname or dollName in the JSON.
     */
    @SerializedName(alternate = "dollName", value = "dollname")
    public String            dollname;
    public String sid1, sid2;
    public int           score, price;
    public String            dollImage;
    public long              openTime;
    public int               layoutType;
    public int               isOpenBroadcast;
    //是否允许娃娃机弹显示积分
    public int               isScoreShow;
    public int               isSettingRemind;
    public String            goodsPic;
    public String            teach_video; // 教学视频
    public String            teach_pic; // 教学视频封面
    public List<UserInfo>    giftBoxList;

    /**
     * Shallow copy from Object.clone: the giftBoxList reference is shared, so changing that list
     * through the copy also changes the source.
     */
    @Override
    public DollsDetailsEntity clone() throws CloneNotSupportedException {
        return (DollsDetailsEntity) super.clone();
    }

    /**
     * Any positive value counts as on air; 0 and negatives do not. isRemindSet applies the same
     * rule.
     */
    public boolean isOnAir() {
        return isOpenBroadcast > 0;
    }

    public boolean isRemindSet() {
        return isSettingRemind > 0;
    }

    public void setRemind(boolean isRemind) {
        isSettingRemind = isRemind ? 1 : 0;
    }
}
