/*
 * Share-room iq stanza that declares the standard iq attributes directly instead of inheriting
 * them from Iq, plus a query whose room child carries the room id, share type, live length and
 * host details. Every room value is text, and each level may be null when its element or attribute
 * is absent.
 */
package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:room:shareRoom")
@Root(name = "iq", strict = false)
public class ShareRoomIq {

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
     * Holds just the room and is separate from com.talrera.bean.im.Query.
     */
    @Root(strict = false)
    public static class Query {

        /**
         * Null when the query carries no room element, so check it before reading room fields.
         */
        @Element(required = false)
        public Room room;

        /**
         * Same fields as EnterRoomIq.Room plus shareType.
         */
        @Root(strict = false)
        public static class Room {

            /**
             * 房间号
             */
            @Attribute(required = false)
            public String id;

            /**
             * 分享类型
             */
            @Attribute(required = false)
            public String shareType;

            /**
             * 直播间直播时长
             */
            @Attribute(required = false)
            public String livelenth;

            /**
             * 主播的用户id
             */
            @Attribute(required = false)
            public String userId;

            /**
             * 主播的昵称
             */
            @Attribute(required = false)
            public String nick;
        }
    }
}
