/*
 * Holds per-day entries, each with a state code, plus one remaining-time value for the whole list.
 */
package com.talrera.bean.main;

import java.util.List;

public class NewAreaData {
    public List<NewAreaInfo> list;

    /**
     * 距离结束的时间
     */
    public long lefttime;

    public static class NewAreaInfo {
        public int day;
        public int state; // 0: 签到并完成 ,1:可签到,2:不可签到
    }
}
