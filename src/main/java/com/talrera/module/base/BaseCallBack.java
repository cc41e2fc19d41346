package com.talrera.module.base;

/**
 * Receives a typed result and its status code (see net.NetCallback).
 */
public interface BaseCallBack<T> {
    void onResult(T result, int code);
}
