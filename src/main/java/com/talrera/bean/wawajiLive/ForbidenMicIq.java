package com.talrera.bean.wawajiLive;

import com.talrera.bean.im.Query;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

// {"query":{"roomid":"659ea874ceb970e4a3d2ea7b4d6d89de"},"roomid":"659ea874ceb970e4a3d2ea7b4d6d89de"}

@Root(strict = false)
public class ForbidenMicIq {
    /**
     * query and roomid are both optional, so either can be null. Unknown XML nodes are ignored.
     */
    @Element(required = false)
    public Query query;

    @Attribute(required = false)
    public String roomid;
}
