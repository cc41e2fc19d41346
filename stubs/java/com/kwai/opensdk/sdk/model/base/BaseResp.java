// Stand-in for the Kwai open SDK (com.kwai.opensdk), not rebuilt: the Kwai app's answer; errorCode 1 is success.
package com.kwai.opensdk.sdk.model.base;

public class BaseResp {
    public int errorCode;
    public String errorMsg;

    public BaseResp(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
