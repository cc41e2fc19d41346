/*
 * Plain holder for profile data from a third-party login. unionId, platForm, platNick and
 * platAvatar start as empty Strings, so they are non-null unless null is assigned. The other
 * fields start as null.
 */
package com.talrera.bean.main;

import java.io.Serializable;

/**
 * 第三方登录信息的自建基类
 */
public class ThirdLoginInfo implements Serializable {
    public String openid;
    public String city;
    public String gender;
    public String province;
    public String acstoken;
    public String country;

    public String unionId = ""; // 微信专属的id

    public String platForm = ""; // 第三方登录的平台号

    public String platNick = ""; // 第三方登录的昵称

    public String platAvatar = ""; // 第三方登录的头像

}
