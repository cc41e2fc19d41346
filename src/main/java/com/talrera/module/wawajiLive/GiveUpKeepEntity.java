/*
 * Serializable holder for a reservation count and a rank, both zero by default.
 */
package com.talrera.module.wawajiLive;

import java.io.Serializable;

public class GiveUpKeepEntity implements Serializable{
    public int subscribeNum; //预约人数
    public int rank; //排名
}
