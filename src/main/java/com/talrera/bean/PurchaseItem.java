/*
 * Splits PurchaseEntity offers into a common list and a card list behind accessors, plus a public
 * int alipayAct and its text.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class PurchaseItem implements Serializable {
    private List<PurchaseEntity> commonList;// 普通区
    private List<PurchaseEntity> cardList;// 点卡区
    public String alipayActText;
    public int alipayAct;

    public List<PurchaseEntity> getCardList() {
        return cardList;
    }

    public List<PurchaseEntity> getCommonList() {
        return commonList;
    }

    public void setCardList(List<PurchaseEntity> cardList) {
        this.cardList = cardList;
    }

    public void setCommonList(List<PurchaseEntity> commonList) {
        this.commonList = commonList;
    }
}
