/*
 * Connects AppealRecordActivity's annotated fields to the views with matching IDs and routes
 * clicks on the welfare image and button to onViewClicked; unbind undoes each step.
 */
package com.talrera.module.customerService;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.view.ShapeText;

public class AppealRecordActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private AppealRecordActivity target;

    /**
     * Kept so unbind can remove the click listener set on this view.
     */
    private View stWelfareView;

    private View ivWelfareView;

    /**
     * Looks views up in the activity window's decor view, so the content layout must be set before
     * this runs.
     */
    @UiThread
    public AppealRecordActivity_ViewBinding(AppealRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppealRecordActivity_ViewBinding(final AppealRecordActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the quoted field description when the ID is missing or
        // the view has the wrong type, instead of leaving the field null.
        target.mTvText = Utils.findRequiredViewAsType(source, R.id.aqi, "field 'mTvText'", TextView.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.a3k, "field 'mRecycleView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.abi, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.no_net = Utils.findRequiredViewAsType(source, R.id.a0u, "field 'no_net'", ConstraintLayout.class);
        target.clWelfare = Utils.findRequiredViewAsType(source, R.id.hk, "field 'clWelfare'", ConstraintLayout.class);
        // This view is both a field and a click source, so it is found once, cast for the field,
        // and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.v_, "field 'ivWelfare' and method 'onViewClicked'");
        target.ivWelfare = Utils.castView(view, R.id.v_, "field 'ivWelfare'", ImageView.class);
        ivWelfareView = view;
        // Debounced listener drops repeated clicks that arrive in quick succession, so a double
        // tap opens the link once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivWelfareBg = Utils.findRequiredView(source, R.id.va, "field 'ivWelfareBg'");
        target.tvWelfare = Utils.findRequiredViewAsType(source, R.id.as3, "field 'tvWelfare'", TextView.class);
        view = Utils.findRequiredView(source, R.id.a_y, "field 'stWelfare' and method 'onViewClicked'");
        target.stWelfare = Utils.castView(view, R.id.a_y, "field 'stWelfare'", ShapeText.class);
        stWelfareView = view;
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
        AppealRecordActivity target = this.target;
        // A second call throws, since the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvText = null;
        target.mRecycleView = null;
        target.swipeLayout = null;
        target.no_net = null;
        target.clWelfare = null;
        target.ivWelfare = null;
        target.ivWelfareBg = null;
        target.tvWelfare = null;
        target.stWelfare = null;

        // Removing the listeners drops their reference to the activity captured through target.
        ivWelfareView.setOnClickListener(null);
        ivWelfareView = null;

        stWelfareView.setOnClickListener(null);
        stWelfareView = null;
    }
}
