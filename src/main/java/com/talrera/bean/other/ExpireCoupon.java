/*
 * Describes one coupon: amounts, owner, coupon id, end time, business branding and remaining uses.
 * Most fields are public and also have getters and setters, so either style of access reaches the
 * same value.
 */
package com.talrera.bean.other;

import java.io.Serializable;

/**
 * The fixed serialVersionUID keeps serialized instances readable after fields are added or
 * removed, as long as the types of existing fields stay compatible.
 */
public class ExpireCoupon implements Serializable {
    private static final long serialVersionUID = 981758822185750405L;

    /**
     * condition : 0
     * id :
     * extra : 0
     * inviteCoin : 0
     * name :
     * type :
     * userid :
     * coupon_id :
     * end :
     */

    public int condition;
    public long id;
    public int extra;
    /**
     * inviteCoin is a String although the doc block above shows it as 0, so callers must parse it
     * before using it as a number.
     */
    public String inviteCoin;
    public String name;
    public String type;
    public String userid;
    /**
     * Holds the coupon_id value; the accessors below keep the underscore name while the field does
     * not.
     */
    public int couponId;
    public long end;
    /**
     * businessLogo and businessName are private and reached only through their accessors, unlike
     * the public fields above.
     */
    private String businessLogo;
    private String businessName;
    public int totalTimes; // 优惠券总共剩余次数

    public String getBusinessLogo() {
        return businessLogo;
    }

    public void setBusinessLogo(String businessLogo) {
        this.businessLogo = businessLogo;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public int getCondition() {
        return condition;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    /**
     * Reads couponId; the underscore in the method name does not match the field name.
     */
    public int getCoupon_id() {
        return couponId;
    }

    public void setCoupon_id(int coupon_id) {
        this.couponId = coupon_id;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public int getExtra() {
        return extra;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
