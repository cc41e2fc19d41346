/*
 * Result flags plus an order id; tempOrderId keeps insertion order and drops duplicate ids.
 */
package com.talrera.bean;

import java.util.LinkedHashSet;

public class BajiResultInfo {
    public String bajiOrderId;
    public boolean shouldWait;
    public boolean needRectify;
    public LinkedHashSet<String> tempOrderId = new LinkedHashSet<>();
}
