/*
 * Butter Knife binding for MainWawaFragment. The constructor looks up the required RecyclerView in
 * the source view and stores it in the fragment. unbind clears that field and the target.
 */
package com.talrera.module.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class MainWawaFragment_ViewBinding implements Unbinder {
    private MainWawaFragment target;

    @UiThread
    public MainWawaFragment_ViewBinding(MainWawaFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.a6e, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainWawaFragment target = this.target;
        // A second unbind throws, because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
