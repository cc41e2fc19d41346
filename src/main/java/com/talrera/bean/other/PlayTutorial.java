package com.talrera.bean.other;

import java.io.Serializable;

/**
 * The play tutorial of a room, carried in the room info; no caller reads a field of it.
 */
public class PlayTutorial implements Serializable {

    private static final long serialVersionUID = 2230925806172468730L;
}
