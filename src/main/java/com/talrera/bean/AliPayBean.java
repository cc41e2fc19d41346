package com.talrera.bean;

import com.talrera.compose.bean.BaseEntity;

/**
 * An Alipay order made by the server: the signed order string for the SDK and the trade number to
 * query afterwards. A BaseEntity, so Tcallback takes it as a reply.
 */
public class AliPayBean extends BaseEntity<AliPayBean.Data> {

    public static class Data {
        private String ordersign;
        private String out_trade_no;

        public String getOrdersign() {
            return ordersign;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
