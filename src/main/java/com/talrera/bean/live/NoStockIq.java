/*
 * Out-of-stock iq stanza in the doll nostock namespace. It repeats the Iq attributes instead of
 * extending Iq and adds a dollId attribute.
 */
package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:doll:nostock")
@Root(name = "iq", strict = false)
public class NoStockIq {

    @Attribute(required = false)
    public String dollId;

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
