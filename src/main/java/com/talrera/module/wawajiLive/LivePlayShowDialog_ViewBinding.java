/*
 * Binds LivePlayShowDialog's text view and scroll view to their views, and routes clicks on the
 * close view to onViewClicked. unbind clears the fields and the listener once, and a second call
 * throws.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class LivePlayShowDialog_ViewBinding implements Unbinder {
    private LivePlayShowDialog target;

    private View closeView;

    @UiThread
    public LivePlayShowDialog_ViewBinding(final LivePlayShowDialog target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.agq, "field 'tvContent'", TextView.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.a7c, "field 'scroll'", NestedScrollView.class);
        // The close view has no field of its own; it is kept only so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.hx, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LivePlayShowDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvContent = null;
        target.scroll = null;

        // Removing the listener drops its reference to the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
