package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's recharge coupons: code and msg wrap a DataBean holding the charge coupons.
 */
public class CouponBean implements Serializable {

    private static final long serialVersionUID = 2605937384914618730L;

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private static final long serialVersionUID = -4168720185139870416L;

        private List<ChargeCouponBean> charge_coupon;

        public List<ChargeCouponBean> getCharge_coupon() {
            return charge_coupon;
        }

        /**
         * One recharge coupon: condition is the least payment in fen, extra the coins it adds.
         * id -1 stands for "no coupon".
         */
        public static class ChargeCouponBean implements Serializable {

            private static final long serialVersionUID = 8843502916627370911L;

            private int id;
            private String name;
            private int condition;
            private int extra;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCondition() {
                return condition;
            }

            public int getExtra() {
                return extra;
            }
        }
    }
}
