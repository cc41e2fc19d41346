package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Notice that the round in room roomid is over, so the room is free again.
 */
@NameSpace(desc = "jabber:iq:doll:gameStatus")
@Root(name = "iq", strict = false)
public class GameStatusIq {

    @Attribute(required = false)
    public String roomid;

    @Override
    public String toString() {
        return "GameStatusIq{roomid='" + roomid + "'}";
    }
}
