/*
 * Game-start notice with a roomid attribute and the playing user. The user may arrive as a direct
 * gamingUser child or inside a query child, and parsing fills whichever one is present.
 */
package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:doll:startNotice")
@Root(strict = false)
public class StartNoticeIq {

    @Attribute(required = false)
    public String roomid;

    @Element(required = false)
    public GamingUser gamingUser;

    @Element(required = false)
    public Query query;

    @Root(strict = false)
    public static class Query {
        @Element(required = false)
        public GamingUser gamingUser;
    }

    @Root(strict = false)
    public static class GamingUser {

        @Attribute(required = false)
        public String nick;

        @Attribute(required = false)
        public String userid;

        @Attribute(required = false)
        public String avatar;

    }

    /**
     * Prints only the top-level gamingUser, through Object.toString because GamingUser defines
     * none, so a user nested in query is left out.
     */
    @Override
    public String toString() {
        return "StartNoticeIq{" +
                "gamingUser=" + gamingUser +
                '}';
    }
}
