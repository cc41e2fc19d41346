/*
 * Maps an order response: code and msg, then data holding one order with its address, status,
 * shipping fields and list of ordered dolls. The three goods_type checks on Order split the type
 * into 0, 1, and 2 or more, so each non-negative value matches exactly one of them and a negative
 * value matches none. Every level implements Serializable, so the whole tree can be serialized
 * together.
 */
package com.talrera.bean.chekdolls;

import java.io.Serializable;
import java.util.List;

public class OrderInfo implements Serializable {

    private static final long serialVersionUID = -6133301499479023452L;
    public int     code;
    public String  msg;
    public Data    data;

    public static class Data implements Serializable {
        private static final long serialVersionUID = -8711043996108613209L;
        public Order              order;

        public static class Order implements Serializable {
            /**
            * status:
            * -1、已取消
            * 0、待付款
            * 1、待发货
            * 2、待收货.1 2状态修改收货地址也传给娃娃机
            * 3、待评价
            * 4、已完成
            * 5、申诉中、
            * 6、留仓中、
            * 7、已处理、
             */
            public int                addr_time, original, modifyAddress;//original 原问题订单 1：是
            public int                send_time;
            public int                status;
            public String             goods_score;
            /**
             * Typed Object so the parser accepts whatever JSON form arrives for this key.
             */
            public Object             status_msg;
            public int                goods_type;
            public String             logisticsInfo, acceptTime;
            public List<OrderDolls>   orderDolls;
            public int                dollnum;
            public String             send_name;
            public String             submitId;
            public String             phone, toname, addr;
            public String             province, city, area;
            public String             town;
            public String send_code;
            public String send_id;
            public String comment;
            public String sendMoney;
            public String re_submitid;
            public String isRmb;

            /**
             * True only when goods_type is 0. This is also the value of an int field that was
             * never assigned.
             */
            public boolean isERP() {
                try {
                    return goods_type == 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }

            /**
             * True for any goods_type of 2 or above. For example, 2 and 5 both count, while 0 and
             * 1 fall to isERP and isTripartite instead.
             */
            public boolean isVirtualGood() {
                try {
                    return goods_type >= 2;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                return false;
            }

            /**
             * True only when goods_type is 1, the single value between the ERP case 0 and the
             * range that starts at 2.
             */
            public boolean isTripartite() {
                try {
                    return goods_type == 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }


            public static class OrderDolls implements Serializable {
                public String dollname, image1, extraComStr;
                public int    exchange_button;
                //1是显示 0是显示再次抓取 是抓取的机会没有了，而且不能申请回仓
                // 0:未拥有，1:所有，2:聊天中会用到
                public int           storage_status;
                public String        doll_id;
                /**
                 * Starts at -1 rather than 0, so a value of 0 set later stays distinguishable from
                 * one never set.
                 */
                public int           planId      = -1; // 方案id
                public boolean       isSelectedScheme;// UI使用
                public int           dollnum;
                public int           imgShowIndex;
                public String        send_time, orderId;
                public int           original_doll_id;
                public int           goods_score;
                public List<String>  order_ids;
            }
        }
    }
}
