package com.talrera.bean;

import java.util.List;

/**
 * Tomorrow's welfare: the rewards the user gets by coming back.
 */
public class TwelfareInfo {

    public List<Bean> list;

    /**
     * One reward row: type 1 or 2 custom (status 1 reached, target the goal), 0 task, other
     * values the closing "other welfare" row. count is shown, or desc when count is empty.
     */
    public static class Bean {
        public String name;
        public String count;
        public String desc;
        public String target;
        public int type;
        public int status;
    }
}
