/*
 * A response envelope of code, msg and a nested data object holding one int amount. Both levels
 * are Serializable with fixed serialVersionUID values.
 */
package com.talrera.bean.other;

import java.io.Serializable;

public class Reward implements Serializable{
        /**
         *
         * "code": 0,
         "data": {
             "amount": 1
         },
         "msg": "ç”³è¯·æˆåŠŸ"
         */
        private static final long serialVersionUID = 3401458913374346535L;
        public int code;
        public String msg;
        /**
         * Null until assigned, so check it before reading amount.
         */
        public Data data;
        public static class Data implements Serializable {
            private static final long serialVersionUID = 7796599541477793470L;
            /**
             * amount : 1
             */
            public int amount;   //中奖序号
        }
}
