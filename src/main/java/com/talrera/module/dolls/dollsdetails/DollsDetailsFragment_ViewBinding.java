/*
 * Assigns the pager and the two tab labels of DollsDetailsFragment from the inflated view by id,
 * and clears them on unbind.
 */
package com.talrera.module.dolls.dollsdetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

//娃娃图鉴
public class DollsDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards means the bindings are already cleared.
     */
    private DollsDetailsFragment target;

    @UiThread
    public DollsDetailsFragment_ViewBinding(DollsDetailsFragment target, View source) {
        this.target = target;

        // Here id a65 must be a ViewPager, whereas the DollsDetailsFragmentSave binding expects a
        // RecyclerView under the same id in its own layout.
        target.rvDollDetail = Utils.findRequiredViewAsType(source, R.id.a65, "field 'rvDollDetail'", ViewPager.class);

        target.newdoll = Utils.findRequiredViewAsType(source, R.id.a0r, "field 'newdoll'", TextView.class);
        target.recommend = Utils.findRequiredViewAsType(source, R.id.a3g, "field 'recommend'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DollsDetailsFragment target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the old views be collected after the view is destroyed.
        target.rvDollDetail = null;
        target.newdoll = null;
        target.recommend = null;
    }
}
