package com.talrera.module.wawajiLive;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Error child of GameStartSendIq: code (e.g. "506" machine fault, "536", "537" wait, "1317") and
 * msg. Both are strings and may be null.
 */
@Root(strict = false)
public class GameStartError {
    @Attribute(required = false)
    public String code;
    @Attribute(required = false)
    public String msg;
}
