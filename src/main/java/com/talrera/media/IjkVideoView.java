package com.talrera.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * A video view that plays on the platform's media player and reports to ijkplayer-style
 * listeners; the view itself is the IMediaPlayer those listeners receive. Unless isDisableAn is
 * set, a loading animation turns while the video prepares or buffers.
 */
public class IjkVideoView extends FrameLayout implements IMediaPlayer {

    /** Turns off the loading animation; on by default. */
    public boolean isDisableAn = true;

    private final VideoView videoView;
    private final ProgressBar loading;
    private IMediaPlayer.OnInfoListener onInfoListener;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        loading = new ProgressBar(context);
        loading.setIndeterminate(true);
        loading.setVisibility(View.GONE);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        videoView.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                showLoading(true);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END || what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                showLoading(false);
            }
            return onInfoListener != null && onInfoListener.onInfo(IjkVideoView.this, what, extra);
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            showLoading(false);
            return false;
        });
    }

    private void showLoading(boolean show) {
        loading.setVisibility(show && !isDisableAn ? View.VISIBLE : View.GONE);
    }

    public void setVideoURI(Uri uri) {
        showLoading(true);
        videoView.setVideoURI(uri);
    }

    public void start() {
        videoView.start();
    }

    public void pause() {
        videoView.pause();
    }

    public void stopPlayback() {
        showLoading(false);
        videoView.stopPlayback();
    }

    /**
     * In ms; -1 before the video is prepared.
     */
    public int getDuration() {
        return videoView.getDuration();
    }

    /**
     * In ms.
     */
    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        videoView.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion(IjkVideoView.this));
    }

    /**
     * what: 3 video rendering started, 701 buffering started, 702 buffering ended.
     */
    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }
}
