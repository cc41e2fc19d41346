package com.talrera.bean;

/**
 * EventBus event carrying a server status code; 304 means the login is no longer valid.
 */
public class ErrorCode {

    private int code;

    public ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
