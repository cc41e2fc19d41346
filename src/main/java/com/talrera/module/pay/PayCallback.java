/*
 * Receives each pay outcome with its order number; data may be null.
 */
package com.talrera.module.pay;

import com.talrera.bean.QueryOrderBean;

public interface PayCallback {
    void onPayDone(boolean success, String tradeOrderNo, QueryOrderBean.Data data);
}
