/*
 * Maps an XML iq stanza for a room doll change, with optional from, id, type, to and dollId
 * attributes and an optional query element. strict = false lets Simple XML skip unknown elements
 * and attributes. The NameSpace annotation holds the stanza's namespace string.
 */
package com.talrera.module.wawajiLive;

import com.talrera.bean.im.NameSpace;
import com.talrera.bean.live.NextUserIq;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:doll:roomDollChange")
@Root(name = "iq", strict = false)
public class NextDollChangeIq {

    @Attribute(required = false)
    public String from;

    @Attribute(required = false)
    public String id;

    @Attribute(required = false)
    public String type;

    @Attribute(required = false)
    public String to;

    @Attribute(required = false)
    public String dollId;

    @Element(required = false)
    public NextUserIq query;

}
