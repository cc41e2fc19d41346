/*
 * Animates a rain of bitmap packets falling down the view and reports taps on them. A repeating
 * ValueAnimator serves only as a frame clock. Each frame it moves every packet through three
 * pools: idle packets waiting for reuse, one packet per spawn slot held above the top edge, and
 * falling packets. A slot packet moves to the falling list once it crosses the top edge, and a
 * falling packet goes back to idle once it passes the bottom. After stopRainNow, the next frames
 * stop spawning and wait for the falling list to empty, then finishRain cancels the animator and
 * notifies the listener.
 */
package com.talrera.view.rain;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.talrera.voicebroadcast.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Random;

public class RedPacketView extends View {
    private static final String TAG = "Red";
    /**
     * Number of spawn slots kept filled each frame; slot indexes 0..2 key activeSlots and are
     * passed to reset as the lane.
     */
    private final int visibleSlots = 3;
    private final float sizeRatio = 0.15f;
    /**
     * Rebuilt on every onDraw from the sorted ids of the packets drawn in that frame.
     */
    String idLog = "";
    private OnRedPacketClickListener clickListener;
    private ValueAnimator animator;
    //空闲的红包
    private LinkedList<RedpackDrawable> idlePackets = new LinkedList<>();
    //等待中的红包
    private SparseArray<RedpackDrawable> activeSlots = new SparseArray<>();
    //应该正在运行中的红包..
    private LinkedList<RedpackDrawable> fallingPackets = new LinkedList<>();
    //类型
    private List<Bitmap> clickableBitmaps = new ArrayList<>();
    /**
     * Bitmaps for packets that isContains never reports as hit; they are picked for about 30% of
     * packets when this list is non-empty.
     */
    private List<Bitmap> plainBitmaps = new ArrayList<>();
    //标记停止
    private boolean stopRequested = false;
    private Random random = new Random();
    private Matrix matrix = new Matrix();
    private int viewWidth;
    private Paint paint;
    /**
     * Time of the previous frame; it must be refreshed right before animator.start so that the
     * first delta does not include idle time.
     */
    private long lastFrameTime;
    private List<Integer> drawnIds = new ArrayList<>();

    /**
     * Set to 15% of the height, for example 300 for a 2000 px tall view, and recomputed in
     * onSizeChanged.
     */
    private int topOffset;//最大显示区域
    //属性
    private int packetCount;//平均分布红包数量
    private float maxScale;//放大倍数？
    private float minScale;//缩小程度
    static final int columns = 5;
    public RedPacketView(Context context) {
        super(context);
        initView();
    }

    public RedPacketView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index into the RedPacket styleable array: 0 is the packet count
        // (default 20), 2 goes to maxScale (default 0.5), 1 goes to minScale (default 1.2).
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RedPacket);
        packetCount = a.getInt(0, 20);
        //topOffset 高度是否可以配置...
        topOffset = (int) (sizeRatio * context.getResources().getDisplayMetrics().heightPixels);
        maxScale = a.getFloat(2, 0.5f);
        minScale = a.getFloat(1, 1.2f);
        a.recycle();
        initView();
    }

    private void initView() {
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setAntiAlias(true);
        //初始化属性值.......尺寸随屏幕变化
        animator = ValueAnimator.ofFloat(0, 1);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        setupAnimator();
    }

    private void setupAnimator() {
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Delta is in seconds; at 16 ms per frame it is 0.016, so a packet falling at 1500
                // px/s moves 24 px.
                long time = SystemClock.elapsedRealtime();
                float deltaTime = (time - lastFrameTime) / 1000f;
                lastFrameTime = time;
                //fallingPackets 移除超出屏幕的
                ListIterator<RedpackDrawable> redpackDrawableListIterator = fallingPackets.listIterator();
                while (redpackDrawableListIterator.hasNext()) {
                    RedpackDrawable nextPacket = redpackDrawableListIterator.next();
                    nextPacket.update(deltaTime);
                    // Removing through the iterator avoids a ConcurrentModificationException, and
                    // the packet is pooled in idlePackets for reuse rather than discarded.
                    if (nextPacket.y > getHeight()) {
                        redpackDrawableListIterator.remove();
                        idlePackets.add(nextPacket);
                    }
                }
                //activeSlots 移除空位置上显示的红包
                if (!stopRequested) {
                    //继续产生红包
                    for (int i = 0; i < visibleSlots; i++) {
                        RedpackDrawable packet = activeSlots.get(i);
                        if (packet != null) {
                            packet.update(deltaTime);
                            // Slot packets start at y = -height, so a slot is freed once its
                            // packet's top edge enters the view; the next frame then refills that
                            // slot.
                            if (packet.y > 0) {
                                fallingPackets.add(packet);
                                activeSlots.delete(i);
                            }
                        } else {
                            //填补空位
                            ensureIdlePacket();
                            packet = idlePackets.poll();
                            assignBitmap(packet);
                            packet.reset(i);
                            activeSlots.put(i, packet);
                        }
                    }
                } else {
                    //收集
                    for (int i = 0; i < visibleSlots; i++) {
                        RedpackDrawable packet = activeSlots.get(i);
                        if (packet != null) {
                            fallingPackets.add(packet);
                            activeSlots.delete(i);
                        }
                    }
                }
                // Runs after this frame's bottom-edge removal, so finishRain fires on the first
                // frame where the last packet has left the view.
                if (stopRequested) {
                    //所有红包都下落结束
                    if (fallingPackets.isEmpty()) {
                        finishRain();
                    }
                }

                invalidate();
            }
        });
        // The animated 0..1 value is never read; the infinite repeat just keeps update callbacks
        // coming.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(10000);
    }

    /**
     * Clears the pools without calling recycle on the packets, and notifies the listener after the
     * animator is cancelled.
     */
    private void finishRain() {
        //完成自己的下次工作，确保自身彻底停止
        animator.cancel();
        idlePackets.clear();
        activeSlots.clear();
        fallingPackets.clear();

        if (clickListener != null) {
            clickListener.onAnimationEnd();
        }
    }

    public interface OnRedPacketClickListener {
        void onAnimationEnd();

        void onRedPacketClickListener(RedpackDrawable packet);
    }

    /**
     * The new packet gets the first clickable bitmap as a placeholder, which assignBitmap replaces
     * right after poll; clickableBitmaps must be non-empty or get(0) throws.
     */
    private void ensureIdlePacket() {
        if (idlePackets.isEmpty()) {
            //创建一个新的红包并放进去
            RedpackDrawable redpackDrawable = new RedpackDrawable(getContext(), clickableBitmaps.get(0), minScale, maxScale, viewWidth);
            redpackDrawable.id = nextId++;
            idlePackets.add(redpackDrawable);
        }
    }

    /**
     * Static, so ids are unique across all instances and are never reset.
     */
    public static int nextId;

    /**
     * Only falling packets are searched, not slot packets, which are still above the top edge. The
     * search runs from the end because later packets are drawn over earlier ones, so the topmost
     * match wins.
     */
    private RedpackDrawable findPacketAt(float x, float y) {
        for (int i = fallingPackets.size() - 1; i >= 0; i--) {
            if (fallingPackets.get(i).isContains(x, y)) {
                return fallingPackets.get(i);
            }
        }
        return null;
    }

    /**
     * Calls recycle on each idle packet, then empties all three pools.
     */
    private void clearPackets() {
        for (RedpackDrawable packet : idlePackets) {
            packet.recycle();
        }
        idlePackets.clear();
        activeSlots.clear();
        fallingPackets.clear();
    }

    //指定红包的bitMap
    private void assignBitmap(RedpackDrawable redPacket) {
        Bitmap bitMap;
        boolean clickable ;
        // nextInt(10) yields 0..9, so values 0..6 make 7 in 10 packets clickable; with no plain
        // bitmaps every packet is clickable.
        if (random.nextInt(10) < 7 || plainBitmaps.isEmpty()) {
            clickable = true;
        } else {
            clickable = false;
        }
        if (clickable) {
            bitMap = clickableBitmaps.get(random.nextInt(clickableBitmaps.size()));
        } else {
            bitMap = plainBitmaps.get(random.nextInt(plainBitmaps.size()));
        }
        redPacket.setClickable(clickable);
        redPacket.setBitmap(bitMap);
    }


    /**
     * 增加一个位图
     */
    public void addPacketBitmap(Bitmap bmp, boolean clickable) {
        // At least one clickable bitmap must be added before startRain; otherwise
        // setRedpacketCount creates nothing and ensureIdlePacket fails on get(0).
        if (clickable)
            clickableBitmaps.add(bmp);
        else
            plainBitmaps.add(bmp);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // Slot packets are drawn first, so falling packets appear above them.
        for (int i = 0; i < visibleSlots; i++) {
            RedpackDrawable packet = activeSlots.get(i);
            if (packet != null) {
                matrix.reset();
                matrix.preScale(packet.getScale(), packet.getScale());
                // The pivot uses the scaled int size, so with width 226 the rotation is about x =
                // 113, the centre of the scaled image, before the translate to the packet
                // position.
                matrix.postRotate(packet.rotation, packet.width / 2, packet.height / 2);
                matrix.postTranslate(packet.x, packet.y);
                canvas.drawBitmap(packet.mBitmap, matrix, paint);
                drawnIds.add(packet.id);
            }
        }


        for (RedpackDrawable packet : fallingPackets) {
            matrix.reset();
            matrix.preScale(packet.getScale(), packet.getScale());
            matrix.postRotate(packet.rotation, packet.width / 2, packet.height / 2);
            matrix.postTranslate(packet.x, packet.y);
            canvas.drawBitmap(packet.mBitmap, matrix, paint);
            drawnIds.add(packet.id);
        }
        // Logs the ids drawn this frame at debug level under TAG, then clears the list for the
        // next frame.
        Collections.sort(drawnIds);
        idLog = "";
        for (Integer drawnId : drawnIds) {
            idLog += drawnId+",";
        }
        Log.d(TAG, "onDraw: "+idLog);
        drawnIds.clear();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Only packets built or reset after this call see the new width; packets built before
        // layout got 0 here and fall back to the screen width.
        viewWidth = width;
        topOffset = (int) (sizeRatio * height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is hit-tested, but returning true consumes every event so the whole
        // gesture keeps coming to this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            RedpackDrawable redpackDrawable = findPacketAt(event.getX(), event.getY());
            if (redpackDrawable != null) {
                //将bitmap移出屏幕，下次的捕获时机需要再看看
                redpackDrawable.y = 0 - redpackDrawable.height;
                if (clickListener != null) {
                    clickListener.onRedPacketClickListener(redpackDrawable);
                }
            }
        }
        return true;
    }

    /**
     * Pre-fills the idle pool with count packets, using the same 70/30 bitmap choice as
     * assignBitmap; it creates nothing if there are no clickable bitmaps.
     */
    public void setRedpacketCount(int count) {
        if (clickableBitmaps.isEmpty()) {
            return;
        }
        for (int i = 0; i < count; i++) {
            //给空位放上红包，赋予随机的bitmap而且不能用canvas直接绘制，绘制一次就没得画啦
            Bitmap bitMap;
            boolean clickable ;
            if (random.nextInt(10) < 7 || plainBitmaps.isEmpty()) {
                clickable = true;
            } else {
                clickable = false;
            }
            if (clickable) {
                bitMap = clickableBitmaps.get(random.nextInt(clickableBitmaps.size()));
            } else {
                bitMap = plainBitmaps.get(random.nextInt(plainBitmaps.size()));
            }
            RedpackDrawable redpackDrawable = new RedpackDrawable(getContext(), bitMap, minScale, maxScale, viewWidth);
            redpackDrawable.id = nextId++;
            redpackDrawable.setClickable(clickable);
            idlePackets.add(redpackDrawable);
        }
    }

    public void setOnRedPacketClickListener(OnRedPacketClickListener onRedPacketClickListener) {
        this.clickListener = onRedPacketClickListener;
    }

    /**
     * Resets the stop flag, discards the previous pools, pre-fills packetCount idle packets, and
     * resets the clock before the frames start.
     */
    public void startRain() {
        stopRequested = false;
        clearPackets();
        setRedpacketCount(packetCount);
        lastFrameTime = SystemClock.elapsedRealtime();
        animator.start();
    }

    public boolean isRuning(){
        return animator.isRunning();
    }
    //暂停下雨
    public void pauseRain() {
        // Leaves all pools and positions intact, so restartRain continues from the same frame
        // state.
        animator.cancel();
    }

    //恢复下雨
    public void restartRain(){
        // Without this reset, a 5 s pause would give a first delta of 5 s and move a 1500 px/s
        // packet 7500 px at once.
        lastFrameTime = SystemClock.elapsedRealtime();
        animator.start();
    }

    /**
     * Only sets the flag; the wind-down runs inside animator frames, so on a paused view nothing
     * happens until restartRain.
     */
    public void stopRainNow() {
        //移出+finish
        stopRequested = true;
    }
}
