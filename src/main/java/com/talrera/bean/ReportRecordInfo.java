package com.talrera.bean;

import java.util.List;

public class ReportRecordInfo {

    /**
     * appealContent : A
     * appealImg : 图片地址
     * appealProblem : 问题一
     * appealTime : 1534301379
     * content : B
     * state : 1
     */

    public List<Appeal> appealList;

    public static class Appeal{
        public String appealContent;
        public String appealImg;
        public String appealProblem;
        /**
         * The sample appealTime has ten digits, a count of seconds; java.util.Date expects
         * milliseconds.
         */
        public long appealTime;
        public String content;
        public int state;
    }
}
