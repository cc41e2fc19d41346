/*
 * Holds invitation data: the invite count as text, the names of invited friends, the next coin and
 * ticket values, and the user's invite code.
 */
package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

public class InviteBean implements Serializable {
    private static final long serialVersionUID = -2156010004460775016L;

    /**
     * inviteNum : 0.00
     */


    private String inviteNum;

    /**
     * inviteNum is a String, as in the doc sample 0.00, so parse it before doing arithmetic.
     */
    public String getInviteNum() {
        return inviteNum;
    }

    public void setInviteNum(String inviteNum) {
        this.inviteNum = inviteNum;
    }

    public List<String> getInviteFriends() {
        return inviteFriends;
    }

    public void setInviteFriends(List<String> inviteFriends) {
        this.inviteFriends = inviteFriends;
    }

    /**
     * Declared after its accessors but behaves like any other field; it is null until set.
     */
    private List<String> inviteFriends;

    public String nextCoin;

    public String nextTicket;

    public String inviteCode;
}
