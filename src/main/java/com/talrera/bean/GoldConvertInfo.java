package com.talrera.bean;

/**
 * Answer of the gold conversion calls of GoldConvertModel; no caller reads a field of it.
 */
public class GoldConvertInfo {
}
