/*
 * Error part of a game-start message; code and msg are optional attributes, null when absent.
 */
package com.talrera.bean.wawajiLive;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class GameStartError {
    @Attribute(required = false)
    public String code;
    @Attribute(required = false)
    public String msg;
}
