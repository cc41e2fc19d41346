// Stand-in for the Kwai open SDK (com.kwai.auth), not rebuilt: hears the outcome of a Kwai sign-in.
package com.kwai.auth;

import com.kwai.auth.common.InternalResponse;

public interface ILoginListener {
    void onSuccess(InternalResponse response);

    void onFailed(String state, int errCode, String errMsg);

    void onCancel();
}
