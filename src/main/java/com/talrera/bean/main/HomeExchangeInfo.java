/*
 * Pairs a list of redeemable items with a summary count that is kept as a String.
 */
package com.talrera.bean.main;

import java.util.List;

public class HomeExchangeInfo {

    public List<ConvertDollInnerInfo> list;

    public String totalNum; // 娃娃汇总的个数
}
