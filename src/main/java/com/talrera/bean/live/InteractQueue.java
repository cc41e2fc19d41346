package com.talrera.bean.live;

import org.simpleframework.xml.Root;

/**
 * Declares no fields, so any content is ignored under non-strict mapping.
 */
@Root(strict = false)
public class InteractQueue {

}
