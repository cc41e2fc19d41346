/*
 * Callback that delivers a typed result together with an integer id and a date.
 */
package com.talrera.module.base;

import java.util.Date;

public interface BaseDateCallBack<T> {
    void onResult(T result, int id, Date date);
}
