/*
 * Maps an XML iq element with an optional query child for Simple XML. Because strict is false,
 * unknown elements and attributes are skipped while parsing instead of failing it.
 */
package com.talrera.bean.agroa;

import com.talrera.bean.im.NameSpace;
import com.talrera.bean.im.Query;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:interact:muteChange")
@Root(name = "iq", strict = false)
public class MuteChangeIq {
    @Element(required = false)
    public Query     query;

}
