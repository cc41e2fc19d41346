package com.talrera.bean.other;

/**
 * One choice of the exchange list's sort (id, name) or doll-count filter (minNum..maxNum; both 0
 * means "what I can exchange"). selected is the list's pick state.
 */
public class SortInfo {

    public int id;
    public String name;
    public int minNum;
    public int maxNum;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
