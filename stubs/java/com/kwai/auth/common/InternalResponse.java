// Stand-in for the Kwai open SDK (com.kwai.auth), not rebuilt: a sign-in answer of the Kwai app (its authorization code).
package com.kwai.auth.common;

public class InternalResponse {
    private final String mCode;
    private final String mState;

    public InternalResponse(String code, String state) {
        mCode = code;
        mState = state;
    }

    public String getCode() {
        return mCode;
    }

    public String getState() {
        return mState;
    }
}
