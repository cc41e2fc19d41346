/*
 * Models a themed-hall response: a code and message, then a list of halls, each with titles,
 * colors, images, presale and countdown timing, and a list of cover dolls. Each hall implements
 * MultiItemEntity, so a multi-type list adapter takes showType as that row's view type. setType
 * copies the same value onto every cover doll.
 */
package com.talrera.bean.other;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talrera.bean.main.MainDolls;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * 主题馆实体
 */
public class UserThematic implements Serializable {

    public int code;
    public String msg;
    public Data data;

    public static class Data {

        public List<ThematicList> list;

        public static class ThematicList implements MultiItemEntity {
            public String thematicId;   // 说明主题馆ID
            public String title;    // 说明主题馆标题
            public String slogen;   // 说明主题馆口号
            public String banner;   // 说明主题馆横幅图片
            public String icon;     // 说明主题馆图标
            public String subtitle; // 说明主题馆副标题
            public String subtitleColor;    // 说明主题馆副标题颜色
            public String titleColor;   // 说明主题馆标题颜色
            public int layoutType;      // 说明主题馆布局类型
            public String bgPic;        // 说明主题馆背景图片
            public int preSale;         // 说明主题馆是否预售
            public long preSaleTime;    // 说明主题馆预售时间
            public int showType;        // 说明 显示类型
            public List<MainDolls> coverPicList;    // 说明 封面图片列表
            public int isCountDown;     // 说明 是否倒计时
            public long endTime;       // 说明 主题馆结束时间

            @Override
            public int getItemType() {
                return showType;
            }

            /**
             * 给封面列表中的每一项设置显示类型
             */
            public void setType() {
                // Call only after showType and coverPicList are filled: a null coverPicList throws
                // NullPointerException, and an empty list leaves nothing to change.
                Iterator<MainDolls> iterator = coverPicList.iterator();
                while (iterator.hasNext()) {
                    iterator.next().itemType = showType;
                }
            }
        }
    }
}
