/*
 * Extends BaseBean with a ReserveInfo payload, matching the data, code and msg shape shown in the
 * class note. ReserveInfo is a non-static inner class, so each instance holds a reference to its
 * enclosing ReserveBaseInfo. Serializing a ReserveInfo also writes that enclosing object.
 */
package com.talrera.bean.main;

import com.talrera.bean.BaseBean;

import java.io.Serializable;

public class ReserveBaseInfo extends BaseBean {


    /**
     * data : {"delDollId":"","delRoomId":"","subscribeRank":10,"subscribeNum":20}
     * code : 0
     * msg : ok
     */

    private ReserveInfo data;

    public ReserveInfo getData() {
        return data;
    }

    public void setData(ReserveInfo data) {
        this.data = data;
    }

    public class ReserveInfo implements Serializable {
        /**
         * delDollId : 1104
         * delRoomId : 40041
         * subscribeRank : 10
         * subscribeNum : 20
         */

        public String delDollId;
        public String delRoomId;
        public int subscribeRank;
        public int subscribeNum;
    }
}
