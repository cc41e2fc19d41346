/*
 * Next-turn data read from optional child elements. Because req is an int, a missing req element
 * gives 0, the same as an explicit 0.
 */
package com.talrera.bean.live;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class NextUserIq {


    /**
     * 0为进入下一个
     */
    @Element(required = false)
    public int req;

    @Element(required = false)
    public String dollPrice; //娃娃价格

    @Element(required = false)
    public String dollName;  //娃娃的名字

    @Element(required = false)
    public String changeDollId;  //换下来的娃娃

    @Element(required = false)
    public String roomId;

}
