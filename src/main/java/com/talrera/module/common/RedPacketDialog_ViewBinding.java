/*
 * Binds RedPacketDialog's views. The constructor looks up each required view in the inflated
 * layout, stores it in the dialog's field, and wires the open, show-off and close views to
 * onViewClicked through debouncing listeners. unbind() reverses this by nulling the fields and
 * removing the listeners, and it works only once. ButterKnife.bind in the dialog's onCreateView
 * returns this object, and onDestroyView unbinds it.
 */
package com.talrera.module.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.voicebroadcast.R;

public class RedPacketDialog_ViewBinding implements Unbinder {
    private RedPacketDialog target;

    /**
     * These views are kept only so unbind can remove their click listeners; the close view has no
     * field on the dialog.
     */
    private View bnShowoffView;
    private View closeView;
    private View bnOpenView;

    @UiThread
    public RedPacketDialog_ViewBinding(final RedPacketDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, naming the field and method in its message.
        view = Utils.findRequiredView(source, R.id.bn_open, "field 'bnOpen' and method 'onViewClicked'");
        target.bnOpen = view;
        bnOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vAwardTitle = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.at5, "field 'vAwardTitle'", TextView.class);
        view = Utils.findRequiredView(source, com.valvilix.dajiale.R.id.dx, "field 'bnShowoff' and method 'onViewClicked'");
        // castView checks the found view is a TextView before it is assigned.
        target.bnShowoff = Utils.castView(view, com.valvilix.dajiale.R.id.dx, "field 'bnShowoff'", TextView.class);
        bnShowoffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBg = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.q3, "field 'ivBg'", ImageView.class);
        target.qrcodeFrame = Utils.findRequiredView(source, com.valvilix.dajiale.R.id.a3_, "field 'qrcodeFrame'");
        target.contentFrame = Utils.findRequiredView(source, com.valvilix.dajiale.R.id.ix, "field 'contentFrame'");
        view = Utils.findRequiredView(source, com.valvilix.dajiale.R.id.hx, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPacketDialog target = this.target;
        // Clearing target first makes a second unbind fail at once instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bnOpen = null;
        target.vAwardTitle = null;
        target.bnShowoff = null;
        target.ivBg = null;
        target.qrcodeFrame = null;
        target.contentFrame = null;

        // Removing the listeners stops late clicks from reaching onViewClicked on a dialog whose
        // fields are already null.
        bnOpenView.setOnClickListener(null);
        bnOpenView = null;
        bnShowoffView.setOnClickListener(null);
        bnShowoffView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
