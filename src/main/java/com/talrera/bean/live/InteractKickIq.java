/*
 * Removal notice in the interact go-out namespace. The reservation flag, user id and list length
 * all arrive as text elements, not as the boolean and int that Query uses for them.
 */
package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:interact:go:out")
@Root(strict = false)
public class InteractKickIq {


    @Element(required = false)
    public String reserve; //是否预约

    @Element(required = false)
    public String userid;

    @Element(required = false)
    public String reserveCount; //预约列表长度

    @Override
    public String toString() {
        return "InteractUpdate{" +
                "reserve='" + reserve + '\'' +
                ", userid='" + userid + '\'' +
                ", reserveCount='" + reserveCount + '\'' +
                '}';
    }
}
