/*
 * Four public String fields, with prices held as text and no logic.
 */
package com.talrera.bean.other;

public class PurchaseInfo  {

    public String price;
    public String spareRmb;
    public String rmb;
    public String desc;
}
