package com.talrera.module.myinfo.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

/**
 * Binds the youth-mode dialog's three text views, routes clicks on two views to
 * YouthModeDialog.onClick, and detaches both in unbind. There is only the constructor that takes
 * an explicit source, so the caller must pass the dialog's inflated view rather than a window.
 */
public class YouthModeDialog_ViewBinding implements Unbinder {
    private YouthModeDialog target;

    /**
     * Held only so unbind can clear its listener; the dialog has no field for this view.
     */
    private View viewAqb;
    private View modeView;

    @UiThread
    public YouthModeDialog_ViewBinding(final YouthModeDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ar5, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.agq, "field 'tvContent'", TextView.class);
        // The mode button is both a field and a click target, so it is fetched once, then cast,
        // and the raw view is kept.
        view = Utils.findRequiredView(source, R.id.al_, "field 'tvMode' and method 'onClick'");
        target.tvMode = Utils.castView(view, R.id.al_, "field 'tvMode'", TextView.class);
        modeView = view;
        // Debouncing matters here because onClick dismisses the dialog; a rapid second tap would
        // otherwise run it again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.aqb, "method 'onClick'");
        viewAqb = view;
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
        YouthModeDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw above.
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvMode = null;

        // Detaching the listeners drops their references to the dialog, so the views no longer
        // keep it alive.
        modeView.setOnClickListener(null);
        modeView = null;
        viewAqb.setOnClickListener(null);
        viewAqb = null;
    }
}
