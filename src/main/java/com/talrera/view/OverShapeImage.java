/*
 * Shows an image masked by a solid color everywhere outside a rounded rectangle, a circle, or a
 * rectangle rounded only on top. onDraw paints the mask over the whole view in its own layer, then
 * punches the shape out of it. onSizeChanged keeps rect and path matched to the view's size.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.talrera.voicebroadcast.R;

public class OverShapeImage extends AppCompatImageView {
    private Paint paint = new Paint();
    private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    private float radius;
    private int color;
    private Path path;
    private RectF rect;
    private Shape shape;

    private static final Shape SHAPES[] = {Shape.Round, Shape.Circle, Shape.TopRound};

    private enum Shape {
        Round, // 圆角矩形
        Circle, // 圆形
        TopRound, // 顶部圆弧的矩形
    }

    public OverShapeImage(Context context) {
        this(context, null);
    }

    public OverShapeImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverShapeImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OverShapeImage);
        // Attribute index 1 holds the radius (default 3 px), index 0 the mask color (default -1,
        // opaque white) and index 2 the shape.
        radius = typedArray.getDimension(1, 3);
        color = typedArray.getColor(0, -1);
        paint.setColor(color);
        paint.setAntiAlias(true);

        int id = typedArray.getInt(2, 0);
        // The shape index must be 0 to 2, picking Round, Circle or TopRound; any other value
        // throws here.
        shape = SHAPES[id];
        typedArray.recycle();

        if(shape == Shape.TopRound) path = new Path();
        rect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
            canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG); //创建一个层，并标明都可以保存
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint); //在画布上绘制一层蒙版
            // Inside the layer, DST_OUT erases the mask wherever the shape is drawn, so the image
            // underneath shows through only there.
            paint.setXfermode(xfermode); //设置了混合模式，按以下规则就只在目标外绘制

            if(shape == Shape.Round) canvas.drawRoundRect(rect, radius, radius, paint);
            else if(shape == Shape.TopRound) canvas.drawPath(path, paint);
            else canvas.drawOval(rect, paint);

            // The paint is reused on every frame, so the mode must be cleared before the next mask
            // rectangle is drawn.
            paint.setXfermode(null);
            canvas.restore();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);

        if(path != null) {
            path.reset();
            path.addRoundRect(rect, radius, radius, Path.Direction.CCW);
            // A plain rectangle over the bottom radius band squares off the bottom corners; with h
            // 100 and radius 12 it spans y 88 to 100.
            path.addRect(0, Math.max(0, h - radius), w, h, Path.Direction.CCW);
        }
    }

    public void setmRadius(float mRadius) {
        // The argument is in dp: 4 at density 3 gives 12 px.
        this.radius = mRadius * getContext().getResources().getDisplayMetrics().density;
    }
}
