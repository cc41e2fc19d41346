/*
 * Holds one FastData block: two single PurchaseEntity offers, a PurchaseEntity list and several
 * image strings. All fields are public, and any not assigned stay null.
 */
package com.talrera.bean;

import java.util.List;

public class QuickPayInfo {

    /**
     * amountPrice1 : {}
     * amountPrice2 : {}
     * list : [{}]
     */

    public FastData fastAmount;

    public static class FastData{
        public PurchaseEntity amountPrice1;
        public PurchaseEntity amountPrice2;
        public List<PurchaseEntity> list;
        public String smallImageWeiXin;
        public String smallImageAli;
        public String huaWeiImage;
        public String aliImage;
        public String pic;
        public String noticeImg;
    }
}
