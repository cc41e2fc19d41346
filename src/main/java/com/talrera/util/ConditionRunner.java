package com.talrera.util;

/**
 * Runs conditionRun once a given number of conditions have been met. Each add() hands out a
 * Runnable that counts one condition when it runs; the run that reaches the count calls
 * conditionRun, on the thread of that run. Later runs do nothing.
 */
public abstract class ConditionRunner {

    private final int conditionCount;
    private int metCount;

    public ConditionRunner(int conditionCount) {
        this.conditionCount = conditionCount;
    }

    public Runnable add() {
        return () -> {
            boolean ready;
            synchronized (ConditionRunner.this) {
                metCount++;
                ready = metCount == conditionCount;
            }
            if (ready) {
                conditionRun();
            }
        };
    }

    public abstract void conditionRun();
}
