/*
 * Wraps a list of game-result Hit entries and carries no XML annotations.
 */
package com.talrera.bean.im;

import com.talrera.bean.live.GameResultIq;

import java.util.List;

public class CatchWrap {

    public List<GameResultIq.Hit> list;
}
