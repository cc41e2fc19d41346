/*
 * Serializable record of a key and value plus nick, dateline, downfrom and two version strings.
 * All are held as text behind plain getters and setters, with no validation or conversion.
 */
package com.talrera.bean.account;

import java.io.Serializable;

public class LoginSwitch implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized instances compatible only while the field names
     * and types stay the same.
     */
    private static final long serialVersionUID = 3674354798603596569L;
    private String dateline;
    private String downfrom;
    private String key;
    private String nick;
    private String value;
    /**
     * version1 and version2 are independent strings, and nothing here compares or orders them.
     */
    private String version1;
    private String version2;

    public String getDateline() {
        return dateline;
    }

    public String getDownfrom() {
        return downfrom;
    }

    public String getKey() {
        return key;
    }

    public String getNick() {
        return nick;
    }

    public String getValue() {
        return value;
    }

    public String getVersion1() {
        return version1;
    }

    public String getVersion2() {
        return version2;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setDownfrom(String downfrom) {
        this.downfrom = downfrom;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVersion1(String version1) {
        this.version1 = version1;
    }

    public void setVersion2(String version2) {
        this.version2 = version2;
    }
}
