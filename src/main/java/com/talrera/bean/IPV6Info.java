/*
 * Pairs an address string with a flag marking it as IPv6.
 */
package com.talrera.bean;

public class IPV6Info {
    public String ip;
    public boolean ipv6;
}
