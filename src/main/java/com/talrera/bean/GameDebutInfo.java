package com.talrera.bean;

/**
 * The game guide popup of the home page: its picture, where a tap leads, and how often it shows
 * (frequency, read by TransitionTime.needShowAct; the last show is kept under userId + id).
 */
public class GameDebutInfo {

    public String id;
    public String popPicture;
    public String pictureLink;
    public String frequency;
}
