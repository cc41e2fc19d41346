package com.talrera.bean.im;

import org.simpleframework.xml.Root;

/**
 * Notice that the user finished a task whose reward can be collected; shows the task dot.
 */
@NameSpace(desc = "jabber:iq:task:finish")
@Root(name = "iq", strict = false)
public class TaskFinishIq {
}
