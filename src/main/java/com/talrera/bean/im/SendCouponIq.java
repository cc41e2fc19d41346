/*
 * Empty marker type tagged with the send-coupon namespace; it maps no fields.
 */
package com.talrera.bean.im;

@NameSpace(desc = "jabber:iq:doll:sendCouponIq")
public class SendCouponIq {

}
