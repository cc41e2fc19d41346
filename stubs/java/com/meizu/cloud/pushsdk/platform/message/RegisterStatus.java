// Stand-in for Meizu push (com.meizu.cloud.pushsdk), not rebuilt: a status reported to the receiver, with the device's push id.
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus {
    private String pushId;

    public RegisterStatus(String pushId) {
        this.pushId = pushId;
    }

    public String getPushId() {
        return pushId;
    }
}
