/*
 * Wrapper whose only content is an optional query child, parsed as the shared Query.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class OnlineAward {

    @Element(required = false)
    public Query query;

}
