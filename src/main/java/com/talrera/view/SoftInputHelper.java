/*
 * Registers on the activity's decor view layout observer when constructed. On each layout pass it
 * compares the bottom of the visible window frame with the largest screen height seen, to estimate
 * the keyboard height. Visibility flips only when that height crosses one fifth of the screen
 * height, and the listener is called only on a flip. clear() removes the registration, which
 * otherwise holds this helper and its activity.
 */
package com.talrera.view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.talrera.util.APPUtils;

/**
 * Detects soft keyboard visibility from the window's visible display frame.
 */
public class SoftInputHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    private OnKeyboardListener keyboardListener;
    private boolean keyboardVisible;
    private final Activity activity;
    /**
     * Seeded from APPUtils.getHeight on the first layout, then raised whenever the visible frame
     * reaches lower.
     */
    private int screenHeight;
    private Rect visibleFrame = new Rect();
    private int keyboardHeight;
    /**
     * The largest keyboard height seen so far; it keeps its value after the keyboard hides.
     */
    private int normalKeyHeight;

    public SoftInputHelper(@NonNull Activity context) {
        this.activity = context;
        context.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void notifyKeyboardChanged() {
        if (keyboardListener != null) {
            keyboardListener.onKeyboard(keyboardVisible, keyboardHeight);
        }
    }

    @Override
    public void onGlobalLayout() {
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        if (screenHeight <= 0) {
            screenHeight = APPUtils.getHeight(activity);
        }
        screenHeight = Math.max(screenHeight, visibleFrame.bottom);
        // For example, a screen height of 2000 with a visible bottom of 1200 gives 800. The max on
        // the line above keeps this from going negative.
        keyboardHeight = screenHeight - visibleFrame.bottom;
        normalKeyHeight = Math.max(keyboardHeight, normalKeyHeight);
        // With a screen height of 2000 the threshold is 400: a gap of 800 counts as visible and
        // 300 does not.
        if (Math.abs(keyboardHeight) > screenHeight / 5) {
            if (!keyboardVisible) {
                keyboardVisible = Boolean.TRUE;
                notifyKeyboardChanged();
            }
        } else {
            if (keyboardVisible) {
                keyboardVisible = Boolean.FALSE;
                notifyKeyboardChanged();
            }
        }
    }

    public void clear() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public int getNormalKeyHeight() {
        return normalKeyHeight;
    }

    public interface OnKeyboardListener {
        void onKeyboard(boolean visible, int height);
    }

    /**
     * Replaces any earlier listener, which is not called with the current state until the next
     * flip.
     */
    public void setKeyboardListener(OnKeyboardListener listener) {
        keyboardListener = listener;
    }
}
