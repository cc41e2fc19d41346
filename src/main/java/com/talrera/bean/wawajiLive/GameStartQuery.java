/*
 * Query element of a game-start message, bound with Simple XML in non-strict mode: xmlns is an
 * attribute, the rest are optional child elements, including a nested GuaranteeCatch.
 */
package com.talrera.bean.wawajiLive;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class GameStartQuery {
  @Attribute(required = false)
  public String xmlns;
  @Element(required = false)
  public String req;
  @Element(required = false)
  public String amount;
  /**
   * An absent element leaves this at 0.
   */
  @Element(required = false)
  public int callMachineLeftTime;
  @Element(required = false)
  public String flow;
  @Element(required = false)
  public GameStartSendIq.GuaranteeCatch guaranteeCatch;

    @Element(required = false)
    public String revive_amount;
    @Element(required = false)
    public String reverseMsg;
}
