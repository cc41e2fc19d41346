/*
 * Audience update in the interact namespace: an optional inventId attribute plus a query child
 * parsed into the shared Query, which carries the mute and reservation fields.
 */
package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;
import com.talrera.bean.im.Query;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:interact:audienceUpdate")
@Root(strict = false)
public class AudienceUpdateIq {

    @Attribute(required = false)
    public String inventId;

    @Element(required = false)
    public Query query;


}
