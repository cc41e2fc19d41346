package com.talrera.compose.bean

/**
 * A pay-flow log entry handed to PayCallback.onLog; no caller builds or reads one yet.
 */
class LogMsg
