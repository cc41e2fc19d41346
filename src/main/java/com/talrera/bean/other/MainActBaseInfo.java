/*
 * Holds main-screen activity data: pending task count, a new flag, a regression package, charge
 * and limited-purchase windows, activity and share entries, several coupon lists and purchase
 * items. Some fields are public and some private with accessors.
 */
package com.talrera.bean.other;

import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.im.RegisterPackage;

import java.io.Serializable;
import java.util.List;

public class MainActBaseInfo implements Serializable {

    private static final long serialVersionUID = 4232182839570734333L;
    /**
     * chargeWindow : [ActInfo]
     * limitPurchaseWindow: ActInfo
     * activity : [ActInfo]
     * share : [ActInfo]
     * coupon : com.talrera.bean.other.ExpireCoupon
     * hasnew : 0
     */
    private int unRevTask;
    /**
     * hasnew is public and also has a getter and setter, so both paths read the same value.
     */
    public int hasnew;
    private RegisterPackage regression;
    private List<ActInfo> chargeWindow;
    /**
     * limitPurchaseWindow, couponSend and inviteReward are public fields without accessors, so
     * they are reached only as fields.
     */
    public ActInfo limitPurchaseWindow;
    public List<ActInfo> activity;
    public List<ActInfo> share;
    public ExpireCoupon coupon;
    private List<ExpireCoupon> sendBusinessCoupon;
    public List<ExpireCoupon> couponSend;
    private List<PurchaseEntity> purchaseItems;
    /**
     * Every list here stays null when the response leaves it out, so null-check before iterating.
     */
    public List<ExpireCoupon> inviteReward;

    public int getUnRevTask() {
        return unRevTask;
    }

    public void setUnRevTask(int unRevTask) {
        this.unRevTask = unRevTask;
    }

    public List<PurchaseEntity> getPurchaseItems() {
        return purchaseItems;
    }

    public void setPurchaseItems(List<PurchaseEntity> purchaseItems) {
        this.purchaseItems = purchaseItems;
    }

    public List<ExpireCoupon> getSendBusinessCoupon() {
        return sendBusinessCoupon;
    }

    public void setSendBusinessCoupon(List<ExpireCoupon> sendBusinessCoupon) {
        this.sendBusinessCoupon = sendBusinessCoupon;
    }

    public RegisterPackage getRegression() {
        return regression;
    }

    public void setRegression(RegisterPackage regression) {
        this.regression = regression;
    }

    public List<ActInfo> getChargeWindow() {
        return chargeWindow;
    }

    public List<ActInfo> getActivity() {
        return activity;
    }

    public List<ActInfo> getShare() {
        return share;
    }

    public ExpireCoupon getCoupon() {
        return coupon;
    }

    public         int getHasnew() {
        return hasnew;
    }

    public void setChargeWindow(List<ActInfo> chargeWindow) {
        this.chargeWindow = chargeWindow;
    }

    public void setActivity(List<ActInfo> activity) {
        this.activity = activity;
    }

    public void setShare(List<ActInfo> share) {
        this.share = share;
    }

    public void setCoupon(ExpireCoupon coupon) {
        this.coupon = coupon;
    }

    public void setHasnew(int hasnew) {
        this.hasnew = hasnew;
    }
}
