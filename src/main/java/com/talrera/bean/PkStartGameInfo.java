package com.talrera.bean;

public class PkStartGameInfo {

    /**
     * machineId : 409
     * roomId : 740902a8f7
     * interactId : 1604200
     * rank : 1
     * dollId : 8
     */

    public String machineId;
    /**
     * The IDs stay strings even where the sample values are numeric, e.g. machineId 409.
     */
    public String roomId;
    public String interactId;
    public int rank;
    public String dollId;
}
