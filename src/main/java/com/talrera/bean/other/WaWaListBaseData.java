/*
 * Bundles one doll's details and prices with a list of WaWaListInfo room entries and a boolean
 * more flag.
 */
package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

public class WaWaListBaseData implements Serializable {

    public DollInfo doll;
    public boolean more;
    public List<WaWaListInfo> rooms;

    public static class DollInfo implements Serializable {
        public String dollId;
        public String name;
        public String score;
        public String amount;
        public int coinType;//币种
        public String price;
        public String originalPrice;    // 说明原价
        public String cover;
        public String icon;
    }
}
