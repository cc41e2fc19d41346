/*
 * Holds the result of a daily sign-in: whether the user has signed, a day count, several lebei
 * amounts and a message. Every value is a String, numeric ones included, matching the sample in
 * the class comment. Callers must therefore parse them before doing arithmetic.
 */
package com.talrera.bean.main;

import java.io.Serializable;

public class LoginSignInfo implements Serializable {

    /**
     * "vipLebei":"10",
     * "days": "4",
     * "lebei": "0",
     * "totalLebei": "17",
     * "signDesc": "zh:签到成功-+1乐币,明天签到会增加乐币喔。",
     * "tomorrowLebei": "0"
     */

    private static final long serialVersionUID = 5993205527146396047L;
    /**
     * Public with no accessors, unlike the other fields. Values other than 1 and 2 are stored
     * without any check.
     */
    public String hasSign;  // 是否签到了，1-是，2--否

    /**
     * From the sample: vipLebei "10", days "4" and totalLebei "17" each arrive as text, and each
     * setter stores its value unchanged.
     */
    private String vipLebei;
    private String days;
    private String lebei;
    private String totalLebei;
    private String signDesc;
    private String tomorrowLebei;

    public String getDays() {
        return days;
    }

    public String getLebei() {
        return lebei;
    }

    public String getSignDesc() {
        return signDesc;
    }

    public String getTomorrowLebei() {
        return tomorrowLebei;
    }

    public String getTotalLebei() {
        return totalLebei;
    }

    public String getVipLebei() {
        return vipLebei;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setLebei(String lebei) {
        this.lebei = lebei;
    }

    public void setSignDesc(String signDesc) {
        this.signDesc = signDesc;
    }

    public void setTomorrowLebei(String tomorrowLebei) {
        this.tomorrowLebei = tomorrowLebei;
    }

    public void setTotalLebei(String totalLebei) {
        this.totalLebei = totalLebei;
    }

    public void setVipLebei(String vipLebei) {
        this.vipLebei = vipLebei;
    }
}
