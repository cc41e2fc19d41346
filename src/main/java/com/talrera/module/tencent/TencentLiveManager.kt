/*
 * Keeps one process-wide TRTC session for watching a room's anchor video and playing asset sounds
 * locally. init creates the shared TRTCCloud, observes the fragment's lifecycle and, when the room
 * has a signature, joins through joinRoom. ON_DESTROY runs leaveRoom, which exits and destroys the
 * shared instance, while leaveChannel exits but keeps it. The trtcCloud field also serves as the
 * busy flag init waits on.
 */
package com.talrera.module.tencent

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.talrera.bean.account.Account
import com.talrera.bean.other.EnterRoomInfo
import com.talrera.compose.util.LogUtil
import com.talrera.module.app.App
import com.talrera.module.wawajiLive.WaWaFragment
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object TencentLiveManager : LifecycleObserver {
    private var trtcCloud: TRTCCloud? = null
    private var audioEffectManager: TXAudioEffectManager? = null
    private var cloudImplListener: TRTCCloudImplListener? = null
    private var joinSuccess = false

    fun isJoinSuccess(): Boolean {
        // True once joinRoom has called enterRoom, until a leave resets the flag; no SDK callback
        // is awaited.
        return trtcCloud != null && joinSuccess
    }

    fun init(fragment: Fragment, room: EnterRoomInfo.RoomInfo) {
        LogUtil.d("腾讯 TencentLiveManager init")
        // While an earlier session still holds trtcCloud, init re-posts itself every second on the
        // fragment's handler until leaveRoom clears the field; the fragment must be a WaWaFragment
        // here.
        if (trtcCloud != null) {
            (fragment as WaWaFragment).handler.postDelayed(
                {
                    init(fragment, room)
                }, 1000)
            return
        }
        trtcCloud = TRTCCloud.sharedInstance(App.mContext.applicationContext)
        audioEffectManager = trtcCloud?.audioEffectManager
        fragment.lifecycle.addObserver(this)
        // Without a signature the instance is created and observed, but no listener is made and no
        // room is joined.
        if (room.tencentSign.isNullOrEmpty()) {
            return
        }
        cloudImplListener = TRTCCloudImplListener(fragment.activity, fragment as MyTRTCListener)
        joinRoom(room)
    }

    fun joinRoom(room: EnterRoomInfo.RoomInfo) {
        trtcCloud?.addListener(cloudImplListener)
        val trtcParams = TRTCCloudDef.TRTCParams()
        // tencentAppId must be a decimal string, or toInt throws.
        trtcParams.sdkAppId = room.tencentAppId.toInt()
        trtcParams.userId = Account.curUid()
        trtcParams.strRoomId = room.machineId
        trtcParams.userSig = room.tencentSign
        trtcParams.role = 20
        // Local audio and video are muted before entering, so the user only receives streams.
        trtcCloud?.muteLocalAudio(true)
        trtcCloud?.muteLocalVideo(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, true)
        trtcCloud?.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE)
        this.joinSuccess = true
    }

    /**
     * Copies the asset into the cache directory in 1024-byte chunks, overwriting any earlier copy;
     * on IOException the error is printed and the path is still returned.
     */
    private fun getAssetsCacheFile(fileName: String): String {
        val cacheFile = File(App.mContext.cacheDir, fileName)
        try {
            val inputStream = App.mContext.assets.open(fileName)
            try {
                val outputStream = FileOutputStream(cacheFile)
                try {
                    val buf = ByteArray(1024)
                    var len: Int
                    while (inputStream.read(buf).also { len = it } > 0) {
                        outputStream.write(buf, 0, len)
                    }
                } finally {
                    outputStream.close()
                }
            } finally {
                inputStream.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return cacheFile.absolutePath
    }

    fun addAnchorVideo(targerId: String?, remoteSurfaceView: TXCloudVideoView?) {
        LogUtil.dx("腾讯直播：加载主播视图")
        trtcCloud?.startRemoteView(targerId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, remoteSurfaceView)
    }

    /**
     * 播放音乐
     */
    fun playMusic(id: String?) {
        // Every track here uses music id 0, so stopping id 0 first keeps one sound playing at a
        // time.
        audioEffectManager?.stopPlayMusic(0)
        // id is an asset file name and must be non-null.
        val audioMusicParam = TXAudioEffectManager.AudioMusicParam(0, getAssetsCacheFile(id!!))
        audioMusicParam.publish = false
        audioEffectManager?.setMusicPlayoutVolume(0, 100)
        audioEffectManager?.startPlayMusic(audioMusicParam)
    }

    /**
     * 离开房间
     *
     */
    private fun leaveRoom() {
        stopMusic()
        // The exit steps run only once init has created a listener; the instance is destroyed
        // either way, which lets a waiting init proceed.
        if (cloudImplListener != null) {
            this.joinSuccess = false;
            trtcCloud?.stopLocalAudio()
            trtcCloud?.exitRoom()
            cloudImplListener?.removeListener()
        }
        trtcCloud?.setListener(null)
        trtcCloud = null
        TRTCCloud.destroySharedInstance()
    }

    private fun stopMusic() {
        audioEffectManager?.stopPlayMusic(0)
    }


    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        leaveRoom()
        LogUtil.dx("腾讯直播：退出房间，离开频道")
    }

    fun leaveChannel(uid: String) {
        this.joinSuccess = false;
        LogUtil.dx("腾讯直播：离开频道")
            // Only the remote view of uid is stopped, and trtcCloud stays set, so joinRoom can be
            // called again without init.
            removeLiveVideoWhenOffline(uid)
        trtcCloud?.stopLocalAudio()
        trtcCloud?.exitRoom()
        trtcCloud?.setListener(null)
    }

    private fun removeLiveVideoWhenOffline(targerId: String) {
        trtcCloud?.stopRemoteView(targerId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)
    }
}
