package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;
import com.talrera.bean.im.Query;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:interact:pay")
@Root(strict = false)
public class InteractPayIq {

    @Attribute(required = false)
    public String inventId;

    @Attribute(required = false)
    public String lastInventId;

    /**
     * Named iq, so the child element read is iq rather than query.
     */
    @Element(required = false)
    public Query iq;

}
