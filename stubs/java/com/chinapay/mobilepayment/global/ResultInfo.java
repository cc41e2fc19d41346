// Stand-in for the ChinaPay SDK (com.chinapay.mobilepayment), not rebuilt: the outcome of a payment screen; "0000" is paid.
package com.chinapay.mobilepayment.global;

import com.chinapay.mobilepayment.utils.Utils;

public class ResultInfo {
    private final String respCode;
    private final String respDesc;
    public final String orderInfo;
    private String respMsg;

    public ResultInfo(String respCode, String respDesc, String orderInfo) {
        this.respCode = respCode;
        this.respDesc = respDesc;
        this.orderInfo = orderInfo;
        this.respMsg = respDesc;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    /** The message shown for the outcome: the description, unless the caller replaced it. */
    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    /** The order of the last payment screen's outcome, or null. */
    public static String getOrderInfo() {
        ResultInfo last = Utils.getResultInfo();
        return last == null ? null : last.orderInfo;
    }
}
