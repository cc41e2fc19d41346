/*
 * Carries one public int field and nothing else, read and written directly.
 */
package com.talrera.bean.dolls;

public class DollsExchangeInfo {
    /**
     * 本次兑换的娃娃数量
     */
    public int count;
}
