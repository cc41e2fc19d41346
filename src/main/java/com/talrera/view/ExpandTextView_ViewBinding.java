/*
 * Binds ExpandTextView's three child views. The constructor looks each one up by id in source and
 * writes it, cast to its type, into the target's package-visible fields, failing if a view is
 * absent. unbind clears those fields and drops the target, so a second unbind throws.
 */
package com.talrera.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class ExpandTextView_ViewBinding implements Unbinder {
    private ExpandTextView target;

    @UiThread
    public ExpandTextView_ViewBinding(ExpandTextView target) {
        // Uses the target itself as the view tree to search.
        this(target, target);
    }

    @UiThread
    public ExpandTextView_ViewBinding(ExpandTextView target, View source) {
        this.target = target;

        target.mText = Utils.findRequiredViewAsType(source, R.id.amo, "field 'mText'", TextView.class);
        target.mExpandText = Utils.findRequiredViewAsType(source, R.id.ait, "field 'mExpandText'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.a7h, "field 'scrollView'", CustomNestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpandTextView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mText = null;
        target.mExpandText = null;
        target.scrollView = null;
    }
}
