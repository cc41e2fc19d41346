/*
 * Carries an audience count together with a list of audience users, each holding an avatar and a
 * username, all Serializable so they can travel as one object.
 */
package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

public class AudienceBaseInfo implements Serializable {

    private static final long serialVersionUID = -4201784102306075856L;

    /**
     * Stored on its own; nothing here keeps it equal to list.size(), so the count and the list can
     * differ.
     */
    private int audience;
    private List<AudienceUser> list;


    public static class AudienceUser implements Serializable {

        private static final long serialVersionUID = 5121475170140926098L;


        private String avatar;
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }


        public void setUsername(String username) {
            this.username = username;
        }
    }


    public int getAudience() {
        return audience;
    }

    public List<AudienceUser> getList() {
        return list;
    }

    public void setAudience(int audience) {
        this.audience = audience;
    }

    public void setList(List<AudienceUser> list) {
        this.list = list;
    }
}
