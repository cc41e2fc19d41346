/*
 * Public-field holder for a page of lottery records plus a flag saying whether more records exist.
 */
package com.talrera.bean;

import java.util.List;

public class ScRcordBean {

    public boolean more;
    public List<LotteryList> lotteryRecordList;


    public class LotteryList{
        public String avatar;
        public String nickName;
        public String dollName;
        public int rewardType;
    }
}
