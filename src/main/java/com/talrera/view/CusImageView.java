/*
 * Clips an image view to a rounded rectangle, a circle, or a rectangle rounded only on top. The
 * constructor reads a radius (default 3dp converted to px) and a shape index from XML. Because
 * isClipEnabled returns true, it installs a ClipDrawable background whose outline, together with
 * setClipToOutline, does the clipping at render time. onSizeChanged builds clipPath for the same
 * shape, and onDraw uses that path only in the layout editor preview. setRadius updates the stored
 * radius and the background's outline radius.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DrawFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;

import com.talrera.voicebroadcast.R;

public class CusImageView extends AppCompatImageView {

    enum Shape {Round, Circle, TopRound}

    // 这里的顺序要跟attrs中的顺序对应
    static final Shape[] SHAPES = {Shape.Round, Shape.Circle, Shape.TopRound};

    private Shape shape;
    private float radius;
    private Path clipPath = new Path();
    /**
     * Used only on the path-clipping branch of onDraw, where it turns on the anti-alias and
     * bitmap-filter paint flags for everything drawn under the clip.
     */
    private DrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public CusImageView(Context context) {
        this(context, null);
    }

    public CusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CusImageView);
        // The default is 3dp, so at density 2.0 it becomes 6px.
        radius = typedArray
                .getDimension(0, context.getResources()
                        .getDisplayMetrics().density * 3);
        // A missing attribute picks Round. A value outside 0..2, such as 3, makes the SHAPES
        // lookup throw ArrayIndexOutOfBoundsException.
        int shapeIndex = typedArray.getInt(1, 0);
        shape = SHAPES[shapeIndex];
        typedArray.recycle();
        if (isClipEnabled()) {
            // Only Circle gets a circular outline. Round and TopRound both get the radius on all
            // four corners, so TopRound's top-only rounding exists only in clipPath.
            boolean isCircle = shape == Shape.Circle;
            setBackgroundDrawable(new ClipDrawable(isCircle, radius));
            setClipToOutline(true);
        } else {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // isInEditMode is true in the layout preview, where the branch below clips with the path
        // instead of the outline.
        if (!isInEditMode() && isClipEnabled()) {
            super.onDraw(canvas);
        } else {
            canvas.setDrawFilter(drawFilter);
            // save and restoreToCount keep the clip from reaching anything drawn after this view's
            // content.
            int saveCount = canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path is in absolute pixels, so it is rebuilt for every new width and height.
        RectF r = new RectF(0, 0, w, h);
        clipPath.reset();
        if (shape == Shape.Round) {
            clipPath.addRoundRect(r, radius, radius, Path.Direction.CCW);
        } else if (shape == Shape.TopRound) {
            // The eight radii are x/y pairs for the top-left, top-right, bottom-right and
            // bottom-left corners, so only the two top corners are rounded.
            clipPath
                    .addRoundRect(r, new float[]{radius, radius, radius, radius, 0, 0, 0, 0},
                            Path.Direction.CCW);
        } else if (shape == Shape.Circle) {
            clipPath.addOval(r, Path.Direction.CCW);
        }
        clipPath.close();
    }

    /**
     * Draws nothing; it exists to supply an outline sized to the view's bounds, which
     * setClipToOutline uses to clip the view.
     */
    static class ClipDrawable extends Drawable {

        private float radius;
        private final Paint paint;
        private final RectF rect;
        private final Rect bounds;
        private final boolean circle;

        public ClipDrawable(boolean circle, float radius) {
            super();
            this.circle = circle;
            this.radius = radius;
            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
            this.rect = new RectF();
            this.bounds = new Rect();
        }

        private void updateBounds(Rect bounds) {
            // A null argument falls back to the drawable's current bounds, which setRadius2 relies
            // on.
            if (bounds == null) {
                bounds = this.getBounds();
            }
            this.rect.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
            this.bounds.set(bounds);
        }

        void setRadius2(float radius2) {
            // An unchanged radius returns early, skipping the invalidate.
            if (radius2 == this.radius) {
                return;
            }
            this.radius = radius2;
            updateBounds(null);
            invalidateSelf();
        }

        public float getRadius() {
            return radius;
        }

        @Override
        public void draw(Canvas canvas) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            paint.setColorFilter(cf);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void getOutline(Outline outline) {
            if (circle) {
                // Half the shorter edge makes a circle only for square bounds: 100 by 60 gives
                // radius 30, which produces a pill shape.
                float smallerEdge = Math.min(bounds.width() / 2f, bounds.height() / 2f);
                outline.setRoundRect(bounds, smallerEdge);
            } else {
                outline.setRoundRect(bounds, radius);
            }
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // getOutline reads the bounds copy, so it must be refreshed on every bounds change.
            updateBounds(bounds);
        }

    }

    private boolean isClipEnabled() {
        return true;
    }

    /**
     * Takes dp and stores pixels, e.g. 4 at density 2.5 gives 10px, and hands them to the
     * background ClipDrawable, whose invalidateSelf rebuilds the outline.
     */
    public void setRadius(float radius) {
        this.radius = getContext().getResources().getDisplayMetrics().density * radius;
        // clipPath keeps the old radius until the next onSizeChanged; only the background outline
        // receives the new value.
        if (getBackground() instanceof ClipDrawable) {
            ((ClipDrawable) getBackground()).setRadius2(this.radius);
        }
    }
}
