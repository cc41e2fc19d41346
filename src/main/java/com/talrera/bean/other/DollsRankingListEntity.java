/*
 * Carries a ranking list of players, each with an avatar, count, nickname and username, plus a
 * more string.
 */
package com.talrera.bean.other;

import com.talrera.bean.BaseBean;

import java.util.List;

public class DollsRankingListEntity extends BaseBean {

    public List<Ranking> list;
    public String more;

    public static class Ranking{
        public String avatar;
        public String count;
        public String nick;
        public String username;
    }

}
