/*
 * Binds the three view fields of DollsTabFragment from a root view and clears them again on
 * unbind. The constructor must run before the fragment touches those fields.
 * findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.talrera.module.dolls;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class DollsTabFragment_ViewBinding implements Unbinder {
    private DollsTabFragment target;

    @UiThread
    public DollsTabFragment_ViewBinding(DollsTabFragment target, View source) {
        this.target = target;

        target.sivTabIndicator = Utils.findRequiredViewAsType(source, R.id.a8h, "field 'sivTabIndicator'", ScrollIndicatorView.class);
        target.vpDolls = Utils.findRequiredViewAsType(source, R.id.avr, "field 'vpDolls'", ViewPager.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.a54, "field 'rlRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DollsTabFragment target = this.target;
        // The first unbind nulls target, so a second call finds it null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sivTabIndicator = null;
        target.vpDolls = null;
        target.rlRoot = null;
    }
}
