package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The IM keep-alive iq. toString gives the stanza that is sent.
 */
@Root(name = "iq", strict = false)
public class PingBean {

    @Attribute(required = false)
    public String id;

    @Attribute(required = false)
    public String type;

    @Attribute(required = false)
    public String from;

    @Attribute(required = false)
    public String to;

    @Override
    public String toString() {
        return "<iq id=\"" + id + "\" type=\"" + type + "\" from=\"" + from + "\" to=\"" + to + "\">"
                + "<ping xmlns=\"urn:xmpp:ping\"/></iq>";
    }
}
