/*
 * Four identifiers with snake_case names, exposed through getters and setters that keep the
 * underscores. setting_id and plan_id are ints that default to 0, while doll_id and order_id are
 * Strings that default to null.
 */
package com.talrera.bean;

public class ConvertGoods {

    private int setting_id;
    private String doll_id;
    private int plan_id;
    private String order_id;

    public String getDoll_id() {
        return doll_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getPlan_id() {
        return plan_id;
    }

    public int getSetting_id() {
        return setting_id;
    }

    public void setDoll_id(String doll_id) {
        this.doll_id = doll_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPlan_id(int plan_id) {
        this.plan_id = plan_id;
    }

    public void setSetting_id(int setting_id) {
        this.setting_id = setting_id;
    }
}
