/*
 * Tencent live player observer that lets the base observer handle the event, then logs through
 * LogUtil when audio from the stream starts playing.
 */
package com.talrera.module.agora

import android.os.Bundle

import com.talrera.util.LogUtil
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver

/**
 * 直播播放器回调：记录观众端音频流拉取成功
 */
class VideoPlayerObserver : V2TXLivePlayerObserver() {
    override fun onAudioPlaying(player: V2TXLivePlayer,
                                firstPlay: Boolean,
                                extraInfo: Bundle) {
        super.onAudioPlaying(player, firstPlay, extraInfo)
        LogUtil.dx("腾讯直播：观众拉取音频流成功")
    }
}
