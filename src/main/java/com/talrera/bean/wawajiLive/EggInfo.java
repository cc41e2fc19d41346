/*
 * Holds one egg entry: id, start and end values, flow, icon and count.
 */
package com.talrera.bean.wawajiLive;

public class EggInfo {
    public String eggId;
    public long start;
    public long end;
    public String flow;
    public String icon;
    public int count;
}
