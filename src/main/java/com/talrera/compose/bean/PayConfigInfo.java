package com.talrera.compose.bean;

/**
 * The WeChat pay settings: wechatType 0 app, 1 H5, 2 mini program (miniAppId), 4 HF mini program,
 * -1 closed; the popup switches of the pay dialogs and the Alipay mode (zfbType). userId and type
 * (1 in a develop build) are filled in by the client for the mini program's path.
 */
public class PayConfigInfo {

    public int wechatType;
    public String miniAppId;
    public String mchId;
    public int firstPopFoldWechat;
    public int popFoldWechat;
    public String wechatRuleUrl;
    public int zfbType;

    public String userId;
    public int type;
}
