/*
 * Describes one lottery prize: id, name, percent, type, value, count and days, all as public
 * fields.
 */
package com.talrera.bean.other;

import java.io.Serializable;

public class LotteryEntity implements Serializable {
    private static final long serialVersionUID = -1293390615212223371L;
    /**
     * id : 0
     * name :
     * percent : 0
     * type :
     * value : 0
     * num : 0
     * days : 0
     */


    public int id;
    /**
     * type is a String while value, num and days are ints.
     */
    public String name;
    public int percent;
    public String type;
    public int value;
    public int num;
    public int days;


}
