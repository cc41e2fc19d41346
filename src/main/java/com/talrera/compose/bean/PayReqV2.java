package com.talrera.compose.bean;

/**
 * A payment request for the V2 order calls (pay/pay/createOrder). Adds the postage order's ids,
 * the seckill banner and the texts of the waiting cover (chargeTips1, chargeTips2).
 */
public class PayReqV2 extends PayReq {

    public String orderIdList;
    public String activityOrderIdList;
    public String addressId;
    public String couponRecordId;
    public String bannerId;
    public String chargeTips1;
    public String chargeTips2;
    /**
     * Goes on with the payment even when the pay-interrupt hook (the adult check) stops it.
     */
    public boolean isJumpAdultCheck;

    public PayReqV2() {
    }

    public PayReqV2(String productId, String productType, int payType) {
        super(productId, productType, payType);
    }
}
