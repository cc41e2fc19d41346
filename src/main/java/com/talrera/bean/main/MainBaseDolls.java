/*
 * Wraps one batch of doll entries together with a more value kept as a String. Both the wrapper
 * and its MainDolls entries are Serializable, so the whole batch can travel as one object.
 */
package com.talrera.bean.main;

import java.io.Serializable;
import java.util.List;

/**
 * 功能介绍：到家 到下市 到转线的娃娃Bean
 */

public class MainBaseDolls implements Serializable {

    private static final long serialVersionUID = 3328246764726844341L;
    private List<MainDolls> dolls;
    private String more;

    public List<MainDolls> getDolls() {
        return dolls;
    }

    public String getMore() {
        return more;
    }

    public void setDolls(List<MainDolls> dolls) {
        this.dolls = dolls;
    }

    public void setMore(String more) {
        this.more = more;
    }
}
