/*
 * Holds the size, position, rotation and velocities of one falling bitmap. reset sizes it to about
 * a fifth of the view width, places it above the top edge near the horizontal centre, and draws
 * random speeds scaled by the screen width relative to 1080 px. update moves it using one of two
 * velocity pairs chosen by the clickable flag, and isContains hit-tests it with a 50 px margin,
 * for clickable packets only.
 */
package com.talrera.view.rain;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Random;

/**
 * 下落的红包
 */
public class RedpackDrawable {
    //基础速度
    private final int fallSpeedBase = 1200;
    //旋转角度范围，单位度
    private static final int rotationRange = 80;
    private final int laneCountCopy = 5;
    /**
     * The plain pair moves clickable packets; the Alt pair moves the others.
     */
    public float mSpeedX, mSpeedY, mSpeedXAlt, mSpeedYAlt;
    private boolean clickable;
    /**
     * 红包对象的旋转角度，度
     */
    public float rotation;
    /**
     * 红包对象的旋转角速度
     */
    public float rotationSpeed;
    /**
     * 红包图片
     */
    public Bitmap mBitmap;
    //放大
    private float scale = 1;
    //红包对象的高度、宽度
    public int width, height;
    //红包对象距离上方的距离、距离左方的距离
    public float y, x;
    /**
     * 道的数量
     */
    private static final int laneCount = 5;

    private static final int spawnCount = 20;

    //随机大小大浮动
    private static final float sizeJitter = 0.2f;
    //放大后的大小
    private float baseSize;
    //放大后的高度
    private float baseHeight;
    /**
     * 屏幕比例大小
     */
    private final float screenScale;

    private int viewWidth;

    int id;

    private static Random random = new Random();

    public RedpackDrawable(Context context, Bitmap resId, float maxScale, float minScale, int viewWidth) {
        this.mBitmap = resId;
        // On a 1440 px wide screen this is about 1.33, so every speed is scaled by that factor.
        screenScale = context.getResources().getDisplayMetrics().widthPixels / 1080f;
        int width = context.getResources().getDisplayMetrics().widthPixels;
        this.viewWidth = viewWidth == 0 ? width : viewWidth;
        // A negative lane makes reset pick a random lane.
        reset(-1);
    }

    void reset(int lane) {
        //放大，缩小度.图片高宽度比例...按照5列为基准，GO！
        baseSize = (viewWidth) / (float) laneCount;

        baseHeight = (float) baseSize * mBitmap.getHeight() / mBitmap.getWidth();
        //浮动，不超过10%
        float sizeRatio = (float) (Math.random() * sizeJitter - sizeJitter / 2 + 1.0);
        width = (int) (baseSize * sizeRatio);
        height = (int) (baseHeight * sizeRatio);
        scale = (float) width / mBitmap.getWidth();
        //重置自己的道的位置
        if (lane < 0) lane = (int) (Math.random() * laneCount);
        //左边空位,baseSize-width差值是两端空位
        x = lane * baseSize + (baseSize - width) / 2;
        //以中线为基准，左右随机偏移不超过两列
        x = (float) ((viewWidth - baseSize) / 2 + (2 - Math.random() * 4) * baseSize);
        // Clickable packets fall at 1200..1800 px/s, others at 1700..2000 px/s, both times
        // screenScale.
        mSpeedY = (float) (Math.random() * 600 + fallSpeedBase) * screenScale;
        mSpeedYAlt = (float) (Math.random() * 300 + (fallSpeedBase + 500)) * screenScale;
        //重置起始高度
        y = -height;
        // Gives a rotation in [-40, 40) degrees.
        rotation = (float) Math.random() * rotationRange - rotationRange / 2;
        //水平速度方向与旋转方向相反
        mSpeedX = (float) ((Math.random() * 500 + 100) * ((rotation > 0) ? -1 : 1)) * screenScale;
        //不可点击红包的水平速度
        mSpeedXAlt = (float) ((Math.random() * 500 + 200) * ((rotation > 0) ? -1 : 1)) * screenScale;
        // Gives 5..20 with a random sign.
        rotationSpeed = (float) (Math.random() * 15 + 5) * ((Math.random() > 0.5) ? 1 : -1);
    }

    /**
     * @param secs 经过的秒数
     */
    public void update(float secs) {
        if (clickable) {
            y += mSpeedY * secs;
            x += mSpeedX * secs;
        } else {
            y += mSpeedYAlt * secs;
            x += mSpeedXAlt * secs;
        }
    }

    public float getScale() {
        return this.scale;
    }

    /**
     * 判断点击的坐标是否在view区域内
     */
    public boolean isContains(float x, float y) {
        // The hit box extends 50 px on each side: with x = 100 and width 200, touches at 50 < x <
        // 350 match horizontally.
        if (!clickable) return false;
        if (this.x - 50 < x && this.x + 50 + width > x) {
            if (this.y - 50 < y && this.y + 50 + height > y) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 红包从页面中移除后调用，不释放bitmap
     */
    public void recycle() {
        if (mBitmap != null) {
            mBitmap.isRecycled();
        }
    }

    public void setBitmap(Bitmap bitmap) {
        this.mBitmap = bitmap;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
