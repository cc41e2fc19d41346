/*
 * List of notice entries, each giving a doll, a user nick and avatar, a room id, a start time and
 * a catch count.
 */
package com.talrera.bean;

import java.util.List;

public class GlobalNoticeData {
    public List<GloBalInfo> list;

    public static class GloBalInfo {
        public String dollId;
        public String nick;
        public String dollName;
        public String catchType;
        public String avatar;
        public String icon;
        public long startTime;
        public String roomId;
        public int catcheNum;
    }
}
