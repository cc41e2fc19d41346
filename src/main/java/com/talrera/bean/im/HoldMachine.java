/*
 * Machine state read only from XML attributes, without a Root annotation; the four int attributes
 * default to 0 when absent.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;

public class HoldMachine {

    @Attribute(required = false)
    public int amount; //今日可以摇到的次数

    @Attribute(required = false)
    public int leftTime;

    @Attribute(required = false)
    public int machineId;

    @Attribute(required = false)
    public int username;

    @Attribute(required = false)
    public String effect;
}
