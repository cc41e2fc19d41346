/*
 * Groups a list of PurchaseEntity offers with one accompanying text string.
 */
package com.talrera.bean;

import java.util.List;

public class NewAreaCharge {
    public List<PurchaseEntity> list;
    public String unionActText;//发行战锁死文案
}
