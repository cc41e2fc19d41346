package com.talrera.module.fanshang;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/**
 * Makes a scratch card of a container: a cover drawn from a drawable lies over the container's
 * content, and the finger wipes it away. Once at least the given share of the cover is gone
 * (checked when the finger lifts), or scratchAll is called, the cover disappears and the card is
 * complete.
 */
public class LuckyCardViewHelper {

    private static final float STROKE_DP = 30;

    private ScratchView scratchView;
    private LuckyCardViewHelperListener listener;
    private int completePercent;
    private boolean complete;

    /**
     * container must be a ViewGroup; the cover is added over its children. completePercent is the
     * share (0 to 100) of the cover to scratch off.
     */
    public void init(View container, int coverRes, int completePercent, LuckyCardViewHelperListener listener) {
        this.listener = listener;
        this.completePercent = completePercent;
        this.complete = false;
        ViewGroup parent = (ViewGroup) container;
        if (scratchView != null && scratchView.getParent() instanceof ViewGroup) {
            ((ViewGroup) scratchView.getParent()).removeView(scratchView);
        }
        scratchView = new ScratchView(container.getContext(), ContextCompat.getDrawable(container.getContext(), coverRes));
        parent.addView(scratchView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isComplete() {
        return complete;
    }

    /**
     * Takes the whole cover off at once and completes the card.
     */
    public void scratchAll() {
        if (complete || scratchView == null) {
            return;
        }
        finish();
    }

    private void finish() {
        complete = true;
        scratchView.setVisibility(View.GONE);
        if (listener != null) {
            listener.onComplete(scratchView);
        }
    }

    private void onFingerUp() {
        int percent = scratchView.scratchedPercent();
        if (listener != null) {
            listener.onHandUp(scratchView, percent);
        }
        if (!complete && percent >= completePercent) {
            finish();
        }
    }

    public interface LuckyCardViewHelperListener {
        /**
         * The finger lifted; scratchedPercent of the cover (0 to 100) is gone.
         */
        void onHandUp(View view, int scratchedPercent);

        void onComplete(View view);
    }

    private final class ScratchView extends View {
        private final Drawable cover;
        private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private Bitmap coverBitmap;
        private Canvas coverCanvas;

        ScratchView(Context context, Drawable cover) {
            super(context);
            this.cover = cover;
            erasePaint.setStyle(Paint.Style.STROKE);
            erasePaint.setStrokeCap(Paint.Cap.ROUND);
            erasePaint.setStrokeJoin(Paint.Join.ROUND);
            erasePaint.setStrokeWidth(STROKE_DP * context.getResources().getDisplayMetrics().density);
            erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            if (w <= 0 || h <= 0) {
                return;
            }
            coverBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            coverCanvas = new Canvas(coverBitmap);
            if (cover != null) {
                cover.setBounds(0, 0, w, h);
                cover.draw(coverCanvas);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (coverBitmap != null) {
                canvas.drawBitmap(coverBitmap, 0, 0, null);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (coverCanvas == null || complete) {
                return false;
            }
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    path.reset();
                    path.moveTo(x, y);
                    // A tap alone wipes a dot.
                    path.lineTo(x + 0.1f, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    path.lineTo(x, y);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    path.lineTo(x, y);
                    coverCanvas.drawPath(path, erasePaint);
                    invalidate();
                    onFingerUp();
                    return true;
                default:
                    return true;
            }
            coverCanvas.drawPath(path, erasePaint);
            invalidate();
            return true;
        }

        /**
         * The share of clear pixels, sampled on a grid of about 100 by 100 points.
         */
        int scratchedPercent() {
            if (coverBitmap == null) {
                return 0;
            }
            int w = coverBitmap.getWidth();
            int h = coverBitmap.getHeight();
            int stepX = Math.max(1, w / 100);
            int stepY = Math.max(1, h / 100);
            int total = 0;
            int clear = 0;
            for (int y = 0; y < h; y += stepY) {
                for (int x = 0; x < w; x += stepX) {
                    total++;
                    if ((coverBitmap.getPixel(x, y) >>> 24) == 0) {
                        clear++;
                    }
                }
            }
            return total == 0 ? 0 : clear * 100 / total;
        }
    }
}
