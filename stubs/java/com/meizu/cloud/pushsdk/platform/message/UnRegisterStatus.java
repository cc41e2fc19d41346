// Stand-in for Meizu push (com.meizu.cloud.pushsdk), not rebuilt: a status reported to the receiver.
package com.meizu.cloud.pushsdk.platform.message;

public class UnRegisterStatus {
}
