/*
 * Shared query payload that several interact stanzas and OnlineAward reuse. It holds operation,
 * mute and reservation fields, all optional, plus a nested award element.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "query", strict = false)
public class Query {

    @Attribute(required = false)
    public String xmlns;

    @Element(required = false)
    public String flow; //操作编号

    @Element(required = false)
    public String req;

    @Element(required = false)
    public int isMuted; //是否禁言

    @Element(required = false)
    public boolean reserve; //预约成功

    @Element(required = false)
    public String userid;

    @Element(required = false)
    public int reserveCount;

    @Element(required = false)
    public UserEventAward userEventAward;

    /**
     * Nested award with a single reward name attribute; the parent field stays null when this
     * child is absent.
     */
    public static class UserEventAward {

        @Attribute(required = false)
        public String rewardName;
    }

}
