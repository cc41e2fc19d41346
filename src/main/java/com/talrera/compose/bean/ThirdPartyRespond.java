package com.talrera.compose.bean;

/**
 * EventBus event with the result of a third-party login: code 1 done (user is filled), 2
 * cancelled, 3 failed; platform is "wx", "qq", "sina" or "ks".
 */
public class ThirdPartyRespond {

    public int code;
    public String platform;
    public ThirdPartyUser user;

    @Override
    public String toString() {
        return "ThirdPartyRespond{code=" + code + ", platform='" + platform + "', user=" + user + '}';
    }
}
