/*
 * Looks up the five views that ExpiredDollsActivity declares with @BindView under a source view
 * and assigns them to its fields, casting each to its field type; unbind nulls them again. No
 * listeners are attached, so unbind only clears fields.
 */
package com.talrera.module.dolls.dollsorder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class ExpiredDollsActivity_ViewBinding implements Unbinder {
    private ExpiredDollsActivity target;

    @UiThread
    public ExpiredDollsActivity_ViewBinding(ExpiredDollsActivity target) {
        // Searches the activity's decor view, so the activity's content must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpiredDollsActivity_ViewBinding(ExpiredDollsActivity target, View source) {
        this.target = target;

        target.bnBack = Utils.findRequiredView(source, R.id.py, "field 'bnBack'");
        target.rvDoll = Utils.findRequiredViewAsType(source, R.id.a64, "field 'rvDoll'", RecyclerView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.aml, "field 'tvOrderNo'", TextView.class);
        target.tvCatchTime = Utils.findRequiredViewAsType(source, R.id.afz, "field 'tvCatchTime'", TextView.class);
        target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.aiv, "field 'tvExpireTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final ExpiredDollsActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bnBack = null;
        target.rvDoll = null;
        target.tvOrderNo = null;
        target.tvCatchTime = null;
        target.tvExpireTime = null;

    }
}
