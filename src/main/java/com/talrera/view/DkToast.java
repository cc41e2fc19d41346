package com.talrera.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A toast that stays as long as asked (a system toast lasts at most a few seconds): a message in
 * the middle of an activity's content, laid over it, until the duration ends or hide is called.
 * One DkToast shows at a time; makeDkToast replaces the one before.
 */
public class DkToast {

    /** Whether the current toast is on screen. */
    public static boolean isDkToastShow;

    private static DkToast current;

    private final Activity activity;
    private final TextView view;
    private final int duration;
    private final Runnable hideRunnable = DkToast::hide;

    private DkToast(Activity activity, String text, int duration) {
        this.activity = activity;
        this.duration = duration;
        float density = activity.getResources().getDisplayMetrics().density;
        view = new TextView(activity);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setGravity(Gravity.CENTER);
        int padH = (int) (20 * density);
        int padV = (int) (12 * density);
        view.setPadding(padH, padV, padH, padV);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        view.setBackground(bg);
    }

    /**
     * Makes the toast; show puts it on screen. duration is in ms.
     */
    public static DkToast makeDkToast(Activity activity, String text, int duration) {
        hide();
        current = new DkToast(activity, text, duration);
        return current;
    }

    public static void show() {
        DkToast toast = current;
        if (toast == null || toast.activity.isFinishing()) {
            return;
        }
        ViewGroup content = toast.activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        if (toast.view.getParent() == null) {
            content.addView(toast.view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        isDkToastShow = true;
        toast.view.removeCallbacks(toast.hideRunnable);
        toast.view.postDelayed(toast.hideRunnable, toast.duration);
    }

    public static void hide() {
        DkToast toast = current;
        isDkToastShow = false;
        if (toast == null) {
            return;
        }
        toast.view.removeCallbacks(toast.hideRunnable);
        if (toast.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) toast.view.getParent()).removeView(toast.view);
        }
    }
}
