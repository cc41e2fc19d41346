package com.talrera.compose.bean;

/**
 * EventBus event with the result of a share: code 1 done, 2 cancelled, 3 failed; sharePlatform is
 * where it went ("wx", "qq", "sina", "ks").
 */
public class ShareRespond {

    public int code;
    public String sharePlatform;
    public String msg;

    @Override
    public String toString() {
        return "ShareRespond{code=" + code + ", sharePlatform='" + sharePlatform + "', msg='" + msg + "'}";
    }
}
