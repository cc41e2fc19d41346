// Stand-in for QQ Connect (com.tencent.tauth), not rebuilt: hears the outcome of a QQ sign-in, share or API call.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
