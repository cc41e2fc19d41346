/*
 * Connects MyNickActivity's name field and submit button. The field is cast to EditText and stored
 * in etName, a TextWatcher forwards every onTextChanged to the activity's afterTextChanged, and
 * the button's debounced click calls onViewClicked. unbind removes the watcher and listener, nulls
 * the fields, and may run only once.
 */
package com.talrera.module.myinfo.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class MyNickActivity_ViewBinding implements Unbinder {
    private MyNickActivity target;

    private View viewSubmit;
    private View viewName;
    /**
     * Held so unbind can remove exactly this watcher from the field.
     */
    private TextWatcher viewNameTextWatcher;

    @UiThread
    public MyNickActivity_ViewBinding(MyNickActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyNickActivity_ViewBinding(final MyNickActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lq, "field 'etName' and method 'afterTextChanged'");
        target.etName = Utils.castView(view, R.id.lq, "field 'etName'", EditText.class);
        viewName = view;
        viewNameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // The activity is notified during onTextChanged, not afterTextChanged; castParam
                // turns the CharSequence into the Editable the activity's method takes.
                target.afterTextChanged(Utils.castParam(s, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(viewNameTextWatcher);
        view = Utils.findRequiredView(source, R.id.dv, "method 'onViewClicked'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyNickActivity target = this.target;
        // Throws on a second call; target is nulled right after so the check holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;

        ((TextView) viewName).removeTextChangedListener(viewNameTextWatcher);
        viewNameTextWatcher = null;
        viewName = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
