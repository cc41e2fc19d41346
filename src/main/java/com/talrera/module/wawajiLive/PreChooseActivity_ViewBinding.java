/*
 * Binds the activity's views to its fields by id and sends submit clicks through ButterKnife's
 * debouncing listener to onClick; unbind nulls every field and the listener. Each lookup goes
 * through a required-view helper, so a layout missing any of these ids fails at binding time with
 * an error naming the field.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.view.MaxHeightRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PreChooseActivity_ViewBinding implements Unbinder {
    private PreChooseActivity target;

    private View viewSubmit;

    /**
     * This convenience constructor searches the whole window's decor view for the bound ids.
     */
    @UiThread
    public PreChooseActivity_ViewBinding(PreChooseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreChooseActivity_ViewBinding(final PreChooseActivity target, View source) {
        this.target = target;

        View view;
        target.tips = Utils.findRequiredViewAsType(source, R.id.acv, "field 'tips'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.a3o, "field 'recyclerview'", MaxHeightRecyclerView.class);
        // The submit view is also kept in its own field, so unbind can still remove its listener
        // after the target's fields are cleared.
        view = Utils.findRequiredView(source, R.id.aaf, "field 'submit' and method 'onClick'");
        target.submit = Utils.castView(view, R.id.aaf, "field 'submit'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.a8m, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.spaceBottom = Utils.findRequiredViewAsType(source, R.id.a9_, "field 'spaceBottom'", Space.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreChooseActivity target = this.target;
        // Calling unbind twice throws, because the first call already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tips = null;
        target.recyclerview = null;
        target.submit = null;
        target.smartRefresh = null;
        target.spaceBottom = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
