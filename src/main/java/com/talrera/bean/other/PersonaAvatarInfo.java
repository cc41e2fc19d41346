package com.talrera.bean.other;

/**
 * One avatar choice: its picture and whether it is the picked one.
 */
public class PersonaAvatarInfo {

    public String imgUrl;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
