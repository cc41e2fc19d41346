/*
 * Holds the list of hot search keywords as plain public strings.
 */
package com.talrera.bean;

import java.util.List;

/**
 * 热门关键字
 */
public class SearchHotInfo {

    public List<String> hotWord;
}
