/*
 * Connects ToastDialogFragment's tvToast field to the ag1 view of the inflated layout, and clears
 * it again on unbind.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class ToastDialogFragment_ViewBinding implements Unbinder {

    private ToastDialogFragment target;

    @UiThread
    public ToastDialogFragment_ViewBinding(ToastDialogFragment target, View source) {
        this.target = target;

        // Fails if the view is missing or is not a TextView.
        target.tvToast = Utils.findRequiredViewAsType(source, R.id.ag1, "field 'tvToast'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ToastDialogFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToast = null;
    }
}
