package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

public class DollsCatchRecordEntity implements Serializable {

    private static final long serialVersionUID = 4189244374142047964L;
    public List<CatchRecords> list; // 抓取列表
    public boolean more; // 是否还有

    public static class CatchRecords implements Serializable {

        private static final long serialVersionUID = 184414207664221956L;
        public String avatar; // 头像

        public String dollId; // 公仔Id
        public String id; // 房间id
        public String name; // 房间名称
        public String roomId;
        /**
         * Integer, not int, so it can be null. Unboxing it into an int throws NullPointerException
         * when it is null.
         */
        public Integer roomStatus; // 游戏状态 99:维护  10:冷却 1:准备 2:排队 3:游戏
        public long startTime; // 开始游戏时间,精确到ms
        public String username; // 手机号
    }
}
