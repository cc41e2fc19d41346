/*
 * Empty type tagged with the interact queue namespace; it maps no fields.
 */
package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:interact:queue")
@Root(strict = false)
public class InteractQueue {

}
