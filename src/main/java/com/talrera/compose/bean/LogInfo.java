package com.talrera.compose.bean;

/**
 * EventBus event with a line for the app log (what IM sent, toasts shown).
 */
public class LogInfo {

    public String message;

    public LogInfo() {
    }

    public LogInfo(String message) {
        this.message = message;
    }
}
