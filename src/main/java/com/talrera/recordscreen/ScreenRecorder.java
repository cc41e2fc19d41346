package com.talrera.recordscreen;

import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Records the screen of a MediaProjection into an MP4 file (video only), on its own thread: the
 * projection draws into the input surface of a MediaCodec encoder set up from a VideoEncodeConfig,
 * and the encoded frames go into a MediaMuxer. The callback hears when recording starts, each
 * frame written, and the stop, with the error that stopped it or null after quit.
 */
public class ScreenRecorder {

    private static final long DEQUEUE_TIMEOUT_US = 10_000;

    private final VideoEncodeConfig config;
    private final int dpi;
    private final MediaProjection projection;
    private final String dstPath;
    private final AtomicBoolean quit = new AtomicBoolean(false);
    private final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

    private Callback callback;
    private HandlerThread worker;
    private MediaCodec encoder;
    private Surface inputSurface;
    private VirtualDisplay virtualDisplay;
    private MediaMuxer muxer;
    private int trackIndex = -1;
    private boolean muxerStarted;

    public ScreenRecorder(VideoEncodeConfig config, int dpi, MediaProjection projection, String dstPath) {
        this.config = config;
        this.dpi = dpi;
        this.projection = projection;
        this.dstPath = dstPath;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void start() {
        worker = new HandlerThread("ScreenRecorder");
        worker.start();
        new Handler(worker.getLooper()).post(this::record);
    }

    /**
     * Asks the recording to end; the file is finished and onStop called on the recording thread.
     */
    public void quit() {
        quit.set(true);
    }

    private void record() {
        Throwable error = null;
        try {
            prepareEncoder();
            muxer = new MediaMuxer(dstPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            virtualDisplay = projection.createVirtualDisplay("ScreenRecorder-display", config.width, config.height,
                    dpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC, inputSurface, null, null);
            if (callback != null) {
                callback.onStart();
            }
            while (!quit.get()) {
                drain(false);
            }
            encoder.signalEndOfInputStream();
            drain(true);
        } catch (Throwable e) {
            error = e;
        } finally {
            try {
                release();
            } catch (RuntimeException e) {
                // The muxer refuses to stop when no frame was written.
                if (error == null) {
                    error = e;
                }
            }
        }
        if (callback != null) {
            callback.onStop(error);
        }
        worker.quitSafely();
    }

    private void prepareEncoder() throws IOException {
        // With no AVC encoder found the config carries no codec; the platform's default one is used.
        String mimeType = config.mimeType != null ? config.mimeType : MediaFormat.MIMETYPE_VIDEO_AVC;
        MediaFormat format = MediaFormat.createVideoFormat(mimeType, config.width, config.height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, config.bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, config.framerate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, config.iframeInterval);
        if (config.bitrateMode >= 0) {
            format.setInteger(MediaFormat.KEY_BITRATE_MODE, config.bitrateMode);
        }
        if (config.codecProfileLevel != null && config.codecProfileLevel.profile != 0) {
            format.setInteger(MediaFormat.KEY_PROFILE, config.codecProfileLevel.profile);
            format.setInteger(MediaFormat.KEY_LEVEL, config.codecProfileLevel.level);
        }
        encoder = config.codecName != null ? MediaCodec.createByCodecName(config.codecName)
                : MediaCodec.createEncoderByType(mimeType);
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        inputSurface = encoder.createInputSurface();
        encoder.start();
    }

    /**
     * Moves encoded frames into the muxer; with endOfStream, until the encoder reports the end.
     */
    private void drain(boolean endOfStream) {
        while (true) {
            int index = encoder.dequeueOutputBuffer(bufferInfo, DEQUEUE_TIMEOUT_US);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                trackIndex = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
                muxerStarted = true;
            } else if (index >= 0) {
                ByteBuffer data = encoder.getOutputBuffer(index);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // The codec config already went into the track format.
                    bufferInfo.size = 0;
                }
                if (bufferInfo.size > 0 && muxerStarted && data != null) {
                    data.position(bufferInfo.offset);
                    data.limit(bufferInfo.offset + bufferInfo.size);
                    muxer.writeSampleData(trackIndex, data, bufferInfo);
                    if (callback != null) {
                        callback.onRecording(bufferInfo.presentationTimeUs);
                    }
                }
                encoder.releaseOutputBuffer(index, false);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    private void release() {
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (encoder != null) {
            try {
                encoder.stop();
            } catch (IllegalStateException ignored) {
                // Not started.
            }
            encoder.release();
            encoder = null;
        }
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
        projection.stop();
        if (muxer != null) {
            try {
                if (muxerStarted) {
                    muxer.stop();
                }
            } finally {
                muxer.release();
                muxer = null;
            }
        }
    }

    public interface Callback {
        void onStop(Throwable error);

        void onStart();

        void onRecording(long presentationTimeUs);
    }
}
