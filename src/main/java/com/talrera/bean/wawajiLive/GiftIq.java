package com.talrera.bean.wawajiLive;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

// <iq><gift anchorId=\"\" isMySend=\"1\" roomId=\"\" sendUserId=\"\" itemName=\"\" itemid=\"\" itemPic=\"\" nick=\"\" num=\"3\"/></iq>
@Root(strict = false)
public class GiftIq {
  /**
   * The single gift child. It is null when the iq has no gift element.
   */
  @Element(required = false)
  public GiftModel gift;
}
