/*
 * Maps an iq element in the next-user namespace: routing attributes, roomid and nextUserId
 * attributes, and an optional query element parsed as NextUserIq. Every part is optional and extra
 * content is ignored.
 */
package com.talrera.bean.wawajiLive;

import com.talrera.bean.im.NameSpace;
import com.talrera.bean.live.NextUserIq;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:doll:nextUser")
@Root(strict = false, name = "iq")
public class NextUserRecvIq {
  @Attribute(required = false)
  public String id;
  @Attribute(required = false)
  public String type;
  @Attribute(required = false)
  public String from;
  @Attribute(required = false)
  public String to;
  @Attribute(required = false)
  public String roomid;
  @Element(required = false)
  public NextUserIq query;
  @Attribute(required = false)
  public String nextUserId;


  @Override
  public String toString() {
    // nextUserId is not included in this string.
    return "NextUserRecvIq{" +
        "id='" + id + '\'' +
        ", type='" + type + '\'' +
        ", from='" + from + '\'' +
        ", to='" + to + '\'' +
        ", roomid='" + roomid + '\'' +
        ", query=" + query +
        '}';
  }
}
