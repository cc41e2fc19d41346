/*
 * An iq stanza that adds a query child to the inherited Iq attributes, using its own nested Query
 * with just namespace, flow and req.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "iq", strict = false)
public class ControlIq extends Iq {

    @Element(required = false)
    public Query query;

    /**
     * Has no XML annotation, so parsing leaves it at 0.
     */
    public long timeStamp;

    public static class Query {

        @Attribute(required = false)
        public String xmlns;

        @Element(required = false)
        public String flow; //操作编号

        @Element(required = false)
        public String req;
    }
}
