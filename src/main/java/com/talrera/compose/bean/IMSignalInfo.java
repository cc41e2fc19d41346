package com.talrera.compose.bean;

/**
 * EventBus event from the IM client about the session: code 0 the credentials expired, 1 log in
 * again quietly, 2 the room connection must be restored.
 */
public class IMSignalInfo {

    public int code;

    public IMSignalInfo(int code) {
        this.code = code;
    }
}
