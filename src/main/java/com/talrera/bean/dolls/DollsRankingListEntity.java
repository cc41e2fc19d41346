/*
 * Extends BaseBean with a ranking list. Each entry keeps its count as a string, so comparing
 * counts as text puts "10" before "9" unless they are parsed first.
 */
package com.talrera.bean.dolls;

import com.talrera.bean.BaseBean;

import java.util.List;

public class DollsRankingListEntity extends BaseBean {
    public List<Ranking> list;
    public String more;

    public static class Ranking {
        public String count;
        public String avatar;
        public String username;
        public String nick;
    }
}
