package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Notice that a ranked player entered the room; hit carries the player's rank and nick.
 */
@NameSpace(desc = "jabber:iq:room:rankEnter")
@Root(name = "iq", strict = false)
public class EnterRoom {

    @Attribute(required = false)
    public String roomid;

    @Element(required = false)
    public GameResultIq.Hit hit;
}
