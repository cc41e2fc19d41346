/*
 * Adapts TRTC SDK callbacks to the narrower MyTRTCListener. Room enter and exit, first video
 * frame, remote user join and leave, and video availability each run the base-class handler and
 * are then passed straight through. Errors and network quality are only logged here. The
 * forwarding target is nullable and every forwarding method checks it, so removeListener can be
 * called at any time to stop delivery while the SDK keeps calling this object.
 */
package com.talrera.module.tencent;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.talrera.bean.account.Account;
import com.talrera.compose.util.LogUtil;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * trtc监听
 */
public class TRTCCloudImplListener extends TRTCCloudListener {
    /**
     * Holding the activity through a WeakReference lets it be collected while this listener stays
     * registered; it is read only to decide whether errors are still logged.
     */
    private WeakReference<FragmentActivity> activityWeakReference;
    private MyTRTCListener listener;

    public TRTCCloudImplListener(FragmentActivity activity, MyTRTCListener listener) {
        this.activityWeakReference = new WeakReference<>(activity);
        this.listener = listener;
    }

    @Override
    public void onEnterRoom(long result) {
        super.onEnterRoom(result);
        if (null != this.listener) {
            this.listener.onEnterRoom(result);
        }
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        super.onError(errCode, errMsg, extraInfo);
        // Errors that arrive after the activity has been collected are dropped without logging.
        if (activityWeakReference.get() == null) {
            return;
        }
        LogUtil.dx("腾讯直播加载onError: " + errMsg + "[" + errCode + "]");
    }


    @Override
    public void onExitRoom(int reason) {
        super.onExitRoom(reason);
        if (null != this.listener) {
            this.listener.onExitRoom(reason);
        }
    }

    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        super.onFirstVideoFrame(userId, streamType, width, height);
        if (null != this.listener) {
            this.listener.onFirstVideoFrame(userId, streamType, width, height);
        }
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
        super.onNetworkQuality(localQuality, remoteQuality);
        // A null or empty remote list means there is nothing to report.
        if (remoteQuality == null || remoteQuality.isEmpty()) {
            return;
        }
        Iterator<TRTCCloudDef.TRTCQuality> iterator = remoteQuality.iterator();
        while (iterator.hasNext()) {
            TRTCCloudDef.TRTCQuality quality = iterator.next();
            // Only the entry whose userId equals the current account's uid is logged, and the loop
            // stops at the first match; with entries for another user and the current uid, only
            // the latter's quality is written.
            if (TextUtils.equals(quality.userId, Account.curUid())) {
                LogUtil.d("腾讯直播下行网络质量：" + quality.quality);
                return;
            }
        }
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        super.onRemoteUserEnterRoom(userId);
        if (null != this.listener) {
            this.listener.onRemoteUserEnterRoom(userId);
        }
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        super.onRemoteUserLeaveRoom(userId, reason);
        if (null != this.listener) {
            this.listener.onRemoteUserLeaveRoom(userId, reason);
        }
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        super.onUserVideoAvailable(userId, available);
        if (null != this.listener) {
            this.listener.onUserVideoAvailable(userId, available);
        }
    }

    /**
     * Later callbacks still run the base-class handlers, but none reaches a MyTRTCListener.
     */
    public void removeListener() {
        this.listener = null;
    }
}
