/*
 * Maps an XML iq stanza for the online-user query through Simple XML: strict=false lets unknown
 * content be skipped, and each required=false attribute or element stays null when absent,
 * including the nested query with its xmlns attribute and req text.
 */
package com.talrera.bean.online;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 查询在线用户信息
 *
 */
@Root(name = "iq", strict = false)
public class OnlineStatus {

    @Attribute(required = false)
    public String from;

    @Attribute(required = false)
    public String id;

    @Attribute(required = false)
    public String to;

    @Attribute(required = false)
    public String type;

    @Element(required = false)
    public OnlineStatusQuery query;

    public static class OnlineStatusQuery {
        @Attribute(required = false)
        public String xmlns;

        @Element(required = false)
        public String req;
    }
}
