/*
 * Runs a timed full-screen rain of packet bitmaps in a non-cancelable dialog. newInstance stores
 * the bitmaps and duration. onViewCreated loads them into RedPacketView, starts the rain after the
 * first layout and schedules a close task shortly after the duration. A tap on a packet runs the
 * action from setRedpackListener, then blocks taps until setEnable opens them again;
 * RedPacketDialog uses this and stopRain from its own lifecycle. The dialog closes when the rain
 * animation ends or when the close task finds the rain already stopped.
 */
package com.talrera.module.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import com.valvilix.dajiale.R;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.util.APPUtils;
import com.talrera.view.rain.RedPacketView;
import com.talrera.view.rain.RedpackDrawable;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RedpackFrag extends ExposedDialogFragment {

    /**
     * Tied to the creating thread's looper; it carries only closeTask and is cleared in
     * onDestroyView.
     */
    private Handler handler = new Handler();

    private List<Bitmap> redpacks;
    private List<Bitmap> decorations;
    private RedPacketView rainView;

    private long durationMillis;// 红包雨的时间
    /**
     * Gate so one tap at a time runs clickAction; setEnable reopens it.
     */
    private boolean clickable = true;

    private Runnable clickAction; //可编辑点击红包后的行为

    /**
     * Bitmaps and duration live in fields, not in the arguments Bundle. A duration of 0 means 10
     * s, giving 10000 ms; 3 gives 3000 ms.
     */
    public static RedpackFrag newInstance(List<Bitmap> redpacks, List<Bitmap> decorations, long durationSec) {
        Bundle args = new Bundle();
        RedpackFrag fragment = new RedpackFrag();
        fragment.setArguments(args);
        fragment.redpacks = redpacks;
        fragment.decorations = decorations;
        durationSec = durationSec == 0 ? 10 : durationSec;
        fragment.durationMillis = durationSec * 1000L;
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.hi);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.in, container, false);
    }

    /**
     * Fires after the duration: a rain still running is stopped at once, otherwise the dialog is
     * closed directly.
     */
    private Runnable closeTask = new Runnable() {
        @Override
        public void run() {
            if (rainView.isRuning()) {
                stopRain();
            } else {
                tryClose();
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rainView != null) {
            rainView.stopRainNow();
        }
        // Removing pending callbacks keeps closeTask from running against a destroyed view; event
        // 2005 is then posted on the default EventBus.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().post(MsgEvent.obtain(2005));
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        rainView = v.findViewById(R.id.a3q);

        // With no packets there is nothing to tap, so the dialog closes at once.
        if (APPUtils.isListEmpty(redpacks)) {
            dismiss();
            return;
        }

        // Packets are added with flag true and decorations with false; a null decorations list is
        // treated as empty.
        for (Bitmap redpack : redpacks) {
            rainView.addPacketBitmap(redpack, true);
        }

        if (decorations == null) {
            decorations = new ArrayList<>();
        }

        for (Bitmap decoration : decorations) {
            rainView.addPacketBitmap(decoration, false);
        }

        rainView.setOnRedPacketClickListener(new RedPacketView.OnRedPacketClickListener() {
            @Override
            public void onRedPacketClickListener(RedpackDrawable redPacket) {
                // clickable drops to false after the action, so further taps do nothing until
                // setEnable(true).
                if (clickAction != null && clickable) {
                    clickAction.run();
                    clickable = false;
                }
            }

            @Override
            public void onAnimationEnd() {
                // When the rain animation finishes, the dialog closes itself.
                tryClose();
            }
        });

        // The rain starts on the first layout pass, when the view has its size; the listener
        // removes itself so later layouts do not restart it.
        rainView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                rainView.removeOnLayoutChangeListener(this);
                rainView.startRain();
            }
        });

        // Waits 500 ms past the duration, for example 10500 ms for the default 10 s.
        handler.postDelayed(closeTask, durationMillis + 500);
    }

    public void stopRain() {
        if (rainView != null) {
            rainView.stopRainNow();
        }
    }

    /**
     * Dismisses only while attached; any exception from dismiss is printed rather than thrown.
     */
    public void tryClose() {
        try {
            if (isAdded()) {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setEnable(boolean enable) {
        clickable = enable;
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public RedpackFrag setRedpackListener(Runnable action) {
        clickAction = action;
        return this;
    }
}
