/*
 * Maps an incoming XML iq stanza for the namespace given in @NameSpace onto public fields with
 * Simple XML, reading the query child as a NextUserIq.
 */
package com.talrera.module.wawajiLive;

import com.talrera.bean.im.NameSpace;
import com.talrera.bean.live.NextUserIq;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets parsing skip elements and attributes that have no field here, and every
 * attribute is optional, so a missing one stays null.
 */
@NameSpace(desc = "jabber:iq:doll:nextUser")
@Root(name = "iq", strict = false)
public class NextUserRecvIq {
    @Attribute(required = false)
    public String id;
    @Attribute(required = false)
    public String type;
    @Attribute(required = false)
    public String from;
    @Attribute(required = false)
    public String to;
    @Attribute(required = false)
    public String roomid;
    @Attribute(required = false)
    public String dollId;
    @Element(required = false)
    public  NextUserIq query;

    @Override
    public String toString() {
        return "NextUserRecvIq{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", roomid='" + roomid + '\'' +
                ", query=" + query +
                '}';
    }
}
