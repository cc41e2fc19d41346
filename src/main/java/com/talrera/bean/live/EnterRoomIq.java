/*
 * Room-entry iq stanza that declares the from, id, roomid, to and type attributes directly instead
 * of inheriting them from Iq, plus a query holding the room details. The room attributes give the
 * host nick and id, the room number and a live length value, all as strings.
 */
package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:room:enterRoom")
@Root(name = "iq", strict = false)
public class EnterRoomIq {

    @Attribute(required = false)
    public String from;

    @Attribute(required = false)
    public String id;

    @Element(required = false)
    public Query query;

    @Attribute(required = false)
    public String roomid;

    @Attribute(required = false)
    public String to;

    @Attribute(required = false)
    public String type;

    /**
     * Its own nested Query, distinct from com.talrera.bean.im.Query, holding just the room.
     */
    @Root(strict = false)
    public static class Query {

        /**
         * Null when the query carries no room child.
         */
        @Element(required = false)
        public Room room;

        @Root(strict = false)
        public static class Room {

            @Attribute(required = false)
            public String livelenth;

            @Attribute(required = false)
            public String nick; //主播的昵称

            @Attribute(required = false)
            public String userId; //主播的id

            @Attribute(required = false)
            public String id; //房间号

        }
    }


}
