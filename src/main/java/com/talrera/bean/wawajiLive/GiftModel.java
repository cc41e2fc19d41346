/*
 * Binds the gift element of a gift iq with Simple XML, each value an optional attribute.
 */
package com.talrera.bean.wawajiLive;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

// <iq><gift anchorId=\"\" isMySend=\"1\" roomId=\"\" sendUserId=\"\" itemName=\"\" itemid=\"\" itemPic=\"\" nick=\"\" num=\"3\"/></iq>
@Root(strict = false)
public class GiftModel {
  @Attribute(required = false)
  public String anchorId;
  /**
   * Not annotated itself; the isMySend attribute reaches it through the private getter and setter
   * pair below.
   */
  public boolean isMySend;

  @Attribute(name = "isMySend", required = false)
  private String getIsMySendText() {
    // Writes "true" or "false", never "1".
    return String.valueOf(isMySend);
  }

  @Attribute(name = "isMySend", required = false)
  private void setIsMySendText(String value) {
    // "1" or "true" in any case gives true; "0", "yes" or other text gives false, and a missing
    // attribute leaves the default false.
    isMySend = "1".equals(value) || Boolean.parseBoolean(value);
  }

  @Attribute(required = false)
  public String roomId;
  @Attribute(required = false)
  public String sendUserId;
  @Attribute(required = false)
  public String itemName;
  @Attribute(required = false)
  public String itemid;
  @Attribute(required = false)
  public String itemPic;
  @Attribute(required = false)
  public String nick;
  /**
   * Stays 1 when the attribute is absent.
   */
  @Attribute(required = false)
  public int num = 1;
  @Attribute(required = false)
  public String sendAvatar;
  @Attribute(required = false)
  public boolean isAddQueen;

}
