package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Notice that a one-time doll put (yicixing toufang) of the room ended.
 */
@NameSpace(desc = "jabber:iq:doll:onePut")
@Root(name = "iq", strict = false)
public class OnePutWawa {

    @Attribute(required = false)
    public String roomid;
}
