/*
 * A shown flag with date, user id and doll id text.
 */
package com.talrera.bean;

public class FreePlayInfo {
    public boolean hasShow;
    public String date;
    public String userId;
    public String dollId;
}
