/*
 * Binds GuideDialog's ViewPager, its three dot images and its line layout to their views in the
 * inflated layout. unbind clears these fields once, and a second call throws.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class GuideDialog_ViewBinding implements Unbinder {
    private GuideDialog target;

    @UiThread
    public GuideDialog_ViewBinding(GuideDialog target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the view is missing or of the wrong
        // type.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.avl, "field 'viewpager'", ViewPager.class);
        target.point1 = Utils.findRequiredViewAsType(source, R.id.a1v, "field 'point1'", ImageView.class);
        target.point2 = Utils.findRequiredViewAsType(source, R.id.a1w, "field 'point2'", ImageView.class);
        target.point3 = Utils.findRequiredViewAsType(source, R.id.a1x, "field 'point3'", ImageView.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.w9, "field 'line'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideDialog target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.point1 = null;
        target.point2 = null;
        target.point3 = null;
        target.line = null;
    }
}
