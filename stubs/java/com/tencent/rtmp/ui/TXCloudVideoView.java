// Stand-in for Tencent LiteAV (com.tencent.rtmp.ui.TXCloudVideoView), not rebuilt: the video surface of the players, here a plain dark background.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private static final int BACKGROUND = 0xFF202020;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(BACKGROUND);
    }

    /** Frees the surface; here nothing is held. */
    public void onDestroy() {
    }

    /** Reports push statistics to the SDK's monitor; nothing is pushed here. */
    public static void sPushMonitor() {
    }
}
