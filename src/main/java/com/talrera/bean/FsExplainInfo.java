package com.talrera.bean;

/**
 * The rules text of a doll's lottery (fanshang) pool.
 */
public class FsExplainInfo {

    public String lotteryDesc;
}
