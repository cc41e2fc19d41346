package com.talrera.compose.bean;

/**
 * EventBus event: what tells the receivers what happened, obj and arg carry its data.
 */
public class MsgEvent {
    public int what;
    public Object obj;
    public int arg;

    public static MsgEvent obtain(int what) {
        MsgEvent event = new MsgEvent();
        event.what = what;
        return event;
    }

    public static <T> MsgEvent obtain(int what, T obj) {
        MsgEvent event = obtain(what);
        event.obj = obj;
        return event;
    }

    public static MsgEvent obtainInt(int what, int arg) {
        MsgEvent event = obtain(what);
        event.arg = arg;
        return event;
    }

    @Override
    public String toString() {
        return "MsgEvent{what=" + what + ", obj=" + obj + ", arg=" + arg + '}';
    }
}
