// Stand-in for Tencent LiteAV (com.tencent.live2), not rebuilt: a live stream player.
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public interface V2TXLivePlayer {
    int setObserver(V2TXLivePlayerObserver observer);

    int setRenderView(TXCloudVideoView view);

    int setProperty(String key, Object value);

    /** Returns 0, or an error code. */
    int startLivePlay(String url);

    int stopPlay();

    /** 1 while playing, else 0. */
    int isPlaying();

    int pauseVideo();

    int resumeVideo();

    int pauseAudio();

    int resumeAudio();
}
