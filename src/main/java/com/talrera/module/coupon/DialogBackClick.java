/*
 * A Dialog whose back press and cancel can both be taken over by one BackPressed callback; when no
 * callback is set, each falls back to the normal Dialog behavior.
 */
package com.talrera.module.coupon;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogBackClick extends Dialog {

    private BackPressed backPressed;

    public DialogBackClick(@NonNull Context context) {
        super(context);
    }

    public DialogBackClick(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DialogBackClick(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onBackPressed() {
        if (backPressed != null) {
            backPressed.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    public void setBackPressed(BackPressed backPressed) {
        this.backPressed = backPressed;
    }

    @Override
    public void cancel() {
        // Cancel goes to the same callback as back, so while a callback is set neither closes the
        // dialog by itself; the callback decides what happens.
        if (backPressed != null) {
            backPressed.onBackPressed();
        } else {
            super.cancel();
        }
    }

    public interface BackPressed {
        void onBackPressed();
    }
}
