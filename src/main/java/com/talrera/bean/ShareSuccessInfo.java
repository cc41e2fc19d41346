/*
 * Carries the coin amount reported after a successful share.
 */
package com.talrera.bean;

public class ShareSuccessInfo {
    public int coinAmount;
}
