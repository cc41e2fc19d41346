/*
 * A fluent builder over one HashMap: put stores a pair and returns this, and build returns that
 * same live map.
 */
package com.talrera.net;

import java.util.HashMap;
import java.util.Map;

public class MapParams {

    private Map<String, Object> mp;

    public MapParams() {
        mp = new HashMap<>();
    }

    public Map<String, Object> build() {
        return mp;
    }

    public MapParams put(String k, Object s) {
        mp.put(k, s);
        return this;
    }

}
