/*
 * Holds one batch of invited friends together with a boolean more flag. Each friend entry carries
 * an avatar, nickname, registration time and username.
 */
package com.talrera.bean.other;

import java.util.List;

public class InvitedGuysBean {

    /**
     * Returned by isMore(); nothing in this class reads or uses it.
     */
    private boolean more;
    private List<FriendsBean> friends;

    public List<FriendsBean> getFriends() {
        return friends;
    }

    public boolean isMore() {
        return more;
    }

    public void setFriends(List<FriendsBean> friends) {
        this.friends = friends;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    /**
     * One invited friend, exposed through plain getters and setters.
     */
    public static class FriendsBean {

        private String avatar;
        private String nick;
        /**
         * Kept as a long; the code does not fix its unit.
         */
        private long registerTime;
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public String getNick() {
            return nick;
        }

        public long getRegisterTime() {
            return registerTime;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setRegisterTime(long registerTime) {
            this.registerTime = registerTime;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
