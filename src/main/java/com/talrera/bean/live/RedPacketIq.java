/*
 * Red packet notice. The redpackage child gives the packet type and ids, and the catcher child
 * gives the doll name, nick, room id and avatar. Either child may be missing and is then null.
 */
package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:doll:redpackage")
@Root(strict = false)
public class RedPacketIq {

    @Element(required = false)
    public RedPacket redpackage;

    @Element(required = false)
    public Catcher catcher;

    /**
     * Serializable, while the outer stanza and Catcher are not; the packet type is kept as text,
     * so it compares as a string.
     */
    @Root(strict = false)
    public static class RedPacket implements Serializable {
        /**
         * 红包类型 1普通 2vip 3巨款
         */
        @Attribute(required = false)
        public String redpackage_type;

        @Attribute(required = false)
        public String redpackage_id;

        @Attribute(required = false)
        public String record_id; //记录id
    }

    @Root(strict = false)
    public static class Catcher {

        /**
         * 娃娃名字
         */
        @Attribute(required = false)
        public String doll;

        /**
         * 昵称
         */
        @Attribute(required = false)
        public String nick;

        /**
         * 房间id
         */
        @Attribute(required = false)
        public String room_id;

        /**
         * 头像
         */
        @Attribute(required = false)
        public String avatar;
    }
}
