// Stand-in for Tencent LiteAV (com.tencent.liteav.audio), not rebuilt: background music and voice volume of a TRTC room; it plays no sound, it only keeps the settings.
package com.tencent.liteav.audio;

import java.util.HashMap;
import java.util.Map;

public class TXAudioEffectManager {
    private final Map<Integer, AudioMusicParam> mPlaying = new HashMap<>();
    private int mAllMusicVolume = 100;
    private int mVoiceCaptureVolume = 100;

    public static class AudioMusicParam {
        public int id;
        public String path;
        public int loopCount;
        public boolean publish;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    public boolean startPlayMusic(AudioMusicParam param) {
        if (param == null || param.path == null) return false;
        mPlaying.put(param.id, param);
        return true;
    }

    public void stopPlayMusic(int id) {
        mPlaying.remove(id);
    }

    public void pausePlayMusic(int id) {
    }

    public void resumePlayMusic(int id) {
    }

    public void setAllMusicVolume(int volume) {
        mAllMusicVolume = volume;
    }

    public void setMusicPlayoutVolume(int id, int volume) {
    }

    public void setVoiceCaptureVolume(int volume) {
        mVoiceCaptureVolume = volume;
    }
}
