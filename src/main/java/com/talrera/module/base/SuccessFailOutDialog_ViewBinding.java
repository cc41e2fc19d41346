/*
 * Connects SuccessFailOutDialog's fields to views in its inflated layout and routes clicks on both
 * buttons to onViewClicked. ButterKnife.bind in onCreateView creates it, and unbind reverses each
 * step. The two image views are looked up as optional and left null when the layout lacks them,
 * while both buttons are required.
 */
package com.talrera.module.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.view.FrameAnimiImage;

public class SuccessFailOutDialog_ViewBinding implements Unbinder {
    private SuccessFailOutDialog target;

    private View viewNegative;
    private View viewPositive;

    @UiThread
    public SuccessFailOutDialog_ViewBinding(final SuccessFailOutDialog target, View source) {
        this.target = target;

        View view;
        // Optional lookups return null instead of throwing, which is why the dialog checks
        // ivAnimGuang before use.
        target.ivAnimGuang = Utils.findOptionalViewAsType(source, R.id.nm, "field 'ivAnimGuang'", FrameAnimiImage.class);
        target.ivImg = Utils.findOptionalViewAsType(source, R.id.pr, "field 'ivImg'", ImageView.class);
        // A required view missing from the layout makes ButterKnife throw, naming the field and
        // method in the message.
        view = Utils.findRequiredView(source, R.id.w7, "field 'negative' and method 'onViewClicked'");
        target.negative = Utils.castView(view, R.id.w7, "field 'negative'", TextView.class);
        viewNegative = view;
        // The debouncing listener drops a click arriving right after another, so a double tap does
        // not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xk, "field 'positive' and method 'onViewClicked'");
        target.positive = Utils.castView(view, R.id.xk, "field 'positive'", TextView.class);
        viewPositive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SuccessFailOutDialog target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAnimGuang = null;
        target.ivImg = null;
        target.negative = null;
        target.positive = null;

        // Listeners are removed so the views no longer hold a reference to the dialog.
        viewNegative.setOnClickListener(null);
        viewNegative = null;
        viewPositive.setOnClickListener(null);
        viewPositive = null;
    }
}
