/*
 * Wraps a list of coupon entries nested in CouponEntity.DataBean.
 */
package com.talrera.bean;

import com.talrera.bean.other.CouponEntity;

import java.util.List;

public class NewAreaCoupon {
    public List<CouponEntity.DataBean.ListBean> chargeCoupon;//优惠券信息
}
