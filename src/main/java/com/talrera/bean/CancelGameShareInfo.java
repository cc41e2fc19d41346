/*
 * Popup data with an id, title, jump type, picture and a list of awards, each described by text
 * fields.
 */
package com.talrera.bean;

import java.util.List;

public class CancelGameShareInfo {
    public String id;
    public String title;
    public int jumpType;
    public String popPicture;
    public List<Award> award;

    public static class Award {
        public String awardNum;
        public String awardType;
        public String awardName;
        public String awardImg;
    }
}
