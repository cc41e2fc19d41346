/*
 * Update notice in the interact namespace: an optional inventId attribute and a query child parsed
 * as the shared Query.
 */
package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;
import com.talrera.bean.im.Query;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:interact:update")
@Root(strict = false)
public class InteractUpdateIq {

    @Attribute(required = false)
    public String inventId;

    @Element(required = false)
    public Query query;

}
