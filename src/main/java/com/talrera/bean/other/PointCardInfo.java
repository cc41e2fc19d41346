/*
 * A Serializable wrapper around one int count with a getter and setter; it defaults to 0.
 */
package com.talrera.bean.other;

import java.io.Serializable;

public class PointCardInfo implements Serializable{ 
    private int pointcard; 
    public int getPointcard() {
        return pointcard;
    }

    public void setPointcard(int pointcard) {
        this.pointcard = pointcard;
    }


}
