package com.talrera.bean.pay;

/**
 * A payment request of the older pay path (module.pay), where productType is a number (3: hold
 * machine). extra carries PayExtra as JSON; seckill_id sends the order to the seckill call.
 */
public class PayReq {

    public String productId;
    public int productType;
    public int payType;
    public String seckill_id;
    public String extra;

    private boolean checkOrderAfterPay;

    public PayReq() {
    }

    public PayReq(String productId, int productType, int payType) {
        this.productId = productId;
        this.productType = productType;
        this.payType = payType;
    }

    public boolean isCheckOrderAfterPay() {
        return checkOrderAfterPay;
    }

    public void setCheckOrderAfterPay(boolean checkOrderAfterPay) {
        this.checkOrderAfterPay = checkOrderAfterPay;
    }

    /**
     * Extra order data: the machine a hold-machine purchase is for.
     */
    public static class PayExtra {
        public String machineId;
    }
}
