/*
 * Holds catch records, each with user identity fields and a long time, plus a more string from the
 * response.
 */
package com.talrera.bean.dolls;

import java.util.List;

public class DollsCatchRecordEntity {
    public List<CatchRecords> list;
    public String more;

    public static class CatchRecords {
        public String avatar;
        public String id;
        public long time;
        public String username;
        public String nick;
    }
}
