/*
 * A response envelope with code, msg and a list of recommended items whose numeric values and free
 * flag all arrive as Strings.
 */
package com.talrera.bean.other;

import java.util.List;

public class Recommend {
    public int code;
    public String msg;
    public List<Data> data;

    public static class Data {
        public String dollId;
        public String price;
        public String amount;
        public String dollName;
        public String icon;
        public String isFree;//是否免费 1是0否
    }
}
