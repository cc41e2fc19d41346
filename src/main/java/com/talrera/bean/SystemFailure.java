/*
 * Empty marker type whose annotations map an XML iq element carrying the systemFailure namespace.
 */
package com.talrera.bean;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:interact:systemFailure")
@Root(name = "iq", strict = false)
public class SystemFailure {

}
