/*
 * Serializable holder for a list of room-window entries, each carrying an id, an image string and
 * an amount price id as text. The outer object only wraps the list, and its getter and setter pass
 * the same list reference straight through, so callers share one instance.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class RoomWindowEntity implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 3556149067414421755L;
    private List<RoomWindow> roomWindow;

    public List<RoomWindow> getRoomWindow() {
        return roomWindow;
    }

    public void setRoomWindow(List<RoomWindow> roomWindow) {
        this.roomWindow = roomWindow;
    }

    public static class RoomWindow implements Serializable{
        private static final long serialVersionUID = -2488482282002897905L;
        private String amountPriceId;
        private String id;
        private String image;

        public String getAmountPriceId() {
            return amountPriceId;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public void setAmountPriceId(String amountPriceId) {
            this.amountPriceId = amountPriceId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
