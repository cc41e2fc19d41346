/*
 * Models a coupon list response: a code and msg envelope around a DataBean, which holds three
 * counts (expire, nouse and used), a more marker and the list of ListBean coupons. Each coupon
 * carries an award, a condition value, an id, two descriptions, start and end times, remaining and
 * total use counts, a name, a type and a status. Most fields are private behind getters and
 * setters, but more, businessCoupon, nextGoldTime and status are public and have no accessors, so
 * callers read those directly.
 */
package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

public class CouponEntity implements Serializable {

    /**
     * Fixed serialization version; the outer class and DataBean each pin one, so changing either
     * breaks loading of copies serialized earlier.
     */
    private static final long serialVersionUID = 5174891576569375918L;

    private int code;
    private DataBean data;
    private String msg;


    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1841707258406506294L;

        /**
         * The three counts are stored as received and are never recomputed from list.
         */
        private int expire;
        private List<ListBean> list;
        public String more;
        private int nouse;
        private int used;



        /**
         * Declares no serialVersionUID, so the JVM derives one from the class shape, and any field
         * change alters it.
         */
        public static class ListBean implements Serializable {

            private String award;
            public String businessCoupon;
            private int condition;
            private int couponId;
            private String desc;
            private String descTop;
            private long end; // 到期时间戳
            private int leftTimes;
            private String name;

            public long nextGoldTime;
            /**
             * start and end are separate longs; nothing here checks that start comes before end.
             */
            private long start;
            /**
             * totalTimes and leftTimes are independent counters; no code here keeps leftTimes
             * within totalTimes.
             */
            private int totalTimes;
            private String type;
            private int willExpire;// 是否时间截止快了 0没快 1快了
            public int status; // 1 待生效 0 可使用 -1 已使用 -2 已过期  -3 已失效

            public String getAward() {
                return award;
            }

            public int getCondition() {
                return condition;
            }

            public int getCouponId() {
                return couponId;
            }

            public String getDesc() {
                return desc;
            }

            public String getDescTop() {
                return descTop;
            }

            public long getEnd() {
                return end;
            }

            public int getLeftTimes() {
                return leftTimes;
            }

            public String getName() {
                return name;
            }

            public long getStart() {
                return start;
            }

            public int getTotalTimes() {
                return totalTimes;
            }

            public String getType() {
                return type;
            }

            public int getWillExpire() {
                return willExpire;
            }

            public void setAward(String award) {
                this.award = award;
            }

            public void setCondition(int condition) {
                this.condition = condition;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setDescTop(String descTop) {
                this.descTop = descTop;
            }

            public void setEnd(long end) {
                this.end = end;
            }

            public void setLeftTimes(int leftTimes) {
                this.leftTimes = leftTimes;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStart(long start) {
                this.start = start;
            }

            public void setTotalTimes(int totalTimes) {
                this.totalTimes = totalTimes;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setWillExpire(int willExpire) {
                this.willExpire = willExpire;
            }

        }


        public int getExpire() {
            return expire;
        }

        public List<ListBean> getList() {
            return list;
        }

        public int getNouse() {
            return nouse;
        }

        public int getUsed() {
            return used;
        }

        public void setExpire(int expire) {
            this.expire = expire;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setNouse(int nouse) {
            this.nouse = nouse;
        }

        public void setUsed(int used) {
            this.used = used;
        }

    }



    /**
     * Returned exactly as received; this class does not interpret the code.
     */
    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
