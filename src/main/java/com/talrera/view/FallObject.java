package com.talrera.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.Random;

/**
 * One falling picture of a FallingView. A Builder describes the picture, its speed, size and wind;
 * FallingView makes the moving copies from the built template. Each copy starts at a random place
 * above the view, falls at its speed while the wind pushes it sideways, and starts again at the top
 * once it has left the view.
 */
public class FallObject {

    private static final Random RANDOM = new Random();
    private static final int DEFAULT_SPEED = 10;
    private static final int DEFAULT_SIZE = 50;

    private final Builder builder;
    private final Bitmap bitmap;
    private int parentWidth;
    private int parentHeight;
    private float presentX;
    private float presentY;
    private float presentSpeed;
    /** Wind angle in radians; 0 falls straight down. */
    private double angle;

    private FallObject(Builder builder) {
        this.builder = builder;
        this.bitmap = builder.bitmap;
    }

    /**
     * A moving copy of a template inside a parent of the given size.
     */
    FallObject(FallObject template, int parentWidth, int parentHeight) {
        this.builder = template.builder;
        this.parentWidth = parentWidth;
        this.parentHeight = parentHeight;
        int width = builder.width;
        int height = builder.height;
        if (builder.isRandomSize) {
            // 50 % to 100 % of the given size, the proportions kept.
            float scale = 0.5f + RANDOM.nextFloat() * 0.5f;
            width = Math.max(1, (int) (width * scale));
            height = Math.max(1, (int) (height * scale));
        }
        this.bitmap = Bitmap.createScaledBitmap(builder.bitmap, width, height, true);
        reset(true);
    }

    private void reset(boolean anywhereAbove) {
        presentX = RANDOM.nextInt(Math.max(parentWidth, 1));
        presentY = anywhereAbove ? -RANDOM.nextInt(Math.max(parentHeight, 1)) - bitmap.getHeight() : -bitmap.getHeight();
        presentSpeed = builder.isRandomSpeed ? builder.speed * (0.5f + RANDOM.nextFloat()) : builder.speed;
        angle = windAngle();
    }

    private double windAngle() {
        // Wind level 1 tilts by about 1.8 degrees; a random wind blows either way at up to the level.
        double level = builder.isWindRandom ? (RANDOM.nextFloat() * 2 - 1) * builder.windLevel : builder.windLevel;
        return level * Math.PI / 100;
    }

    /**
     * Moves the copy one step and draws it.
     */
    void drawObject(Canvas canvas) {
        if (builder.isWindChange && RANDOM.nextInt(100) == 0) {
            angle = windAngle();
        }
        presentY += presentSpeed;
        presentX += (float) (presentSpeed * Math.sin(angle));
        if (presentY > parentHeight || presentX < -bitmap.getWidth() || presentX > parentWidth) {
            reset(false);
        }
        canvas.drawBitmap(bitmap, presentX, presentY, null);
    }

    public static final class Builder {
        private final Bitmap bitmap;
        private int speed = DEFAULT_SPEED;
        private boolean isRandomSpeed;
        private int width;
        private int height;
        private boolean isRandomSize;
        private int windLevel;
        private boolean isWindRandom;
        private boolean isWindChange;

        public Builder(Drawable drawable) {
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : DEFAULT_SIZE;
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : DEFAULT_SIZE;
            this.bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
            this.width = w;
            this.height = h;
        }

        /**
         * Pixels per frame; a random speed lies between half and one and a half times it.
         */
        public Builder setSpeed(int speed, boolean isRandomSpeed) {
            this.speed = speed;
            this.isRandomSpeed = isRandomSpeed;
            return this;
        }

        public Builder setSize(int width, int height, boolean isRandomSize) {
            this.width = Math.max(1, width);
            this.height = Math.max(1, height);
            this.isRandomSize = isRandomSize;
            return this;
        }

        /**
         * level: how strongly the wind tilts the fall; random: each copy gets its own wind up to
         * that level, either way; change: the wind of a copy shifts now and then as it falls.
         */
        public Builder setWind(int level, boolean isWindRandom, boolean isWindChange) {
            this.windLevel = level;
            this.isWindRandom = isWindRandom;
            this.isWindChange = isWindChange;
            return this;
        }

        public FallObject build() {
            return new FallObject(this);
        }
    }
}
