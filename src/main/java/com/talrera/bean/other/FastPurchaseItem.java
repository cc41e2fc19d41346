/*
 * Response envelope for quick purchase: a code, a message and a nested payload holding the price
 * list and image strings for the payment options.
 */
package com.talrera.bean.other;

import com.talrera.bean.PurchaseEntity;

import java.io.Serializable;
import java.util.List;

public class FastPurchaseItem implements Serializable {
    public int code;
    public String msg;
    public Data data;

    public static class Data {

        /**
         * May be null when the response carries no payload, so check it before reading
         * amountPrice.
         */
        public FastAmount fastAmountPriceVo;

        public static class FastAmount{
            public List<PurchaseEntity> amountPrice;
            public String smallImageAli;
            public String smallImageWeiXin;
            public String aliImage;
        }

    }

}
