/*
 * Connects ReportQuestionDialog's four annotated fields to views under the given root, and clears
 * them on unbind. It adds no click listeners, so the close view gets no handler here. A second
 * call to unbind throws, because the stored dialog reference is cleared the first time.
 */
package com.talrera.module.myinfo.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.view.ShapeView;

public class ReportQuestionDialog_ViewBinding implements Unbinder {
    /**
     * Not null only between binding and the first unbind.
     */
    private ReportQuestionDialog dialog;

    @UiThread
    public ReportQuestionDialog_ViewBinding(ReportQuestionDialog target, View source) {
        this.dialog = target;

        // Each lookup is required and typed, so a missing id or a wrong view class fails at bind
        // time rather than later.
        target.viewBg = Utils.findRequiredViewAsType(source, R.id.aul, "field 'viewBg'", ShapeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ar5, "field 'tvTitle'", TextView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.hx, "field 'close'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.a3n, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportQuestionDialog target = this.dialog;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.dialog = null;

        target.viewBg = null;
        target.tvTitle = null;
        target.close = null;
        target.recyclerView = null;
    }
}
