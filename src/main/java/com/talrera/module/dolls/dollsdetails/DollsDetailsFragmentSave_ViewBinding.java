/*
 * Finds the four views DollsDetailsFragmentSave uses by their ids in the inflated source view and
 * assigns them to its fields. unbind clears those fields again.
 */
package com.talrera.module.dolls.dollsdetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

//娃娃图鉴
public class DollsDetailsFragmentSave_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private DollsDetailsFragmentSave target;

    @UiThread
    public DollsDetailsFragmentSave_ViewBinding(DollsDetailsFragmentSave target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is absent or the view has a
        // different type.
        target.rvDollDetail = Utils.findRequiredViewAsType(source, R.id.a65, "field 'rvDollDetail'", RecyclerView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.alm, "field 'tv_name'", TextView.class);


        target.tv_score = Utils.findRequiredViewAsType(source, R.id.ap7, "field 'tv_score'", TextView.class);
        target.tv_gold = Utils.findRequiredViewAsType(source, R.id.ajv, "field 'tv_gold'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        DollsDetailsFragmentSave target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the released view tree.
        target.rvDollDetail = null;
        target.tv_name = null;


        target.tv_score = null;
        target.tv_gold = null;

    }
}
