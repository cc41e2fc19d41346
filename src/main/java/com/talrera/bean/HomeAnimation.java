package com.talrera.bean;

/**
 * The home page animation kept in MyContext.mHomeAnimation; no caller reads a field of it.
 */
public class HomeAnimation {
}
