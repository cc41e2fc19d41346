// Stand-in for the ChinaPay SDK (com.chinapay.mobilepayment), not rebuilt: holds the outcome of the last payment screen.
package com.chinapay.mobilepayment.utils;

import com.chinapay.mobilepayment.global.ResultInfo;

public class Utils {
    /** Set when the payment screen closes; null while there is none. */
    public static ResultInfo resultInfo;

    public static ResultInfo getResultInfo() {
        return resultInfo;
    }
}
