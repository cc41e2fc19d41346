/*
 * Finds the pager, both labels, the close icon and the two indicator views of
 * DollsWanFaDetailsFragment by id in the inflated view and assigns them to its fields. unbind sets
 * all six fields back to null.
 */
package com.talrera.module.dolls.dollsdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

//娃娃图鉴
public class DollsWanFaDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null afterwards marks the bindings as already cleared.
     */
    private DollsWanFaDetailsFragment target;

    @UiThread
    public DollsWanFaDetailsFragment_ViewBinding(DollsWanFaDetailsFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if its id is missing or the view has the wrong
        // type.
        target.rvDollDetail = Utils.findRequiredViewAsType(source, R.id.a65, "field 'rvDollDetail'", ViewPager.class);

        target.newdoll = Utils.findRequiredViewAsType(source, R.id.a0r, "field 'newdoll'", TextView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.hx, "field 'close'", ImageView.class);
        target.recommend = Utils.findRequiredViewAsType(source, R.id.a3g, "field 'recommend'", TextView.class);
        // findRequiredView returns a plain View with no type check, which matches the View-typed
        // indicator fields.
        target.view_1 = Utils.findRequiredView(source, R.id.auj, "field 'view_1'");
        target.view_2 = Utils.findRequiredView(source, R.id.auk, "field 'view_2'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DollsWanFaDetailsFragment target = this.target;
        // A repeated unbind throws rather than passing unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the fragment's hold on the destroyed views.
        target.rvDollDetail = null;
        target.newdoll = null;
        target.close = null;
        target.recommend = null;
        target.view_1 = null;
        target.view_2 = null;
    }
}
