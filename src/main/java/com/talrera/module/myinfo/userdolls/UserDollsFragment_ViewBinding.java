/*
 * Connects the fragment's fields to views found in its layout and routes clicks on the
 * catch-record button to onViewClicked through a debouncing listener. unbind clears those fields
 * and the listener, and a second call throws.
 */
package com.talrera.module.myinfo.userdolls;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class UserDollsFragment_ViewBinding implements Unbinder {
    private UserDollsFragment target;

    private View tvCatchView;

    @UiThread
    public UserDollsFragment_ViewBinding(final UserDollsFragment target, View source) {
        this.target = target;

        target.rvRolls = Utils.findRequiredViewAsType(source, R.id.a6t, "field 'rvRolls'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, com.lihang.R.id.title, "field 'title'", TextView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.abi, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        View view;
        // The button's view is kept in its own field so that unbind can remove the listener after
        // the target's fields have been cleared.
        view = Utils.findRequiredView(source, R.id.afs, "field 'tvCatch' and method 'onViewClicked'");
        target.tvCatch = Utils.castView(view, R.id.afs, "field 'tvCatch'", TextView.class);
        tvCatchView = view;
        // The debouncing listener drops rapid repeat clicks, so one tap opens the record screen
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserDollsFragment target = this.target;
        // target is cleared first, so a later call fails here instead of clearing views a second
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

            target.rvRolls = null;
            target.title = null;
            target.mSwipeRefreshLayout = null;
            target.tvCatch = null;

        tvCatchView.setOnClickListener(null);
        tvCatchView = null;
    }
}
