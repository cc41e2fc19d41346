package com.talrera.compose.bean;

/**
 * Shared flag that keeps the IM client from reconnecting while a quiet login is running.
 */
public class Lock {

    public volatile boolean locking;
}
