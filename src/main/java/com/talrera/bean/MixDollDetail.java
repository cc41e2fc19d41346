/*
 * Response shape with a code, a message and a Data payload. The payload holds a price and a list
 * of Dolls entries, each with price, stock, ids, an icon and a selection flag.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class MixDollDetail implements Serializable{

    public int code;
    public String msg;
    public Data data;

    public static class Data implements Serializable{

        public String price;
        public List<Dolls> list;

        public static class Dolls implements Serializable{

            public String name;
            public String price;
            public int stock;
            public int dollId;
            public String icon;
            public String catchId;
            /**
             * Private with accessors, unlike the public payload fields, and false for every new
             * Dolls until setSelected changes it.
             */
            private boolean selected;//自定义添加

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
