/*
 * Holds one coupon record id with its start and end times.
 */
package com.talrera.bean.other;

public class CouponInfoV2 {
    public String couponRecordId;
    public long startTime;
    public long endTime;
}
