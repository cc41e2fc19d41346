/*
 * Assigns the fragment's two banner fields from its inflated layout and clears them on unbind.
 * Construction fails if either view is missing or has another type. A second unbind throws because
 * the first one drops the target.
 */
package com.talrera.module.wawajiLive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class CatchLayoutFragment_ViewBinding implements Unbinder {
    private CatchLayoutFragment target;

    @UiThread
    public CatchLayoutFragment_ViewBinding(CatchLayoutFragment target, View source) {
        this.target = target;

        target.catch1 = Utils.findRequiredViewAsType(source, R.id.ep, "field 'catch1'", CatchLayout.class);
        target.catch2 = Utils.findRequiredViewAsType(source, R.id.eq, "field 'catch2'", CatchLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CatchLayoutFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.catch1 = null;
        // With these nulled, the fragment's show returns early instead of touching detached views.
        target.catch2 = null;
    }
}
