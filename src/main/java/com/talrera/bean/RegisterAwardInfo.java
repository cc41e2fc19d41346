/*
 * Three string values: coin, roomId and dollId, with no parsing or checks.
 */
package com.talrera.bean;

public class RegisterAwardInfo {
    public String coin;
    public String roomId;
    public String dollId;
}
