/*
 * Wraps a single pointcard count behind a getter and setter; it starts at 0.
 */
package com.talrera.bean.wawajiLive;

public class PointCardInfo {

    /**
     * pointcard : 0
     */

    private int pointcard;

    public int getPointcard() {
        return pointcard;
    }

    public void setPointcard(int pointcard) {
        this.pointcard = pointcard;
    }
}
