/*
 * Game result read from an HTTP reply, with a list of EggInfo entries.
 */
package com.talrera.bean.wawajiLive;

import java.util.List;

public class GameResultHttpInfo {
    public int catchType;
    public int hasEgg;
    public List<EggInfo> eggs;
    public int ret;
    public String eggIcon;
}
