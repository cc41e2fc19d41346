/*
 * Empty mapping for an iq root; strict=false lets Simple XML skip any unmapped child content.
 */
package com.talrera.bean;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:interact:gameOver")
@Root(name = "iq", strict = false)
public class GameOver {
}
