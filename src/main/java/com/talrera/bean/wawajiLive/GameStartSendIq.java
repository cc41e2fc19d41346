/*
 * Maps a whole iq element in the game-start namespace: the routing attributes id, type, from, to
 * and roomid, plus an optional query with the game data or an optional error with code and msg.
 * Because strict is false, unknown content is skipped instead of failing the parse.
 */
package com.talrera.bean.wawajiLive;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:doll:gameStart")
@Root(strict = false, name = "iq")
public class GameStartSendIq {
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
  public GameStartQuery query;
  @Element(required = false)
  public GameStartError error;

  @Root(strict = false)
  public static class GuaranteeCatch {
    @Attribute(required = false)
    public int totalTradingValue;
    @Attribute(required = false)
    public int currentTradingValue;
    @Attribute(required = false)
    public int tradingCatch;
  }

  @Override
  public String toString() {
    // query and error print through Object.toString, since neither class overrides it, so they
    // show as class name and hash.
    return "GameStartSendIq{" +
        "id='" + id + '\'' +
        ", type='" + type + '\'' +
        ", from='" + from + '\'' +
        ", to='" + to + '\'' +
        ", roomid='" + roomid + '\'' +
        ", query=" + query +
        ", error=" + error +
        '}';
  }
}
