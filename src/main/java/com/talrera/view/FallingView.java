package com.talrera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows pictures falling across it, such as a festive rain over the home page. Each FallObject
 * template passed to addFallObject falls as several copies; a frame is drawn about every 16 ms
 * while any copy exists and the view is attached.
 */
public class FallingView extends View {

    private static final long FRAME_MS = 16;

    private final List<FallObject> templates = new ArrayList<>();
    private int copiesPerTemplate;
    private final List<FallObject> fallObjects = new ArrayList<>();

    public FallingView(Context context) {
        super(context);
    }

    public FallingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces what falls: num copies of every template. Copies are placed once the view has a
     * size.
     */
    public void addFallObject(List<FallObject> objects, int num) {
        templates.clear();
        templates.addAll(objects);
        copiesPerTemplate = num;
        makeCopies(getWidth(), getHeight());
        invalidate();
    }

    private void makeCopies(int width, int height) {
        fallObjects.clear();
        if (width == 0 || height == 0) {
            return;
        }
        for (FallObject template : templates) {
            for (int i = 0; i < copiesPerTemplate; i++) {
                fallObjects.add(new FallObject(template, width, height));
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        makeCopies(w, h);
    }

    private final Runnable frame = this::invalidate;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fallObjects.isEmpty()) {
            return;
        }
        for (FallObject object : fallObjects) {
            object.drawObject(canvas);
        }
        removeCallbacks(frame);
        postDelayed(frame, FRAME_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }
}
