/*
 * Binds the dialog's reason field, title, message and positive button from the source view, and
 * routes taps on a1z and a0k to CancelOrderDialog.onClick, keeping both views so unbind can detach
 * them.
 */
package com.talrera.module.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class CancelOrderDialog_ViewBinding implements Unbinder {
    private CancelOrderDialog target;

    private View positiveView;
    /**
     * a0k has no field in the dialog, so this reference is the only handle for clearing its
     * listener.
     */
    private View confirmView;

    @UiThread
    public CancelOrderDialog_ViewBinding(final CancelOrderDialog target, View source) {
        this.target = target;

        View view;
        target.etReason = Utils.findRequiredViewAsType(source, R.id.lx, "field 'etReason'", EditText.class);
        target.title = Utils.findRequiredViewAsType(source, com.lihang.R.id.title, "field 'title'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, com.lihang.R.id.message, "field 'message'", TextView.class);
        view = Utils.findRequiredView(source, R.id.a1z, "field 'positive' and method 'onClick'");
        target.positive = Utils.castView(view, R.id.a1z, "field 'positive'", TextView.class);
        positiveView = view;
        // Both listeners pass the tapped view to the same onClick, which picks the action by view
        // id. The debouncing base drops repeat taps that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.a0k, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CancelOrderDialog target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etReason = null;
        target.title = null;
        target.message = null;
        target.positive = null;

        // The listeners are removed so these views no longer hold the dialog after unbind.
        positiveView.setOnClickListener(null);
        positiveView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
