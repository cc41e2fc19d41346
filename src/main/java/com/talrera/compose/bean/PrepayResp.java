package com.talrera.compose.bean;

/**
 * A created order: orderId, the amount (rmb, "0" needs no payment), and what the pay SDK needs:
 * sign (Alipay order string, UnionPay order info) or the WeChat fields (partnerId … timestamp),
 * hfMiniVo for the HF mini program. data holds the raw answer of the mini-program order call.
 */
public class PrepayResp {

    public String orderId;
    /**
     * The order id as the mini-program order call spells it.
     */
    public String orderid;
    public String rmb;
    public String sign;
    public String submitIds;
    public String extraOrderId;
    public String eggIcon;
    public String data;
    public HFPayMiniInfo hfMiniVo;

    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String noncestr;
    public String timestamp;
}
