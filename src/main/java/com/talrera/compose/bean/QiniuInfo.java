package com.talrera.compose.bean;

/**
 * A Qiniu upload token.
 */
public class QiniuInfo {

    public String token;
}
