package com.talrera.bean;

/**
 * Header of a group of dolls on the order page: dollType -1 custom, 0 gift, 1 blind box,
 * 2 series; suitCount dolls make one set; count is the group size and selectCount how many of
 * them are chosen.
 */
public class DollKind {

    private int dollType;
    private int count;
    private int suitCount;
    private int selectCount;

    public int getDollType() {
        return dollType;
    }

    public void setDollType(int dollType) {
        this.dollType = dollType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSuitCount() {
        return suitCount;
    }

    public void setSuitCount(int suitCount) {
        this.suitCount = suitCount;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }
}
