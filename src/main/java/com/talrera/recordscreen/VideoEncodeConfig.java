package com.talrera.recordscreen;

import android.media.MediaCodecInfo;

/**
 * Settings of the screen recording's video encoder: size in pixels, bitrate in bits per second,
 * frame rate, key-frame interval in seconds, the codec to use (name and mime type), bitrate mode
 * (-1 leaves the codec's default) and profile/level.
 */
public class VideoEncodeConfig {

    public final int width;
    public final int height;
    public final int bitrate;
    public final int framerate;
    public final int iframeInterval;
    public final String codecName;
    public final String mimeType;
    public final int bitrateMode;
    public final MediaCodecInfo.CodecProfileLevel codecProfileLevel;

    public VideoEncodeConfig(int width, int height, int bitrate, int framerate, int iframeInterval,
                             String codecName, String mimeType, int bitrateMode,
                             MediaCodecInfo.CodecProfileLevel codecProfileLevel) {
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.framerate = framerate;
        this.iframeInterval = iframeInterval;
        this.codecName = codecName;
        this.mimeType = mimeType;
        this.bitrateMode = bitrateMode;
        this.codecProfileLevel = codecProfileLevel;
    }
}
