/*
 * One registration reward read from attributes of an xmppRegisterReward element.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "xmppRegisterReward", strict = false)
public class XmppRegisterReward {

    @Attribute(required = false)
    public String type; //0,硬币，1邮费券

    @Attribute(required = false)
    public long condition; //门槛币数, 0表示无磨人

    @Attribute(required = false)
    public String extra; //额外信息

    @Attribute(required = false)
    public String img; //奖励图片

    @Attribute(required = false)
    public String name; //奖励名称
    //礼包不用

    @Attribute(required = false)
    public String awardNum = "0";
}
