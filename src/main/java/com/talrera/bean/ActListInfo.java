/*
 * Holds a list of entries, each with a url, file id, end time and background colour.
 */
package com.talrera.bean;

import java.util.List;

public class ActListInfo {
    public List<ActListInnerInfo> list;

    public static class ActListInnerInfo {
        public String url;
        public String fileid;
        public long endTime;
        public String bgColor;
    }
}
