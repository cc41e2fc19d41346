/*
 * Single-method listener interface with a no-argument onPayBefore hook.
 */
package com.talrera.module.pay;

public interface PayBeforeCallback {
    void onPayBefore();
}
