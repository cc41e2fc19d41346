/*
 * Reward popup data parsed from optional child elements: coupon terms, a share coin count, the
 * user id and a window id. Numeric fields become 0 and text fields null when their element is
 * absent.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class RewardWindow {

    @Element(required = false)
    public int coupon_condition; //使用条件

    @Element(required = false)
    public long coupon_end; //结束时间

    @Element(required = false)
    public int coupon_extra; //运费

    @Element(required = false)
    public int coupon_id;

    @Element(required = false)
    public String coupon_name; //优惠券描述

    @Element(required = false)
    public String coupon_type;

    @Element(required = false)
    public String invite_coin; //分享领硬币的数量

    @Element(required = false)
    public String userid;

    @Element(required = false)
    public int wondow_id;

}
