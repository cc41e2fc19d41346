package com.talrera.constant;

/**
 * Namespaces of the IM protocol frames that the receiver handles itself.
 */
public class Xmlns {
    /**
     * Keep-alive ping, answered with a result ping.
     */
    public static final String PING = "urn:xmpp:ping";
}
