/*
 * Connects AppealActivity's annotated fields and its click handler to views found by resource id,
 * and later disconnects them. The constructor looks up each required view, casts it to its field
 * type, and on five clickable ids installs a debouncing listener that forwards to onViewClicked.
 * Those five views are kept in fields so unbind can detach their listeners after clearing the
 * activity's view fields. unbind can run only once.
 */
package com.talrera.module.customerService;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.view.CusImageView;

public class AppealActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind call is detected.
     */
    private AppealActivity target;

    /**
     * These references exist only so unbind can remove the click listeners.
     */
    private View bnCommitView;
    private View civVideoView;
    private View ivVideoDelView;
    private View questionView;
    private View recordView;

    @UiThread
    public AppealActivity_ViewBinding(AppealActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppealActivity_ViewBinding(final AppealActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.ivDoll = Utils.findRequiredViewAsType(source, R.id.rf, "field 'ivDoll'", CusImageView.class);
        target.edit_tip = Utils.findRequiredViewAsType(source, R.id.l1, "field 'edit_tip'", TextView.class);
        target.tvDoll = Utils.findRequiredViewAsType(source, R.id.aib, "field 'tvDoll'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.akd, "field 'tvInfo'", TextView.class);
        target.tv_status_info = Utils.findRequiredViewAsType(source, R.id.aq6, "field 'tv_status_info'", TextView.class);
        target.et_reason = Utils.findRequiredViewAsType(source, R.id.lx, "field 'et_reason'", EditText.class);
        target.rvReason = Utils.findRequiredViewAsType(source, R.id.a6o, "field 'rvReason'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredView(source, R.id.atq, "field 'tvEmpty'");
        View view;
        // For views that are both a field and a click target, the view is found once, cast for the
        // field and kept for the listener.
        view = Utils.findRequiredView(source, R.id.db, "field 'bnCommit' and method 'onViewClicked'");
        target.bnCommit = Utils.castView(view, R.id.db, "field 'bnCommit'", TextView.class);
        bnCommitView = view;
        // Every click listener here forwards to onViewClicked, which switches on the view id; the
        // debouncing base class suppresses rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.contentFrame = Utils.findRequiredView(source, R.id.ix, "field 'contentFrame'");
        view = Utils.findRequiredView(source, R.id.fw, "field 'civVideo' and method 'onViewClicked'");
        target.civVideo = Utils.castView(view, R.id.fw, "field 'civVideo'", CusImageView.class);
        civVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.v6, "field 'ivVideoDel' and method 'onViewClicked'");
        target.ivVideoDel = Utils.castView(view, R.id.v6, "field 'ivVideoDel'", ImageView.class);
        ivVideoDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.v7, "field 'ivVideoPlay'", ImageView.class);
        // The ids dq and dr have no field in the activity; they are bound only for clicks.
        view = Utils.findRequiredView(source, R.id.dq, "method 'onViewClicked'");
        questionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dr, "method 'onViewClicked'");
        recordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AppealActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDoll = null;
        target.edit_tip = null;
        target.tvDoll = null;
        target.tvInfo = null;
        target.tv_status_info = null;
        target.et_reason = null;
        target.rvReason = null;
        target.tvEmpty = null;
        target.bnCommit = null;
        target.contentFrame = null;
        target.civVideo = null;
        target.ivVideoDel = null;
        target.ivVideoPlay = null;

        // Listeners are removed after the fields are cleared, so these views no longer call into
        // the activity.
        bnCommitView.setOnClickListener(null);
        bnCommitView = null;
        civVideoView.setOnClickListener(null);
        civVideoView = null;
        ivVideoDelView.setOnClickListener(null);
        ivVideoDelView = null;
        questionView.setOnClickListener(null);
        questionView = null;
        recordView.setOnClickListener(null);
        recordView = null;
    }
}
