/*
 * Exchange result in the doll exchange namespace: an operation flow and a Hit reused from
 * GameResultIq.
 */
package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 兑换结果
 */

@NameSpace(desc = "jabber:iq:doll:exchange")
@Root(strict = false)
public class ExchangeResultIq {

    @Element(required = false)
    public String flow; //操作编号

    @Element(required = false)
    public GameResultIq.Hit hit;

    /**
     * Not mapped to XML, so parsing leaves it false, and toString leaves it out.
     */
    public boolean isFormFragment; //是否从Fragment 提交过来的

    @Override
    public String toString() {
        return "ExchangeResultIq{" +
                "hit=" + hit +
                ", flow='" + flow + '\'' +
                '}';
    }
}
