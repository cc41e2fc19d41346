/*
 * Holds a page of shipping orders. An outer object carries a list of orders and a paging value.
 * Each order carries its delivery address, courier details, status codes and a list of the items
 * it contains. All three levels are plain getter/setter beans with no logic, so values, including
 * null lists, are stored exactly as given. Every level implements Serializable with a fixed
 * serialVersionUID, because serializing the outer object also serializes every order and item it
 * reaches.
 */
package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

public class OrderInfo implements Serializable {

    /**
     * Kept fixed so that data serialized before a compatible field change still deserializes;
     * changing the number makes earlier serialized instances unreadable by this class.
     */
    private static final long serialVersionUID = -2074133823002156324L;
    /**
     * Stored as a String and returned unchanged; nothing here parses it.
     */
    private String more;
    /**
     * Null until set. getOrderlist returns this same list reference, so a caller that adds or
     * removes entries changes this object's contents.
     */
    private List<OrderlistBean> orderlist;

    public String getMore() {
        return more;
    }

    public List<OrderlistBean> getOrderlist() {
        return orderlist;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public void setOrderlist(List<OrderlistBean> orderlist) {
        this.orderlist = orderlist;
    }

    /**
     * One order, a static nested class so it can be built and serialized without an OrderInfo
     * instance. It must stay Serializable, or serializing an OrderInfo whose list holds it throws
     * NotSerializableException.
     */
    public static class OrderlistBean implements Serializable {

        private static final long serialVersionUID = 8234863400322294725L;
        /**
         * An order-level count; nothing here checks that it matches the sum of dollnum across
         * orderDolls.
         */
        private int dollnum;
        private String province;
        private String city;
        private String area;
        /**
         * A long held as given; no unit or conversion is applied in this class.
         */
        private long addr_time;
        private String phone;
        private String addr;
        private String toname;
        /**
         * A float, so amounts such as 0.1 are not stored exactly; format the value for display
         * rather than comparing it with ==.
         */
        private float sendMoney;
        private String send_id;
        private String send_code;
        private String send_name;
        /**
         * submitId and re_submitid are independent Strings, and no method links them.
         */
        private String submitId;
        private String re_submitid;
        /**
         * A plain int code with no range check; status, original, goods_type and modifyAddress all
         * keep whatever value is set.
         */
        private int status;
        private int original;
        private String comment;
        private int goods_type;
        private int modifyAddress;
        /**
         * A String rather than a boolean, so callers must compare its text.
         */
        private String isRmb;
        private int goods_score;
        /**
         * The items in this order, each with its own count and id; null until set.
         */
        private List<OrderDollsBean> orderDolls;

        public int getDollnum() {
            return dollnum;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public long getAddr_time() {
            return addr_time;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddr() {
            return addr;
        }

        public String getToname() {
            return toname;
        }

        public float getSendMoney() {
            return sendMoney;
        }

        public String getSend_id() {
            return send_id;
        }

        public String getSend_code() {
            return send_code;
        }

        public String getSend_name() {
            return send_name;
        }

        public String getSubmitId() {
            return submitId;
        }

        public String getRe_submitid() {
            return re_submitid;
        }

        public int getStatus() {
            return status;
        }

        public int getOriginal() {
            return original;
        }

        public String getComment() {
            return comment;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public int getModifyAddress() {
            return modifyAddress;
        }

        public int getGoods_score() {
            return goods_score;
        }

        public String getIsRmb() {
            return isRmb;
        }


        public List<OrderDollsBean> getOrderDolls() {
            return orderDolls;
        }

        public void setDollnum(int dollnum) {
            this.dollnum = dollnum;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAddr_time(long addr_time) {
            this.addr_time = addr_time;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setToname(String toname) {
            this.toname = toname;
        }

        public void setSendMoney(float sendMoney) {
            this.sendMoney = sendMoney;
        }

        public void setSend_id(String send_id) {
            this.send_id = send_id;
        }

        public void setSend_code(String send_code) {
            this.send_code = send_code;
        }

        public void setSend_name(String send_name) {
            this.send_name = send_name;
        }

        public void setSubmitId(String submitId) {
            this.submitId = submitId;
        }

        public void setRe_submitid(String re_submitid) {
            this.re_submitid = re_submitid;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setOriginal(int original) {
            this.original = original;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public void setModifyAddress(int modifyAddress) {
            this.modifyAddress = modifyAddress;
        }

        public void setGoods_score(int goods_score) {
            this.goods_score = goods_score;
        }

        public void setIsRmb(String isRmb) {
            this.isRmb = isRmb;
        }


        public void setOrderDolls(List<OrderDollsBean> orderDolls) {
            this.orderDolls = orderDolls;
        }

        /**
         * One item inside an order, Serializable for the same reason as its enclosing order class.
         */
        public static class OrderDollsBean implements Serializable {

            private static final long serialVersionUID = 8230019420859941297L;
            private String dollname;
            private String image1;
            /**
             * A per-item count, kept separate from the order-level dollnum.
             */
            private int dollnum;
            /**
             * An int id, while the item's name and image1 are Strings.
             */
            private int doll_id;

            public String getDollname() {
                return dollname;
            }

            public String getImage1() {
                return image1;
            }

            public int getDollnum() {
                return dollnum;
            }

            public int getDoll_id() {
                return doll_id;
            }

            public void setDollname(String dollname) {
                this.dollname = dollname;
            }

            public void setImage1(String image1) {
                this.image1 = image1;
            }

            public void setDollnum(int dollnum) {
                this.dollnum = dollnum;
            }

            public void setDoll_id(int doll_id) {
                this.doll_id = doll_id;
            }
        }
    }
}
