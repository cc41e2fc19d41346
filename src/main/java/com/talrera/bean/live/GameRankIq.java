/*
 * Game rank stanza carrying one Hit reused from GameResultIq and an unmapped isFormFragment flag.
 */
package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:doll:gameRank")
@Root(strict = false)
public class GameRankIq {

    @Element(required = false)
    public GameResultIq.Hit hit;

    public boolean isFormFragment;

    /**
     * Hit does not override toString, so the hit appears as a class name and hash code.
     */
    @Override
    public String toString() {
        return "GameRankIq{" +
                "hit=" + hit +
                ", isFormFragment=" + isFormFragment +
                '}';
    }
}
