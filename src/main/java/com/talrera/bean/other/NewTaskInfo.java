/*
 * Holds the daily task list, each task with an id, status, reward text, link, name, icon and a
 * reward claim id.
 */
package com.talrera.bean.other;

import java.util.List;

public class NewTaskInfo {
    public List<NewTaskInnerInfo> dailyTasks;

    public static class NewTaskInnerInfo {
        public String taskId;
        /**
         * Compare status against 0, 1 and 2 explicitly, because other values are not defined.
         */
        public int status; // 0-进行中 1-待领取 2-已领取
        public String rewardDesc;//奖励描述
        public String link;//链接地址
        public String name;
        public String icon;
        public String receiveRewardId;
    }
}
