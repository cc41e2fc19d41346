/*
 * Serializable per-room state: a room id plus independent play and show flags.
 */
package com.talrera.bean;

import java.io.Serializable;

public class SoftBean implements Serializable {

    private static final long serialVersionUID = 8802200521422366432L;
    private String roomId;
    private boolean isPlay;
    private boolean isShow;

    /**
     * Only the show flag is set here, so roomId starts null and isPlay starts false until their
     * setters run.
     */
    public SoftBean(boolean isShow) {
        this.isShow = isShow;
    }

    public String getRoomId() {
        return roomId;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
