package com.talrera.bean;

/**
 * The sensitive-word list: text is Base64 of the comma-separated words.
 */
public class SensitiveInfo {

    public String text;
}
