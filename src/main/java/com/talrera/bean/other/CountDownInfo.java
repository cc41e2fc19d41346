/*
 * Holds a countdown's current, start and end times, its numSum and leftSum amounts, a position,
 * and a list of timed ratio strategies.
 */
package com.talrera.bean.other;

import java.util.List;

public class CountDownInfo {
    public long currentTime;
    public long startTime;
    public long endTime;
    public float numSum;
    public float leftSum;
    public String position;
    public List<CountDownStrategy> strategyList;

    public static class CountDownStrategy {
        public long time;
        public int startRatio;
        public int endRatio;
        public float avgRatio;
    }
}
