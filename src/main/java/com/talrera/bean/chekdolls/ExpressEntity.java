/*
 * Holds one shipping option: postage id, gift type, doll count, names, price, payment type and UI
 * state such as isCheck. The public fields and the getters and setters refer to the same values,
 * so callers may use either. payByRmb is the only derived value, and it is read from payType.
 */
package com.talrera.bean.chekdolls;

import java.io.Serializable;

/*
	Entity - 快递信息数据
 */

@SuppressWarnings({"unused", "WeakerAccess"})
public class ExpressEntity implements Serializable {
    private static final long serialVersionUID = -4755349528878833582L;
    public int postageId, appType, dollAmount, isDefault, payType, defaultPayType; // postageId:邮费id,appType:礼包类型,dollAmount:物流包含娃娃数量
    public String postName, sendName, returnBet; // 快递名称,快递名称,邮费返游戏币
    public double price;
    public int checks;
    public int zfbAward;
    //当天体验机的免单次数
    public int activityDollFree = 0;

    //当前订单快递类型
    public int mExpressType;
    // 是否选中
    public boolean isCheck;

    public int getAppType() {
        return appType;
    }

    public int getDollAmount() {
        return dollAmount;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getPayType() {
        return payType;
    }

    public String getPostName() {
        return postName;
    }

    public double getPrice() {
        return price;
    }

    public String getReturnBet() {
        return returnBet;
    }

    public String getSendName() {
        return sendName;
    }

    // True only when payType is 2. Any other value, including the int default 0, reads as false.
    // Because it reads the field on each call, a later setPayType changes the answer at once.
    public boolean payByRmb() {
        return payType == 2;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setDollAmount(int dollAmount) {
        this.dollAmount = dollAmount;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setReturnBet(String returnBet) {
        this.returnBet = returnBet;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }
}
