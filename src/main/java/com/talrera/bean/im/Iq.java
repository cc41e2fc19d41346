/*
 * Base attributes of an XMPP iq stanza, all optional strings. ControlIq extends it to add a query
 * child, and unknown children are ignored while parsing.
 */
package com.talrera.bean.im;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "iq", strict = false)
public class Iq implements Serializable {

    @Attribute(required = false)
    public String from;

    @Attribute(required = false)
    public String id;

    @Attribute(required = false)
    public String roomid;

    @Attribute(required = false)
    public String to;

    @Attribute(required = false)
    public String type;
}
