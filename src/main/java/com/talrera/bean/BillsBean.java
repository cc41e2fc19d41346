/*
 * Page of billing history entries with a more flag; both classes are Serializable, but only
 * History fixes a serialVersionUID.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class BillsBean implements Serializable {
    public List<History> list;
    public boolean more;

    public static class History implements Serializable {
        private static final long serialVersionUID = 5956023696699716405L;
        public String title;
        public String number;
        public String time;
        public String orderId;
    }
}
