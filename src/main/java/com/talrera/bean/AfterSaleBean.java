/*
 * Holds a list of after-sales entries; afterSalesOrderSn starts as an empty string rather than
 * null, unlike the other String fields.
 */
package com.talrera.bean;

import java.util.List;

public class AfterSaleBean {
    public List<SaleInfo> list;

    public static class SaleInfo {
        public String image;
        public String name;
        public String orderId;
        public int afterSalesFromType;
        public String afterSalesOrderSn = "";
        public int afterSalesStatus;
    }
}
