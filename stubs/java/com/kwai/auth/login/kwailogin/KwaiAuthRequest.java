// Stand-in for the Kwai open SDK (com.kwai.auth), not rebuilt: a sign-in request to the Kwai app.
package com.kwai.auth.login.kwailogin;

public class KwaiAuthRequest {
    private final String mState;
    private final String mAuthMode;
    private final int mLoginType;
    private final String[] mPlatformArray;

    private KwaiAuthRequest(Builder builder) {
        mState = builder.state;
        mAuthMode = builder.authMode;
        mLoginType = builder.loginType;
        mPlatformArray = builder.platformArray;
    }

    public String getState() {
        return mState;
    }

    public String[] getPlatformArray() {
        return mPlatformArray;
    }

    public static class Builder {
        private String state;
        private String authMode;
        private int loginType;
        private String[] platformArray;

        public Builder setState(String state) {
            this.state = state;
            return this;
        }

        public Builder setAuthMode(String authMode) {
            this.authMode = authMode;
            return this;
        }

        public Builder setLoginType(int loginType) {
            this.loginType = loginType;
            return this;
        }

        public Builder setPlatformArray(String[] platformArray) {
            this.platformArray = platformArray;
            return this;
        }

        public KwaiAuthRequest build() {
            return new KwaiAuthRequest(this);
        }
    }
}
