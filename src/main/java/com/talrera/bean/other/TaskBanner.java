package com.talrera.bean.other;

import java.util.List;

/**
 * The banners of the task page; no caller reads a field of a banner yet.
 */
public class TaskBanner {

    public List<DataBean> data;

    public static class DataBean {
    }
}
