/*
 * Carries a game to resume. The restoreGame child holds its attributes: a result code, the flow,
 * ids of the doll, order, machine, interaction and room, the user name and two time values.
 */
package com.talrera.bean.live;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class BajiRestoreIq {

    @Element(required = false)
    public RestoreGame restoreGame;

    /**
     * Every attribute is optional, so a missing code, time or leftTime cannot be told apart from a
     * real 0.
     */
    public static class RestoreGame {

        @Attribute(required = false)
        public int code;

        @Attribute(required = false)
        public String flow;

        @Attribute(required = false)
        public String dollId;

        @Attribute(required = false)
        public String orderId;

        @Attribute(required = false)
        public String machineId;

        @Attribute(required = false)
        public String interactId;

        @Attribute(required = false)
        public long time;

        /**
         * 剩余时间
         */
        @Attribute(required = false)
        public long leftTime;

        @Attribute(required = false)
        public String roomId;

        @Attribute(required = false)
        public String username;
    }
}
