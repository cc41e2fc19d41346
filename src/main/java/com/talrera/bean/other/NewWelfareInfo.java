/*
 * Wraps a limited welfare entry made of an id, image, title and remaining time.
 */
package com.talrera.bean.other;

import java.io.Serializable;

public class NewWelfareInfo implements Serializable {
    public Limit limit;

    public static class Limit implements Serializable {
        public int id;
        public String img;
        public String title;
        /**
         * A long with no unit fixed by the code.
         */
        public long leftTime;
    }

}
