package com.talrera.module.wawajiLive;

/**
 * A room reservation (yuyue) rank answer; no caller reads a field of it.
 */
public class YuyueInfo {
}
