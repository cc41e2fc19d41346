/*
 * Holds a coupon offer read from XML, with each field an optional child element. Absent elements
 * leave strings null and numbers 0, and unknown elements are skipped.
 */
package com.talrera.bean.im;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class AfterPlayWindow implements Serializable {

    @Element(required = false)
    public String id;

    /**
     * 优惠券有限期
     */
    @Element(required = false)
    public long coupon_end;

    /**
     * 优惠券运费
     */
    @Element(required = false)
    public long coupon_extra;

    /**
     * Coupon id, name and type are kept as text, while RewardWindow reads coupon_id as an int.
     */
    @Element(required = false)
    public String coupon_id;

    @Element(required = false)
    public String coupon_name;

    @Element(required = false)
    public String coupon_type;

    /**
     * 使用条件
     */
    @Element(required = false)
    public int coupon_condition;

}
