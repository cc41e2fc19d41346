/*
 * Binds GiftListDialog's annotated fields to their views inside the inflated layout, and wires the
 * close icon to the dialog's onClick. unbind reverses this exactly once, clearing every field and
 * the click listener, and a second call throws.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.view.ShapeView;

public class GiftListDialog_ViewBinding implements Unbinder {
    private GiftListDialog target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View closeView;

    @UiThread
    public GiftListDialog_ViewBinding(final GiftListDialog target, View source) {
        this.target = target;

        View view;
        target.bg = Utils.findRequiredViewAsType(source, R.id.d3, "field 'bg'", ShapeView.class);
        target.space = Utils.findRequiredViewAsType(source, R.id.a92, "field 'space'", Space.class);
        target.catchdoll = Utils.findRequiredViewAsType(source, R.id.es, "field 'catchdoll'", TextView.class);
        target.redeemableforpoints = Utils.findRequiredViewAsType(source, R.id.a3r, "field 'redeemableforpoints'", TextView.class);
        target.allproducts = Utils.findRequiredViewAsType(source, R.id.bz, "field 'allproducts'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.w9, "field 'line'");
        target.recylerview = Utils.findRequiredViewAsType(source, R.id.a3p, "field 'recylerview'", RecyclerView.class);
        // The close view is looked up once and used both as the ivClose field and as the click
        // target.
        view = Utils.findRequiredView(source, R.id.qm, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.qm, "field 'ivClose'", ImageView.class);
        closeView = view;
        // The debouncing listener drops rapid repeat clicks, so the dismissal runs once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftListDialog target = this.target;
        // A null target means unbind already ran, so a second call fails instead of clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bg = null;
        target.space = null;
        target.catchdoll = null;
        target.redeemableforpoints = null;
        target.allproducts = null;
        target.line = null;
        target.recylerview = null;
        target.ivClose = null;

        // Removing the listener drops its reference to the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
