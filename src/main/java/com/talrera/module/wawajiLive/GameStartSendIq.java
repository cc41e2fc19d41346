/*
 * Maps a game-start iq stanza to and from XML with Simple XML; the NameSpace annotation tags it
 * with the game-start namespace. Routing and room identifiers are attributes on the root iq
 * element. The payload is an optional query element or an optional error element. toString
 * includes the main fields but omits interactId and dollId.
 */
package com.talrera.module.wawajiLive;

import com.talrera.bean.im.NameSpace;
import com.talrera.bean.wawajiLive.GameStartError;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:doll:gameStart")
@Root(name = "iq", strict = false)
public class GameStartSendIq {

    @Attribute(required = false)
    public String id;

    @Attribute(required = false)
    public String type;

    @Attribute(required = false)
    public String from;

    @Attribute(required = false)
    public String to;

    @Attribute(required = false)
    public String interactId;

    @Attribute(required = false)
    public String dollId;

    @Attribute(required = false)
    public String roomid;


    /**
     * Both query and error are optional, so either may be null when the other is present.
     */
    @Element(required = false)
    public GameStartQuery query;

    @Element(required = false)
    public GameStartError error;

    @Override
    public String toString() {
        return "GameStartSendIq{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", roomid='" + roomid + '\'' +
                ", query=" + query +
                ", error=" + error +
                '}';
    }

    /**
     * Attributes of the guarantee element inside the query; as plain ints, each reads 0 when its
     * attribute is missing.
     */
    public static class GuaranteeCatch {
        @Attribute(required = false)
        public int tradingCatch; // 是否交易所抓中 1 强制中
        @Attribute(required = false)
        public int totalTradingValue;
        @Attribute(required = false)
        public int currentTradingValue;

    }
}
