/*
 * Wraps one award holding a reward count as text and a numeric reward type.
 */
package com.talrera.bean;

public class AreaAwardResultInfo {
    public AreaAward award;

    public static class AreaAward {
        public String rewardNum;
        public int rewardType;
    }
}
