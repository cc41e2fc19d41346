/*
 * Plain holder of the identifiers and status needed to return to a game in progress: interaction,
 * machine, order, room, role, flow, remaining time and item.
 */
package com.talrera.bean.other;

public class GameRestoreMode {

    public int subscribeRank;
    public String interactId;
    public String machineId;
    public String orderId;
    public String roomId;
    public int role;
    public String flow;
    public int status;
    public long leftTime;
    public String dollName;
    public String dollId;
    public int holdMachineType;
}
