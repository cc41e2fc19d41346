/*
 * Process-wide singleton that drives a TRTC voice chatroom plus local sound effects. joinChannel
 * asks for the microphone permission first and only then calls setupRoom. setupRoom creates the
 * shared TRTCCloud, configures audio, enters the room and registers as a lifecycle observer, so
 * the activity's ON_DESTROY runs exitRoom. trtcCloud and audioEffectManager are shared by all
 * methods, and each mic or music method does nothing while its reference is null. A looping
 * background track published to the room and short local key sounds are played from asset files
 * copied into the cache directory.
 */
package com.talrera.module.agora;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.talrera.bean.account.Account;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class TencentAgoraManager implements LifecycleObserver {
    /**
     * volatile makes the double-checked locking in getInstance safe, so other threads never see a
     * half-built instance.
     */
    private volatile static TencentAgoraManager instance = null;

    private TRTCCloud trtcCloud;
    private TXAudioEffectManager audioEffectManager;
    /**
     * The background track uses id 0 and key sounds use id 1. Because the ids differ, stopping or
     * restarting one kind of sound leaves the other playing.
     */
    private int musicId = 0;
    private int pressMusicId = 1;
    /**
     * Set true by playMusic. It decides whether exitRoom, pausePlayMusic and resumePlayMusic touch
     * the background track.
     */
    private boolean musicPlaying = false;

    //加入音频频道结果回调
    public interface JoinListener{
        /**
         * joinSuccess fires right after setupRoom has sent the enter request. The SDK's own enter
         * result reaches the TRTCCloudListener passed to joinChannel.
         */
        void joinSuccess();
        void joinFail();
    }


    /**
     * The lock is taken only while instance is still null. The second check stops two racing
     * threads from each creating an instance.
     */
    public static TencentAgoraManager getInstance() {
        if (instance == null) {
            synchronized (TencentAgoraManager.class) {
                if (instance == null) {
                    instance = new TencentAgoraManager();
                }
            }
        }
        return instance;
    }

    public void joinChannel(final FragmentActivity activity, final String roomId, final String machineId, final TRTCCloudListener trtcCloudListener, final String tencentSign, final JoinListener joinListener) {
        XXPermissions.with(activity)
                .permission(Manifest.permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only part of the request was granted, and that case is
                        // treated as a failure just like onDenied.
                        if (all) {
                            //腾讯视频SDK设置房间信息
                            setupRoom(activity,trtcCloudListener,roomId,machineId,tencentSign);
                            joinListener.joinSuccess();
                        } else {
                            ToastUtil.show("麦克风权限获取失败，无法使用连麦功能！");
                            joinListener.joinFail();
                        }
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show("麦克风权限获取失败，无法使用连麦功能！");
                        joinListener.joinFail();
                    }
                });
    }

    /**
     * Must run only after RECORD_AUDIO is granted, because it starts local audio capture.
     */
    private void setupRoom(FragmentActivity activity, TRTCCloudListener trtcCloudListener, String roomId,String machineId, String tencentSign) {

        //腾讯视频初始化
        trtcCloud = TRTCCloud.sharedInstance(activity.getApplicationContext());
        trtcCloud.setListener(trtcCloudListener);
        audioEffectManager = trtcCloud.getAudioEffectManager();
        audioEffectManager.setAllMusicVolume(100); //设置BGM音量
        audioEffectManager.setVoiceCaptureVolume(120); //设置人声
        TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();

        // sdkAppId is set only when the manifest meta-data TENCENT_LIVE_APPID is non-empty. A
        // non-numeric value makes parseInt throw NumberFormatException.
        if(!TextUtils.isEmpty(APPUtils.getMetaValue(activity,"TENCENT_LIVE_APPID")))
            trtcParams.sdkAppId = Integer.parseInt(APPUtils.getMetaValue(activity,"TENCENT_LIVE_APPID"));

        trtcParams.userId = Account.curUid();
        trtcParams.strRoomId = roomId;
        trtcParams.role = 20;
        trtcParams.userSig = tencentSign;
        // For example, a machineId of "m7" gives the stream id "m7_audio".
        trtcParams.streamId = machineId+"_audio";

        TRTCCloudDef.TRTCTranscodingConfig config=new TRTCCloudDef.TRTCTranscodingConfig();
        config.audioSampleRate=48000;// 音频采样率 48000hz
        config.audioBitrate=64;// 音频码率
        config.audioChannels=2;// 音频声道数
        config.mode = 2;
        trtcCloud.setMixTranscodingConfig(config);
        // 每秒回调一次音量
        trtcCloud.enableAudioVolumeEvaluation(1000,true);

        // Capture starts before enterRoom, so the local audio goes upstream as soon as the room is
        // joined.
        trtcCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC); //开启本地音频的采集和上行
        trtcCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM);

        //注册activity生命周期
        activity.getLifecycle().addObserver(this);
    }

    /**
     * Stops the background track if it was started, then stops capture, leaves the room and
     * detaches the listener. It also releases the shared TRTCCloud, so the next setupRoom gets a
     * fresh one.
     */
    public void exitRoom(){
        if(audioEffectManager!=null){
            if(musicPlaying){
                audioEffectManager.stopPlayMusic(musicId);
            }
        }

        if(trtcCloud!=null){
            trtcCloud.stopLocalAudio();
            trtcCloud.exitRoom();
            trtcCloud.setListener(null);

        }
        trtcCloud = null;
        // Runs even when trtcCloud was already null, so calling exitRoom twice still ends in the
        // same released state.
        TRTCCloud.destroySharedInstance();
    }

    //关闭或开启本地麦克风
    public void muteSelfMic(boolean muted) {
        // Muting switches to the audience role and stops capture. Unmuting switches back to the
        // anchor role and restarts capture at music quality.
        if(trtcCloud==null){
            return;
        }
        if(muted){
            trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
            trtcCloud.stopLocalAudio();
        }else{
            trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
            trtcCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC); //开启本地音频的采集和上行
        }
    }

    /**
     * Controls only local playback of that remote user's audio; what the user publishes is not
     * changed.
     */
    public void muteUserMic(String userID,boolean muted){
        if(trtcCloud!=null){
            trtcCloud.muteRemoteAudio(userID,muted);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        exitRoom();
        LogUtil.d("TencentAgoraManager--onDestroy->离开频道");
    }

    //播放bgm
    public void playMusic(Context mContext){
        // Stops any running background track first, so repeated calls never stack two copies on id
        // 0. The track is then published to the room.
        if(audioEffectManager!=null){
            //如果正在播放，先停止
            if(musicPlaying)
                audioEffectManager.stopPlayMusic(musicId);
            //获取assets文件路径
            String mContextAssetsCacheFile = getAssetsCacheFile(mContext, "xcbjyy.mp3");
            //播放
            TXAudioEffectManager.AudioMusicParam param =  new TXAudioEffectManager.AudioMusicParam(musicId, mContextAssetsCacheFile);
            param.publish = true;
            // With Integer.MAX_VALUE repeats, the track effectively loops until stopped.
            param.loopCount = Integer.MAX_VALUE;
            param.id = musicId;
            audioEffectManager.startPlayMusic(param);
            musicPlaying = true;

        }
    }

    //播放按键声音文件
    public void playPressMusic(Context mContext,String fileName){
        // Stopping id 1 first means a quick second press restarts the sound instead of overlapping
        // the first one.
        if(audioEffectManager!=null){
            //先停最后一次播放
            audioEffectManager.stopPlayMusic(pressMusicId);
            //获取assets文件路径
            String mContextAssetsCacheFile = getAssetsCacheFile(mContext, fileName);
            //播放
            TXAudioEffectManager.AudioMusicParam  param =  new TXAudioEffectManager.AudioMusicParam(musicId, mContextAssetsCacheFile);
            param.publish = false;
            // The constructor got musicId, and it is replaced here. Without this, the key sound
            // would take id 0 and cut off the background track.
            param.id = pressMusicId;
            audioEffectManager.startPlayMusic(param);
        }
    }

    /**
     * Does nothing unless playMusic has set musicPlaying.
     */
    public void pausePlayMusic(){
        if(audioEffectManager!=null&&musicPlaying){
            audioEffectManager.pausePlayMusic(musicId);
        }
    }

    public void resumePlayMusic(){
        if(audioEffectManager!=null&&musicPlaying){
            audioEffectManager.resumePlayMusic(musicId);
        }
    }

    //辅助函数 获取assets文件路径
    public String getAssetsCacheFile(Context context, String fileName) {
        // The asset is copied to a cache file of the same name, overwriting it on every call. On
        // an IOException, such as a missing asset, the error is only logged and the path is still
        // returned, so the file may be absent or incomplete.
        File cacheFile = new File(context.getCacheDir(), fileName);
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            try {
                FileOutputStream outputStream = new FileOutputStream(cacheFile);
                try {
                    byte[] buf = new byte[1024];
                    int len;
                    // read returns -1 at end of stream, so a result greater than 0 keeps copying
                    // in chunks of up to 1024 bytes.
                    while ((len = inputStream.read(buf)) > 0) {
                        outputStream.write(buf, 0, len);
                    }
                } finally {
                    // The nested finally blocks close both streams even when a read or write
                    // throws.
                    outputStream.close();
                }
            } finally {
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cacheFile.getAbsolutePath();
    }
}
