// Stand-in for Tencent TRTC (com.tencent.trtc.TRTCCloud), not rebuilt: a real-time room with no network or media; calls return and listeners hear what each call implies.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * enterRoom answers onEnterRoom with the elapsed time (at least 1 ms). In the live scene the room's
 * stream is published by a remote user named after the room (strRoomId, else roomId): that user enters
 * and its video and audio become available. startRemoteView on an available user answers
 * onFirstVideoFrame. exitRoom answers onExitRoom(0). No microphone is read, so no volume is reported.
 */
public class TRTCCloud {
    private static final int DEFAULT_WIDTH = 640;
    private static final int DEFAULT_HEIGHT = 360;
    private static TRTCCloud sInstance;

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final Set<TRTCCloudListener> mListeners = new LinkedHashSet<>();
    private final Set<String> mVideoUsers = new HashSet<>();
    private final TXAudioEffectManager mAudioEffectManager = new TXAudioEffectManager();
    private boolean mInRoom;

    protected TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) sInstance = new TRTCCloud();
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        if (sInstance != null) {
            sInstance.mListeners.clear();
            sInstance.mInRoom = false;
        }
        sInstance = null;
    }

    /** Replaces every listener with this one; null removes them all. */
    public void setListener(TRTCCloudListener listener) {
        synchronized (mListeners) {
            mListeners.clear();
            if (listener != null) mListeners.add(listener);
        }
    }

    public void addListener(TRTCCloudListener listener) {
        if (listener == null) return;
        synchronized (mListeners) {
            mListeners.add(listener);
        }
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return mAudioEffectManager;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        final long start = SystemClock.elapsedRealtime();
        if (params == null || (TextUtils.isEmpty(params.strRoomId) && params.roomId == 0)) {
            emit(l -> l.onEnterRoom(-3316));
            return;
        }
        mInRoom = true;
        final String anchor = !TextUtils.isEmpty(params.strRoomId) ? params.strRoomId : String.valueOf(params.roomId);
        final boolean live = scene == TRTCCloudDef.TRTC_APP_SCENE_LIVE;
        mMain.post(() -> {
            if (!mInRoom) return;
            long elapsed = Math.max(1, SystemClock.elapsedRealtime() - start);
            each(l -> l.onEnterRoom(elapsed));
            if (live && !anchor.equals(params.userId)) {
                mVideoUsers.add(anchor);
                each(l -> l.onRemoteUserEnterRoom(anchor));
                each(l -> l.onUserVideoAvailable(anchor, true));
                each(l -> l.onUserAudioAvailable(anchor, true));
            }
        });
    }

    public void exitRoom() {
        if (!mInRoom) return;
        mInRoom = false;
        mVideoUsers.clear();
        emit(l -> l.onExitRoom(0));
    }

    public void switchRole(int role) {
    }

    public void startLocalAudio(int quality) {
    }

    public void stopLocalAudio() {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void muteLocalVideo(int streamType, boolean mute) {
    }

    public void muteRemoteAudio(String userId, boolean mute) {
    }

    public void setMixTranscodingConfig(TRTCCloudDef.TRTCTranscodingConfig config) {
    }

    public void enableAudioVolumeEvaluation(int intervalMs, boolean enableVadDetection) {
    }

    /** Shows the user's video in view; the first frame is reported once the user's video is available. */
    public void startRemoteView(final String userId, final int streamType, final TXCloudVideoView view) {
        mMain.post(() -> {
            if (!mInRoom || !mVideoUsers.contains(userId)) return;
            int width = view != null && view.getWidth() > 0 ? view.getWidth() : DEFAULT_WIDTH;
            int height = view != null && view.getHeight() > 0 ? view.getHeight() : DEFAULT_HEIGHT;
            each(l -> l.onFirstVideoFrame(userId, streamType, width, height));
        });
    }

    public void stopRemoteView(String userId, int streamType) {
    }

    private interface Call {
        void on(TRTCCloudListener listener);
    }

    /** Posts the call to the listeners there are now, so that one removed right after still hears it. */
    private void emit(final Call call) {
        final TRTCCloudListener[] listeners = listeners();
        mMain.post(() -> {
            for (TRTCCloudListener listener : listeners) call.on(listener);
        });
    }

    private void each(Call call) {
        for (TRTCCloudListener listener : listeners()) call.on(listener);
    }

    private TRTCCloudListener[] listeners() {
        synchronized (mListeners) {
            return mListeners.toArray(new TRTCCloudListener[0]);
        }
    }
}
