package com.talrera.bean.wawajiLive;

import com.talrera.bean.im.Query;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

// {"query":{"roomid":"659ea874ceb970e4a3d2ea7b4d6d89de"},"roomid":"659ea874ceb970e4a3d2ea7b4d6d89de"}

@Root(strict = false)
public class ForbidenIq {
    /**
     * Both parts are optional and may be null. Extra XML nodes are skipped.
     */
    @Element(required = false)
    public Query query;

    @Attribute(required = false)
    public String roomid;
}
