/*
 * Connects ReportActivity's annotated fields to views in its layout, and sends taps on three of
 * those views to onViewClicked. The constructor looks up each required view by id, casting it
 * where the field has a narrower type. It also keeps its own reference to each clickable view so
 * that unbind can remove the listeners later. unbind clears the target's fields and those
 * listeners, and it can succeed only once for each binding.
 */
package com.talrera.module.myinfo.report;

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
import com.talrera.view.ShapeText;

public class ReportActivity_ViewBinding implements Unbinder {
    private ReportActivity target;

    /**
     * This is stored apart from target.vBase1 because unbind sets the target's fields to null
     * before it removes the listeners.
     */
    private View viewBase1;

    private View viewCommit;

    private View viewRecord;

    @UiThread
    public ReportActivity_ViewBinding(ReportActivity target) {
        // Uses the window's decor view as the root, so every id is searched for across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails when the id is missing, and the string names the field in that
        // failure.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.ae0, "field 'tv1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.at7, "field 'vBase1' and method 'onViewClicked'");
        target.vBase1 = view;
        viewBase1 = view;
        // A debouncing listener ignores a second tap that arrives before the first has been
        // handled, so a quick double tap on submit runs it once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvReportQuestion = Utils.findRequiredViewAsType(source, R.id.aoi, "field 'tvReportQuestion'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.ae2, "field 'tv2'", TextView.class);
        target.vBase2 = Utils.findRequiredView(source, R.id.at9, "field 'vBase2'");
        target.etReportContent = Utils.findRequiredViewAsType(source, R.id.ly, "field 'etReportContent'", EditText.class);
        target.tvContentNum = Utils.findRequiredViewAsType(source, R.id.agr, "field 'tvContentNum'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.ae4, "field 'tv3'", TextView.class);
        target.vBase3 = Utils.findRequiredView(source, R.id.at_, "field 'vBase3'");
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.lu, "field 'etPhone'", EditText.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.ae5, "field 'tv4'", TextView.class);
        target.rvPicture = Utils.findRequiredViewAsType(source, R.id.a6k, "field 'rvPicture'", RecyclerView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.ae6, "field 'tv5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.agm, "field 'tvCommit' and method 'onViewClicked'");
        // The view is found first and then cast, because the same View serves both as the typed
        // field and as the holder of the listener.
        target.tvCommit = Utils.castView(view, R.id.agm, "field 'tvCommit'", ShapeText.class);
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.u5, "field 'iv_record' and method 'onViewClicked'");
        target.iv_record = Utils.castView(view, R.id.u5, "field 'iv_record'", ImageView.class);
        viewRecord = view;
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
        ReportActivity target = this.target;
        // A second call throws here, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv1 = null;
        target.vBase1 = null;
        target.tvReportQuestion = null;
        target.tv2 = null;
        target.vBase2 = null;
        target.etReportContent = null;
        target.tvContentNum = null;
        target.tv3 = null;
        target.vBase3 = null;
        target.etPhone = null;
        target.tv4 = null;
        target.rvPicture = null;
        target.tv5 = null;
        target.tvCommit = null;
        target.iv_record = null;

        // The listeners are removed through the stored views, since the target's fields are
        // already null at this point.
        viewBase1.setOnClickListener(null);
        viewBase1 = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
        viewRecord.setOnClickListener(null);
        viewRecord = null;
    }
}
