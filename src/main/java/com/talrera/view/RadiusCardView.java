/*
 * Gives a CardView a separate radius for each corner by clipping its drawing to a path rounded
 * with those radii. The path is rebuilt on every onDraw.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.talrera.voicebroadcast.R;

import org.jetbrains.annotations.NotNull;

public class RadiusCardView extends CardView {
    private float topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius;

    public RadiusCardView(@NonNull @NotNull Context context) {
        super(context);
    }

    public RadiusCardView(@NonNull @NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The card's uniform radius is zeroed so that only the per-corner clip rounds it. The
        // one-argument constructor skips all of this and leaves every radius at 0.
        setRadius(0.0f);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView);
        // Attribute indices 2, 3, 0 and 1 hold the top-left, top-right, bottom-right and
        // bottom-left radii.
        topLeftRadius = ta.getDimension(2, 0);
        topRightRadius = ta.getDimension(3, 0);
        bottomRightRadius = ta.getDimension(0, 0);
        bottomLeftRadius = ta.getDimension(1, 0);
        ta.recycle();
        setBackground(new ColorDrawable());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path newPath = new Path();
        RectF rect = getRectF();
        // Path expects an x and a y radius per corner, clockwise from top-left, so each value
        // appears twice.
        float[] radiu = {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        newPath.addRoundRect(rect, radiu, Path.Direction.CCW);
        canvas.clipPath(newPath, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }

    private RectF getRectF() {
        final Rect bounds = new Rect();
        // The drawing rect includes the scroll offset, so the clip follows scrolled content.
        getDrawingRect(bounds);
        return new RectF(bounds);
    }
}
