/*
 * Carries the deposit-allowed flag as a string, not a number.
 */
package com.talrera.bean.other;

public class DepositInfo {
    public String canNum;// 0/1 用来标识是否可以寄存， 0为可以寄存，1为不可以寄存。
}
