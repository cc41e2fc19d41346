/*
 * Assigns the five views of LogisticsActivity from a source view, casting each to its field type,
 * and routes clicks on the copy view to onViewClicked through a debounced listener. The copy view
 * is also kept here so unbind can remove its listener after nulling the activity's fields. unbind
 * works once; a repeated call throws IllegalStateException.
 */
package com.talrera.module.dolls.dollsorder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.legacy.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.view.MaxHeightRecyclerView;

public class LogisticsActivity_ViewBinding implements Unbinder {
    private LogisticsActivity target;

    private View tvCopyView;

    @UiThread
    public LogisticsActivity_ViewBinding(LogisticsActivity target) {
        // The decor view root means the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
        this.target = target;

        View view;
        target.tvExpress = Utils.findRequiredViewAsType(source, R.id.aiz, "field 'tvExpress'", TextView.class);
        target.tvExpressNo = Utils.findRequiredViewAsType(source, R.id.aj3, "field 'tvExpressNo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.agu, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(view, R.id.agu, "field 'tvCopy'", TextView.class);
        tvCopyView = view;
        // Only the copy view gets a listener, matching the single id in the activity's @OnClick;
        // the debounce drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvExpress = Utils.findRequiredViewAsType(source, R.id.a66, "field 'rvExpress'", MaxHeightRecyclerView.class);
        target.space = Utils.findRequiredViewAsType(source, R.id.a92, "field 'space'", Space.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final LogisticsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvExpress = null;
        target.tvExpressNo = null;
        target.tvCopy = null;
        target.rvExpress = null;
        target.space = null;

        // Removing the listener drops the anonymous listener, which still refers to the activity
        // as target.
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
    }
}
