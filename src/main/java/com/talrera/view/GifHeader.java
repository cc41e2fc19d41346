/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a looping GIF at the bottom center, an
 * optional arrow image above it, and optionally a remote image loaded with Glide and painted
 * behind the child views. While the user drags, onMoving posts a head-hide event over EventBus and
 * stretches the arrow in proportion to the drag offset. onReleased starts the GIF and onFinish
 * stops it. onLayout records the arrow's resting edges, and onMoving re-lays the arrow from them,
 * so a layout pass must happen before dragging.
 */
package com.talrera.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.constant.MyConstants;
import com.talrera.util.image.ImageUtil;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.InputStream;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Reports FixedBehind, so the refresh layout keeps this header in place behind the content instead
 * of moving it with the drag.
 */
public class GifHeader extends RelativeLayout implements RefreshHeader {
    /**
     * The arrow's resting edges, saved after each layout; stretching always starts from these, so
     * repeated moves do not add up.
     */
    int anchorRight;
    int anchorTop;
    int anchorBottom;
    int anchorLeft;
    /**
     * 0 until the first drag move posts the hide event, then 1 until the offset returns to 0, so
     * TRUE is posted once per drag.
     */
    int eventState = 0;
    /**
     * Turns on anti-aliasing and bitmap filtering; only applied when drawing urlDrawable, which is
     * usually scaled to fill the view.
     */
    private DrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Read from styleable index 1 with a default of true; it chooses where computeBounds places
     * the GIF and whether the arrow view exists.
     */
    private boolean bottomAligned;
    private GifDrawable gifDrawable;
    private boolean loading;
    private Drawable urlDrawable;
    private AnimationDrawable animationDrawable;
    private ImageView arrowView;
    /**
     * Holds whichever drawable's rect was assigned last.
     */
    private Rect bounds;

    public GifHeader(Context context) {
        this(context, null);
    }

    public GifHeader(Context context, AttributeSet att) {
        this(context, att, 0);
    }

    @SuppressLint("ResourceType")
    public GifHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, com.talrera.voicebroadcast.R.styleable.GifHeader);
        ta.getResourceId(0, 0);
        bottomAligned = ta.getBoolean(1, true);
        ta.recycle();
        try {
            // An IOException here leaves gifDrawable null and adds no GIF view; the null checks in
            // onFinish, onReleased and onSizeChanged handle that case.
            InputStream inputStream = getResources().openRawResource(com.valvilix.dajiale.R.drawable.un);
            gifDrawable = new GifDrawable(inputStream);
            // A loop count of 0 makes the GIF repeat without end.
            gifDrawable.setLoopCount(0);
            // The view has no size yet, so both dimensions are 0; for a 100x60 GIF the rect is
            // offset to (-50,-60). onSizeChanged recomputes it once the real size is known.
            Rect rect = computeBounds(gifDrawable.getIntrinsicWidth(), gifDrawable.getIntrinsicHeight());
            bounds = rect;
            gifDrawable.setBounds(rect);
            GifImageView imageView = new GifImageView(getContext());
            imageView.setImageDrawable(gifDrawable);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            lp.addRule(CENTER_HORIZONTAL);
            addView(imageView, lp);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The arrow is created only for the bottom-aligned style, so arrowView stays null
        // otherwise and onLayout and onMoving skip it.
        if (bottomAligned) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(CENTER_HORIZONTAL);
            arrowView = new ImageView(getContext());
            arrowView.setBackgroundResource(com.valvilix.dajiale.R.drawable.uu);
            arrowView.setId(com.valvilix.dajiale.R.id.ne);
            arrowView.setScaleX(1.1f);
            arrowView.setScaleY(1.1f);
            addView(arrowView, lp);
        }
    }

    /**
     * Bounds of the GIF at its intrinsic size, centered horizontally and either
     * bottom-aligned or vertically centered in this view.
     */
    private Rect computeBounds(int w, int h) {
        int vw = getWidth();
        int vh = getHeight();
        float scale = Math.max(w * 1F / vw, h * 1F / vh);
        Rect rect;
        // The size always comes from gifDrawable's intrinsic size. Example: in a 400x200 view, a
        // 100x60 GIF gets (150,140,250,200) when bottom aligned and (150,70,250,130) when
        // centered.
        if (bottomAligned) {
            rect = new Rect(0, 0, gifDrawable.getIntrinsicWidth(), gifDrawable.getIntrinsicHeight());
            rect.offset((vw - rect.width()) / 2, vh - rect.height());
        } else {
            rect = new Rect(0, 0, gifDrawable.getIntrinsicWidth(), gifDrawable.getIntrinsicHeight());
            rect.offset((vw - rect.width()) / 2, (vh - rect.height()) / 2);
        }
        return rect;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Returning 0 lets the layout close the header without extra delay.
        if (gifDrawable != null) gifDrawable.stop();
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (arrowView != null) {
            anchorRight = arrowView.getRight();
            anchorTop = arrowView.getTop();
            anchorBottom = arrowView.getBottom();
            anchorLeft = arrowView.getLeft();
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Redraw on every drag move so the background image and the arrow change stay in sync with
        // the offset.
        if (isDragging) {
            invalidate();
            if(eventState == 0) {
                eventState = 1;
                EventBus.getDefault().post(MsgEvent.obtain(MyConstants.EVENT_MAIN_FRAG_HEAD_HIDE, Boolean.TRUE));
            }
        }
        // Every move that reports offset 0 resets the state and posts FALSE, not only the end of a
        // drag.
        if(offset == 0) {
            eventState = 0;
            EventBus.getDefault().post(MsgEvent.obtain(MyConstants.EVENT_MAIN_FRAG_HEAD_HIDE, Boolean.FALSE));
        }
        if (arrowView != null) {
            // Because offset is below the width here, the modulo leaves it unchanged; an offset of
            // 240 adds 30px to the arrow's bottom edge.
            if (offset < getWidth()) {
                int arrowStretch = offset % getWidth();
                arrowStretch = arrowStretch / 8;
                arrowView.layout(anchorLeft, anchorTop, anchorRight, anchorBottom + arrowStretch);
            }
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The GIF starts on release and keeps running until onFinish stops it.
        if (gifDrawable != null) gifDrawable.start();
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedBehind;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Pauses the GIF without touching eventState or the arrow.
     */
    public void pause() {
        gifDrawable.pause();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both drawables depend on the view size, so they are recomputed here. If both exist,
        // bounds ends up holding urlDrawable's full-view rect.
        if (gifDrawable != null) {
            Rect rect = computeBounds(gifDrawable.getIntrinsicWidth(), gifDrawable.getIntrinsicHeight());
            bounds = rect;
            gifDrawable.setBounds(rect);
        }
        if (urlDrawable != null) {
            Rect rect = fullBounds(urlDrawable.getIntrinsicWidth(), urlDrawable.getIntrinsicHeight());
            bounds = rect;
            urlDrawable.setBounds(rect);
        }
        Log.i("TAG_GifHeader", "w == " + w);
    }

    public void setImageUrl(String url) {
        // An empty or null URL is ignored and keeps the current image.
        if (TextUtils.isEmpty(url)) return;
        loading = true;
        Glide.with(getContext()).load(url).apply(ImageUtil.glideOption).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> glideAnimation) {
                urlDrawable = resource;
                // The view is set as the drawable's callback so the drawable can ask this view to
                // redraw it, for example when it animates.
                urlDrawable.setCallback(GifHeader.this);
                Rect rect = fullBounds(urlDrawable.getIntrinsicWidth(), urlDrawable.getIntrinsicHeight());
                bounds = rect;
                urlDrawable.setBounds(rect);
                invalidate();
            }
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn before super.dispatchDraw, so the remote image sits behind the GIF and arrow
        // children.
        if (urlDrawable != null) {
            canvas.setDrawFilter(drawFilter);
            urlDrawable.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }

    /**
     * Ignores its arguments and always covers the whole view, stretching the image to the view's
     * current size.
     */
    private Rect fullBounds(int w, int h) {
        Rect rect;
        rect = new Rect(0, 0, getWidth(), getHeight());
        return rect;
    }
}
