package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Machine fault notice of room roomid: query.reverseMsg is the text shown, empty when the fault is
 * over.
 */
@NameSpace(desc = "jabber:iq:doll:machineError")
@Root(name = "iq", strict = false)
public class MachineErrorIq {

    @Attribute(required = false)
    public String roomid;

    @Element(required = false)
    public Query query;

    @Root(strict = false)
    public static class Query {

        @Element(required = false)
        public String reverseMsg;
    }
}
