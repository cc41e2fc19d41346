/*
 * Binds PersonAvatarActivity's grid to rvList and the save button's debounced click to onClick,
 * looking views up under the decor view when only the activity is given; unbind clears both and
 * throws if called twice.
 */
package com.talrera.module.myinfo.personalinfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class PersonAvatarActivity_ViewBinding implements Unbinder {
    private PersonAvatarActivity target;

    /**
     * Kept so unbind can remove the click listener from the save button.
     */
    private View viewSave;

    @UiThread
    public PersonAvatarActivity_ViewBinding(PersonAvatarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonAvatarActivity_ViewBinding(final PersonAvatarActivity target, View source) {
        this.target = target;

        View view;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.a6e, "field 'rvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.aqb, "method 'onClick'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonAvatarActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind hit the check above.
        this.target = null;

        target.rvList = null;

        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
