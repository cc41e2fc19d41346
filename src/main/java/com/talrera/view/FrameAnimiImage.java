/*
 * An image view that plays a frame animation from bitmaps decoded up front. The constructor reads
 * an array resource of frame ids and decodes each one into frames. startAnimation sets the end
 * time and posts frameTicker, which shows the next bitmap and reposts itself every interval
 * milliseconds until the duration runs out or a one-shot run ends. A listener can be told when a
 * chosen frame index is reached, and cancel, reset and detaching from the window stop the loop.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;

import java.io.IOException;
import java.io.InputStream;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;

import com.talrera.voicebroadcast.R;

/**
 * 帧动画
 */
public class FrameAnimiImage extends AppCompatImageView {

    private int duration;
    private Bitmap[] frames;
    private int[] frameResIds;
    /**
     * Counts frames shown since the last reset; it is not wrapped, and the ticker takes it modulo
     * the frame count.
     */
    private int frameIndex;
    private int keyFrame;
    private keyFrameListener listener;
    /**
     * Elapsed-realtime deadline, checked only when duration is non-zero.
     */
    private long endTime;
    private int interval;
    private boolean oneShot;
    private boolean keepLastFrame;


    public interface keyFrameListener {
        void doFrame();
    }

    public FrameAnimiImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameAnimiImage(Context context) {
        this(context, null);
    }

    public FrameAnimiImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        interval = 150;
        duration = 0;
        frameIndex = 0;
        keyFrame = 0;
        // Attribute indices: 0 is the one-shot flag, 1 the frame array resource, 2 the duration in
        // ms (0 means no limit), 3 the interval in ms (default 100); these reads overwrite the
        // values set above.
        TypedArray localTypedArray = context.obtainStyledAttributes(attrs, R.styleable.FrameAnimiImage);
        int i = localTypedArray.getResourceId(1, 0);
        duration = localTypedArray.getInt(2, 0);
        interval = localTypedArray.getInt(3, 100);
        oneShot = localTypedArray.getBoolean(0, false);

        localTypedArray.recycle();
        // Without a frame array, both arrays stay empty.
        if (i == 0) {
            frameResIds = new int[0];
            frames = new Bitmap[0];
            return;
        }
        TypedArray localTypedArray1 = getResources().obtainTypedArray(i);

        frameResIds = new int[localTypedArray1.length()];
        frames = new Bitmap[localTypedArray1.length()];
        {
            // RGB_565 uses two bytes per pixel, half of ARGB_8888, for the preloaded frames.
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPreferredConfig = Bitmap.Config.RGB_565;
            opt.inPurgeable = true;
            opt.inInputShareable = true;
            for (int j = 0; j < localTypedArray1.length(); j++) {

                InputStream in = getResources().openRawResource(localTypedArray1.getResourceId(j, 0));
                // The finally block closes each stream even when decoding throws.
                try {
                    this.frames[j] = BitmapFactory.decodeStream(in, null, opt);
                } finally {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        localTypedArray1.recycle();

    }

    public void cancel() {
        // Stops further ticks and clears the image; frameIndex is kept, so a later startAnimation
        // resumes from it.
        removeCallbacks(this.frameTicker);
        setImageDrawable(null);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onDetachedFromWindow() {
        // Removes pending ticks so the runnable stops reposting once the view leaves the window.
        cancel();
        super.onDetachedFromWindow();
    }

    public void reset() {
        cancel();
        frameIndex = 0;
    }

    public void setDuration(int millisec) {
        if (millisec > 0) {
            duration = millisec;
        } else {
            duration = 0;
        }
        // The deadline counts from this call; startAnimation recomputes it from its own call time.
        endTime = SystemClock.elapsedRealtime() + this.duration;
    }

    public void setInterval(int paramInt) {
        interval = paramInt;
    }

    public void setKeepLastFrame(boolean isKeepLastFrame) {
        keepLastFrame = isKeepLastFrame;
    }

    public void setKeyFrame(int keyFrame) {
        this.keyFrame = keyFrame;
    }

    public void setKeyFrameListener(keyFrameListener paramKeyFrameListener) {
        listener = paramKeyFrameListener;
    }

    public void startAnimation() {
        endTime = SystemClock.elapsedRealtime() + this.duration;
        post(frameTicker);
    }

    private Runnable frameTicker = new Runnable() {

        public void run() {

            // The check runs before the frame is shown. Because frameIndex only grows, the
            // listener fires at most once until reset; keyFrame 1 fires just before the second
            // bitmap.
            if (frameIndex == keyFrame && listener != null) {
                listener.doFrame();
            }

            // A one-shot run stops once the last slot has been shown. keepLastFrame leaves the
            // bitmap currently shown, and otherwise the image is cleared.
            if (frameIndex == frames.length && oneShot) {
                if (keepLastFrame) {
                    removeCallbacks(frameTicker);
                } else {
                    cancel();
                }
                return;
            }

            long l = SystemClock.elapsedRealtime();

            // The index wraps by modulo: with 4 frames, frameIndex 5 shows frames[1].
            setImageBitmap(frames[frameIndex++ % frames.length]);

            long l2 = SystemClock.elapsedRealtime() - l;

            if (duration != 0 && (endTime - SystemClock.elapsedRealtime()) <= 0) {
                cancel();
            } else {
                // The wait subtracts the time spent setting the bitmap: an interval of 100 with 30
                // ms spent gives 70 ms, and more than 100 ms spent gives 0.
                postDelayed(this, l2 > interval ? 0 : interval - l2);
            }
        }
    };

}
