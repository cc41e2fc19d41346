/*
 * Fills ComposeTextView's tvLeft and tvRight by looking up their ids in a source view, and clears
 * them again on unbind.
 */
package com.talrera.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class ComposeTextView_ViewBinding implements Unbinder {
    private ComposeTextView target;

    @UiThread
    public ComposeTextView_ViewBinding(ComposeTextView target) {
        // Uses the target itself as the view to search, since its children are inflated directly
        // into it.
        this(target, target);
    }

    @UiThread
    public ComposeTextView_ViewBinding(ComposeTextView target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent or not a TextView, and the quoted
        // field name goes into that error message.
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.akr, "field 'tvLeft'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.aou, "field 'tvRight'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ComposeTextView target = this.target;
        // Nulling target first makes a second unbind throw instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvLeft = null;
        target.tvRight = null;
    }
}
