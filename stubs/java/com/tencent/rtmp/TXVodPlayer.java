// Stand-in for Tencent LiteAV (com.tencent.rtmp.TXVodPlayer), not rebuilt: a VOD player that decodes nothing; it reports prepared, begin and pause as the calls imply.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    /** The player began to play. */
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;
    /** The video is loaded and ready to play. */
    private static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;
    private static final int PLAY_ERR_NET_DISCONNECT = -2301;

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener mListener;
    private TXCloudVideoView mView;
    private boolean mAutoPlay = true;
    private boolean mPrepared;
    private boolean mPlaying;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        mView = view;
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        mListener = listener;
    }

    /** Loads the video; with auto play it also begins. Returns 0, or -1 for an empty URL. */
    public int startVodPlay(String url) {
        if (TextUtils.isEmpty(url)) {
            event(PLAY_ERR_NET_DISCONNECT);
            return -1;
        }
        mPrepared = true;
        event(PLAY_EVT_VOD_PLAY_PREPARED);
        if (mAutoPlay) resume();
        return 0;
    }

    public void resume() {
        if (!mPrepared || mPlaying) return;
        mPlaying = true;
        event(PLAY_EVT_PLAY_BEGIN);
    }

    public void pause() {
        mPlaying = false;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public int stopPlay(boolean clearLastFrame) {
        mPlaying = false;
        mPrepared = false;
        return 0;
    }

    private void event(final int event) {
        mMain.post(() -> {
            if (mListener != null) mListener.onPlayEvent(this, event, new Bundle());
        });
    }
}
