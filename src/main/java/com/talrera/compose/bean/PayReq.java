package com.talrera.compose.bean;

/**
 * A payment request. The order fields (productId, productType, payType and the ones after them)
 * are what the create-order call sends; the flags below them steer the pay channel on the client.
 * payType: 0 Alipay, 1 WeChat, 2 WeChat H5, 3 WeChat mini program, 4 Huawei, 22 UnionPay, 28 Alipay
 * H5, 41 WeChat HF mini program. productType: "0" coins, "1" vip, "2" postage, "3" hold machine,
 * "4" postage coins, "5" mall, "6" seckill (PayChannel's constants).
 */
public class PayReq {

    public String productId;
    public String productType;
    public int payType;
    public String username;
    public String machineId;
    public String mchId;
    public String chargeType;
    public String site;
    public String rmb;
    public String vipId;

    public boolean isDevelop;
    public boolean isOpenPost;
    public boolean isOldCreateOrder;
    public boolean isRefreshWechatConfig;
    public boolean isShowMiniWxJump;
    public boolean isAutoHandleAliMini;
    public boolean isWxOldFiled;
    public boolean showSuccessTips;
    /**
     * The class PayManager reads the user and pay settings from by reflection.
     */
    public String className;

    /**
     * Whether the order is queried once the pay app reports back; true unless a caller settles
     * the order itself.
     */
    private boolean checkOrderAfterPay = true;

    public PayReq() {
    }

    public PayReq(String productId, String productType, int payType) {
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

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{productId='" + productId + "', productType='" + productType
                + "', payType=" + payType + ", rmb='" + rmb + "', machineId='" + machineId + "'}";
    }
}
