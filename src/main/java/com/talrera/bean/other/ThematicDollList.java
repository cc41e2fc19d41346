/*
 * A response envelope for a themed item list: code, msg and a Data object. Data holds title and
 * subtitle texts with colour strings, a slogan, a banner, an end time, flags for more results and
 * a countdown, and the list of MainDolls entries.
 */
package com.talrera.bean.other;

import com.talrera.bean.main.MainDolls;

import java.io.Serializable;
import java.util.List;

/**
 * 专题娃娃列表与轮播图实体类
 */
public class ThematicDollList implements Serializable {

    public int code;
    public String msg;
    public Data data;

    public static class Data implements Serializable {
        public String title;//荧光绿，#AEE0FF，--》颜色代码
        public String titleColor;
        public String subtitle;//工作日送达  大主题起首
        public String subtitleColor;//红色--》颜色代码
        public String slogen;//有货就发，不等人  那个icon的文字    娃娃格子列表上面那个
        public boolean more;
        public long endTime;
        public String banner;
        public List<MainDolls> thematicDollList;  //数组
        public boolean countDown;
    }
}
