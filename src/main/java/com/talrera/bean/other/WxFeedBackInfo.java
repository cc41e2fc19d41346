package com.talrera.bean.other;

/**
 * Answer to a WeChat pay error report; no caller reads a field of it.
 */
public class WxFeedBackInfo {
}
