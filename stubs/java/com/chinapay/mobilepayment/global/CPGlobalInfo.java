// Stand-in for the ChinaPay SDK (com.chinapay.mobilepayment), not rebuilt: resets the SDK's state after a payment.
package com.chinapay.mobilepayment.global;

import com.chinapay.mobilepayment.utils.Utils;

public class CPGlobalInfo {
    public static void init() {
        Utils.resultInfo = null;
    }
}
