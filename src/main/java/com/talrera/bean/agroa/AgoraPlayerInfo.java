/*
 * List of player entries, each with identity fields, a state, a time, and four mute or talking
 * flags. isMuted is an int while the other three are booleans.
 */
package com.talrera.bean.agroa;

import java.util.List;

public class AgoraPlayerInfo {
    public List<AgoraPlayerInnerInfo> list;

    public static class AgoraPlayerInnerInfo {
        public int state;

        public String userId;
        public String nick;
        public String img;
        public String rank;
        public String grab;
        public long time;

        public int isMuted;
        public boolean isSelfMuted;
        public boolean isLocalMuted;
        public boolean isTalking;
    }
}
