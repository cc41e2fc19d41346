/*
 * Benefit notice in the receivingBenefits namespace with an optional coupon type and name, both
 * text and null when absent.
 */
package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:receivingBenefits")
@Root(strict = false)
public class ReceivingBenefit {

    @Element(required = false)
    public String coupon_type;

    @Element(required = false)
    public String coupon_name;
}
