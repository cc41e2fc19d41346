package com.talrera.compose.util;

import com.tencent.mm.opensdk.utils.ILog;

/**
 * Hands the WeChat SDK's log lines to LogUtil; warnings and errors also reach the app log.
 */
public class WxLog implements ILog {
    @Override
    public void v(String tag, String msg) {
        LogUtil.d(tag + ": " + msg);
    }

    @Override
    public void d(String tag, String msg) {
        LogUtil.d(tag + ": " + msg);
    }

    @Override
    public void i(String tag, String msg) {
        LogUtil.i(tag + ": " + msg);
    }

    @Override
    public void w(String tag, String msg) {
        LogUtil.dx(tag + ": " + msg);
    }

    @Override
    public void e(String tag, String msg) {
        LogUtil.dx(tag + ": " + msg);
    }
}
