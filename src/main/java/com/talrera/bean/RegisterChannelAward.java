package com.talrera.bean;

/**
 * The gift a user who registered through a channel gets; awardPop is its popup.
 */
public class RegisterChannelAward {

    public RegAwardInfo awardPop;

    /**
     * The popup picture and the link a tap on it opens.
     */
    public static class RegAwardInfo {
        public String awardPic;
        public String awardLink;
    }
}
