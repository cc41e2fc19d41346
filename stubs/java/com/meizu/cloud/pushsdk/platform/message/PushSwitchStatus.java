// Stand-in for Meizu push (com.meizu.cloud.pushsdk), not rebuilt: a status reported to the receiver, with the device's push id.
package com.meizu.cloud.pushsdk.platform.message;

public class PushSwitchStatus {
    private String pushId;

    public PushSwitchStatus(String pushId) {
        this.pushId = pushId;
    }

    public String getPushId() {
        return pushId;
    }
}
