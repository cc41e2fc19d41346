package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Reservation notice of room roomid; the room page takes no action on it.
 */
@NameSpace(desc = "jabber:iq:room:reserve")
@Root(name = "iq", strict = false)
public class RoomReserveIq {

    @Attribute(required = false)
    public String roomid;
}
