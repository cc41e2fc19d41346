/*
 * Private-interact notice with the same three text elements as InteractKickIq: reservation flag,
 * user id and reservation count.
 */
package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:interact:private")
@Root(strict = false)
public class InteractPrivateIq {

    @Element(required = false)
    public String reserve;

    @Element(required = false)
    public String userid;

    @Element(required = false)
    public String reserveCount;

    /**
     * Quotes each of the three values after a fixed label.
     */
    @Override
    public String toString() {
        return "InteractUpdate{" +
                "reserve='" + reserve + '\'' +
                ", userid='" + userid + '\'' +
                ", reserveCount='" + reserveCount + '\'' +
                '}';
    }
}
