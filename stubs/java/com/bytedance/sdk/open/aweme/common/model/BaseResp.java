// Stand-in for the Douyin open SDK (com.bytedance.sdk.open), not rebuilt: the Douyin app's answer to a request of this app.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    /** 0 success, -2 cancelled, other values failures. */
    public int errorCode;
    public String errorMsg;

    public abstract int getType();
}
