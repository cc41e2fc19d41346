/*
 * Holds a list of number strings for an exchange.
 */
package com.talrera.bean.other;

import java.util.List;

public class ExchangeInfo {
    public List<String> numList;
}
