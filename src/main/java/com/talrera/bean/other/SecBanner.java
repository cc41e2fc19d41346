/*
 * A Serializable list of banner entries, each with an id, file id, url, background colour and end
 * time.
 */
package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

/**
 * 第二广告栏
 */
public class SecBanner implements Serializable {


    private static final long serialVersionUID = 814149442467442871L;
    public List<Bean> list;

    /**
     * Has no serialVersionUID, so Java derives one from the class shape, and any field change
     * breaks earlier serialized data.
     */
    public static class Bean implements Serializable {
        public String id;
        public String fileid;
        public String url;
        public String bgColor;

        public long endTime;
    }
}
