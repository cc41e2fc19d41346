package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Invitation to a live room: the room, its doll and scene, valid until endTime (seconds).
 */
@NameSpace(desc = "jabber:iq:room:liveNotice")
@Root(name = "iq", strict = false)
public class LiveNoticeIq {

    @Attribute(required = false)
    public long endTime;

    @Attribute(required = false)
    public String dollName;

    @Attribute(required = false)
    public String sceneId;

    @Element(required = false)
    public Room room;

    @Root(strict = false)
    public static class Room {

        @Attribute(required = false)
        public String id;
    }
}
