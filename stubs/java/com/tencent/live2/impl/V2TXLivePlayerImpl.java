// Stand-in for Tencent LiteAV (com.tencent.live2.impl), not rebuilt: a live player that decodes nothing; starting a stream reports loading, then video and audio playing.
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePlayerImpl implements V2TXLivePlayer {
    private static final int OK = 0;
    private static final int ERROR_INVALID_PARAMETER = -2;

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private V2TXLivePlayerObserver mObserver;
    private TXCloudVideoView mView;
    private boolean mPlaying;
    private boolean mFirstPlay = true;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public int setObserver(V2TXLivePlayerObserver observer) {
        mObserver = observer;
        return OK;
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        mView = view;
        return OK;
    }

    @Override
    public int setProperty(String key, Object value) {
        return OK;
    }

    @Override
    public int startLivePlay(String url) {
        if (TextUtils.isEmpty(url)) return ERROR_INVALID_PARAMETER;
        mPlaying = true;
        final boolean first = mFirstPlay;
        mFirstPlay = false;
        mMain.post(() -> {
            if (mObserver == null || !mPlaying) return;
            mObserver.onVideoLoading(this, new Bundle());
            mObserver.onVideoPlaying(this, first, new Bundle());
            mObserver.onAudioPlaying(this, first, new Bundle());
        });
        return OK;
    }

    @Override
    public int stopPlay() {
        mPlaying = false;
        return OK;
    }

    @Override
    public int isPlaying() {
        return mPlaying ? 1 : 0;
    }

    @Override
    public int pauseVideo() {
        return OK;
    }

    @Override
    public int resumeVideo() {
        return OK;
    }

    @Override
    public int pauseAudio() {
        return OK;
    }

    @Override
    public int resumeAudio() {
        return OK;
    }
}
