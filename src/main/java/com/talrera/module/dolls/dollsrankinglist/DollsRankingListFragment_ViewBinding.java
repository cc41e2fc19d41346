/*
 * Connects the fragment's rvRankingList field to the RecyclerView with id a6n inside the given
 * view, and clears that field again on unbind.
 */
package com.talrera.module.dolls.dollsrankinglist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class DollsRankingListFragment_ViewBinding implements Unbinder {
    private DollsRankingListFragment target;

    @UiThread
    public DollsRankingListFragment_ViewBinding(DollsRankingListFragment target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws if the view is missing or of another type, so the
        // fragment fails at bind time instead of holding null.
        target.rvRankingList = Utils.findRequiredViewAsType(source, R.id.a6n, "field 'rvRankingList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DollsRankingListFragment target = this.target;
        // A second unbind call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRankingList = null;
    }
}
