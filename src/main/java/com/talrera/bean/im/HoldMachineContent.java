package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Tells that a hold-machine (baji) purchase went through: the new balance and how long the
 * machine stays held. Also posted locally after an order query, with isHttpSend set.
 */
@NameSpace(desc = "jabber:iq:doll:holdMachine")
@Root(name = "iq", strict = false)
public class HoldMachineContent {

    @Element(required = false)
    public HoldMachine holdMachine;

    @Root(strict = false)
    public static class HoldMachine {

        /**
         * The balance after the purchase, as text like the account's amount.
         */
        @Attribute(required = false)
        public String amount;

        /**
         * "false" when the hold did not take effect.
         */
        @Attribute(required = false)
        public String effect;

        /**
         * Seconds the machine stays held.
         */
        @Attribute(required = false)
        public int leftTime;

        /**
         * Set by code when the content comes from an HTTP order query rather than IM.
         */
        public boolean isHttpSend;
    }
}
