/*
 * Holds the query payload of a game-start stanza, mapped with Simple XML. Strict mode is off and
 * every member is optional, so unknown elements are ignored and absent ones keep their defaults.
 */
package com.talrera.module.wawajiLive;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class GameStartQuery {

    @Attribute(required = false)
    public String xmlns;
    /**
     * Reuses the nested type from GameStartSendIq, so its attributes map the same way in both
     * places.
     */
    @Element(required = false)
    public GameStartSendIq.GuaranteeCatch guaranteeCatch;

    @Element(required = false)
    public String amount;
    @Element(required = false)
    public String silverAmount;
    @Element(required = false)
    public String revive_amount;
    @Element(required = false)
    public String req;
    @Element(required = false)
    public String flow;
    @Element(required = false)
    public String dollName;
    @Element(required = false)
    public String dollPrice;
    @Element(required = false)
    public String reverseMsg;
    @Element(required = false)
    public String changeDollId;
    /**
     * Boxed, so a missing element stays null and can be told apart from zero; the int fields below
     * read 0 when absent.
     */
    @Element(required = false)
    public Integer leftTime;

    @Element(required = false)
    public int callMachineLeftTime;

    @Element(required = false)
    public int onePutDoll;

    @Element(required = false)
    public int welfarePutDoll;
}
