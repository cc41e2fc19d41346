/*
 * Looks up WawaRuleDialog's four view fields by id in the inflated view and assigns them. unbind()
 * sets them back to null.
 */
package com.talrera.module.myinfo.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.view.ShapeView;

public class WawaRuleDialog_ViewBinding implements Unbinder {

    private WawaRuleDialog target;

    @UiThread
    public WawaRuleDialog_ViewBinding(WawaRuleDialog target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing or the view is of
        // another type.
        target.viewBg = Utils.findRequiredViewAsType(source, R.id.aul, "field 'viewBg'", ShapeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ar5, "field 'tvTitle'", TextView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.hx, "field 'close'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source,  R.id.adu, "field 'tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WawaRuleDialog target = this.target;
        // A second unbind() throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.viewBg = null;
        target.tvTitle = null;
        target.close = null;
        target.tv = null;

    }
}
