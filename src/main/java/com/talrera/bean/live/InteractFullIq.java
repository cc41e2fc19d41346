/*
 * Interact-full notice with current and last inventId attributes. Its shared Query child is read
 * from an element named iq, which follows the field name.
 */
package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;
import com.talrera.bean.im.Query;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:interact:full")
@Root(strict = false)
public class InteractFullIq {

    @Attribute(required = false)
    public String inventId;

    @Attribute(required = false)
    public String lastInventId;

    @Element(required = false)
    public Query iq;
}
