package com.talrera.bean;

/**
 * The coupon granted when the user gives up a payment; image is the picture shown for it.
 */
public class PaySendCouponEntity {

    private String image;

    public String getImage() {
        return image;
    }
}
