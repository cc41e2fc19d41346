/*
 * Pairs a keep flag with a long time value; nothing here links them.
 */
package com.talrera.bean;

public class PlayingGameInfo {
    public boolean keep;
    public long time;
}
