package com.talrera.voicebroadcast;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valvilix.dajiale";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "wawaji";
  public static final int VERSION_CODE = 41;
  public static final String VERSION_NAME = "2.7.0";
  public static final String CHANNEL = "apk.360.cn";
}
