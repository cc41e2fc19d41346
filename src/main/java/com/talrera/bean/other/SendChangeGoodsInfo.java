/*
 * Request fields for an exchange: ids as Strings, plan and setting as ints, and one free-text
 * string.
 */
package com.talrera.bean.other;

public class SendChangeGoodsInfo {

    public String doll_id;
    public String order_id;
    public int plan_id;    // 普通快递 传0 通行证 传1000
    public int setting_id;
    public String extraComStr;   //"用户备注:$pwd|$username|$userphone|$userQQ|$usercity|$userprovince",
}
