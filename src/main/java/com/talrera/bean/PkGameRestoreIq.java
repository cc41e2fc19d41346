/*
 * Simple XML root for an IQ payload in the restorePKGame namespace. It carries one optional
 * RestoreGame element reused from BajiRestoreIq, and strict=false ignores unknown elements.
 */
package com.talrera.bean;

import com.talrera.bean.im.NameSpace;
import com.talrera.bean.live.BajiRestoreIq;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:doll:restorePKGame")
@Root(strict = false)
public class PkGameRestoreIq {
    @Element(required = false)
    public BajiRestoreIq.RestoreGame restoreGame;
}
