/*
 * Binds the settings screen's views into a SettingsActivity, routes clicks on ten views to the
 * activity's single onClick handler, and undoes both in unbind. The constructor looks up each
 * required view in the source hierarchy and stores the ones the activity has fields for. It also
 * keeps every clickable view in a private field so unbind can detach its listener later. Each
 * listener is a DebouncingOnClickListener that passes the clicked view to target.onClick, so the
 * activity tells the views apart by id. unbind may run only once per instance; a second call
 * throws.
 */
package com.talrera.module.myinfo.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.lihang.ShadowLayout;
import com.talrera.view.ShapeText;

/**
 * 设置
 */
public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the bound views; it becomes null in unbind, which is how a repeated
     * unbind is detected.
     */
    private SettingsActivity target;

    /**
     * Clickable views, kept so unbind can remove their listeners; the last six have no matching
     * field in the activity and are held only here.
     */
    private View logOutView;
    private View bindView;
    private View filingsView;
    private View shadowView;
    private View viewAec;
    private View viewAeh;
    private View viewAni;
    private View viewAky;
    private View viewAn1;
    private View viewAqp;

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout;
        // the activity's content must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with a message naming the field if the id is missing from
        // source or the view has another type, so a layout mismatch shows up here at bind time
        // rather than later as a null field.
        target.mSwiBackMusic = Utils.findRequiredViewAsType(source, R.id.abd, "field 'mSwiBackMusic'", SwitchCompat.class);
        target.swi_push = Utils.findRequiredViewAsType(source, R.id.abf, "field 'swi_push'", SwitchCompat.class);
        // This view is both a field and a click target, so it is fetched once with
        // findRequiredView, then cast, and the raw reference is kept for the listener.
        view = Utils.findRequiredView(source, R.id.akx, "field 'mTvLogOut' and method 'onClick'");
        target.mTvLogOut = Utils.castView(view, R.id.akx, "field 'mTvLogOut'", TextView.class);
        logOutView = view;
        // The debouncing listener ignores further clicks on any debounced view until the main
        // thread has handled the current one, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvBindContent = Utils.findRequiredViewAsType(source, R.id.afd, "field 'tvBindContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.afc, "field 'tvBind' and method 'onClick'");
        target.tvBind = Utils.castView(view, R.id.afc, "field 'tvBind'", TextView.class);
        bindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.art, "field 'tvVersionCode'", TextView.class);
        target.stVersion = Utils.findRequiredViewAsType(source, R.id.a_x, "field 'stVersion'", ShapeText.class);
        view = Utils.findRequiredView(source, R.id.atg, "field 'vBaseShadow5' and method 'onClick'");
        target.vBaseShadow5 = Utils.castView(view, R.id.atg, "field 'vBaseShadow5'", ShadowLayout.class);
        shadowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.swiNotice = Utils.findRequiredViewAsType(source, R.id.abe, "field 'swiNotice'", SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.m9, "field 'filings' and method 'onClick'");
        target.filings = Utils.castView(view, R.id.m9, "field 'filings'", TextView.class);
        filingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on, views are bound only for their clicks; the activity gets no field for
        // them.
        view = Utils.findRequiredView(source, R.id.aec, "method 'onClick'");
        viewAec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.aeh, "method 'onClick'");
        viewAeh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ani, "method 'onClick'");
        viewAni = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.aky, "method 'onClick'");
        viewAky = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.an1, "method 'onClick'");
        viewAn1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.aqp, "method 'onClick'");
        viewAqp = view;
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
        // Reads target into a local first so the field can be cleared before the views are
        // released.
        SettingsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the field before the work below means a second unbind call hits the exception
        // above instead of running again.
        this.target = null;

        target.mSwiBackMusic = null;
        target.swi_push = null;
        target.mTvLogOut = null;
        target.tvBindContent = null;
        target.tvBind = null;
        target.tvVersionCode = null;
        target.stVersion = null;
        target.vBaseShadow5 = null;
        target.swiNotice = null;
        target.filings = null;

        // Removing each listener drops the anonymous listener's reference to the activity. Because
        // these view fields are set only in the constructor, unbind relies on the constructor
        // having finished.
        logOutView.setOnClickListener(null);
        logOutView = null;
        bindView.setOnClickListener(null);
        bindView = null;
        shadowView.setOnClickListener(null);
        shadowView = null;
        filingsView.setOnClickListener(null);
        filingsView = null;
        viewAec.setOnClickListener(null);
        viewAec = null;
        viewAeh.setOnClickListener(null);
        viewAeh = null;
        viewAni.setOnClickListener(null);
        viewAni = null;
        viewAky.setOnClickListener(null);
        viewAky = null;
        viewAn1.setOnClickListener(null);
        viewAn1 = null;
        viewAqp.setOnClickListener(null);
        viewAqp = null;
    }
}
