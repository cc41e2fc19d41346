/*
 * Serializable page of agent records: a more flag and a list of Data entries, each with an avatar,
 * a coin string, a long date, a nick and a username. Every field is private and reached only
 * through getters and setters, and nothing here converts or validates values.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class PayAgentRecordBean implements Serializable {
    private static final long serialVersionUID = 742066810840628599L;

    /**
     * Read through isMore, the bean form for boolean getters, and written only by setMore.
     */
    private boolean more;

    private List<Data> record;

    public List<Data> getRecord() {
        return record;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setRecord(List<Data> record) {
        this.record = record;
    }

    /**
     * One record row. coin stays a String and date a long, so formatting or summing them is left
     * to the caller.
     */
    public static class Data implements Serializable {

        private String avatar;
        private String coin;
        private long date;
        private String nick;
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public String getCoin() {
            return coin;
        }

        public long getDate() {
            return date;
        }

        public String getNick() {
            return nick;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
