// Stand-in for OPPO HeytapPush (com.heytap.msp.push), not rebuilt: hears the results of push registration calls.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    /** code 0: registered, and registerId is the id; else it is the error message. */
    void onRegister(int code, String registerId);

    void onUnRegister(int code);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onSetPushTime(int code, String result);
}
