/*
 * Connects ReportRecordActivity's toolbar field to its view and sets it back to null on unbind. By
 * default the view is looked up from the window's decor view.
 */
package com.talrera.module.myinfo.report;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.view.AutoToolbar;

public class ReportRecordActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a second unbind finds it null and throws.
     */
    private ReportRecordActivity a;

    @UiThread
    public ReportRecordActivity_ViewBinding(ReportRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportRecordActivity_ViewBinding(ReportRecordActivity target, View source) {
        this.a = target;

        // This is a required lookup, so binding fails here if the layout lacks the id or the view
        // is not an AutoToolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.ad9, "field 'toolbar'", AutoToolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportRecordActivity target = this.a;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.a = null;

        target.toolbar = null;
    }
}
