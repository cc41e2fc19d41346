package com.talrera.bean.other;

import java.io.Serializable;

/**
 * One avatar choice: its picture and whether it is the picked one.
 */
public class PersonaAvatarInfo implements Serializable {

    public String imgUrl;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
