/*
 * Public-field model of the daily task page: reward boxes, a badge count, the remaining time and
 * task entries with progress counters.
 */
package com.talrera.bean;

import java.util.List;

/**
 * 每日任务
 */
public class TaskEveryDayInfo {

    public List<BoxList> boxList;
    public int badgeCount;
    public long leftTime;
    public List<TaskList> taskList;

    public static class BoxList {
        public String id;
        public int awardBadge;
        public int status;
    }

    public static class TaskList {
        public String id;
        public String url;
        public String dailyDesc;
        public int dailyTaskStatus;
        public int currentNum;
        public int totalNum;
        /**
         * The award here is a String, while BoxList keeps its awardBadge as an int.
         */
        public String awardBadge;
    }
}
