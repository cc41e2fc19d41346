/*
 * Connects the views of a login screen to the fields and handlers of a LoginActivity, and detaches
 * them later. The constructor looks up each view by id in the window and stores it in the
 * activity's fields. It routes two text inputs to text-change handlers and five clickable views to
 * one shared click handler. It keeps every view that got a listener, so unbind can detach those
 * listeners and clear the activity's fields. unbind may run only once per binding.
 */
package com.talrera.module.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind also uses it to tell whether it has already
     * run.
     */
    private LoginActivity activity;
    /**
     * Views with listeners and their watchers are kept here only so unbind can detach the exact
     * same listener objects later.
     */
    private View etLoginView;
    private TextWatcher etLoginWatcher;
    private View tvSendView;
    private View tvXieyi1View;
    private View tvXieyi2View;
    private View ivCheckView;
    private View etDownFromView;
    private TextWatcher etDownFromWatcher;
    private View srView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity activity, View source) {
        this.activity = activity;
        // A required lookup fails when the id is absent or the view has another type; the quoted
        // text names the field in that error.
        activity.iv_phone_login = Utils.findRequiredViewAsType(source, R.id.tk, "field 'iv_phone_login'", ImageView.class);
        activity.iv_wx_login = Utils.findRequiredViewAsType(source, R.id.vi, "field 'iv_wx_login'", ImageView.class);
        // One lookup serves both the field and the listener, which is why the description names
        // both.
        View view = Utils.findRequiredView(source, R.id.ln, "field 'etLogin' and method 'afterTextChanged'");
        activity.etLogin = Utils.castView(view, R.id.ln, "field 'etLogin'", EditText.class);
        etLoginView = view;
        // Each keystroke reaches the activity through onTextChanged, not afterTextChanged; the
        // current text is cast to Editable, which an EditText supplies.
        etLoginWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
                activity.afterTextChanged(Utils.castParam(p1, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {

            }

            @Override
            public void afterTextChanged(Editable p1) {

            }
        };
        ((TextView) view).addTextChangedListener(etLoginWatcher);
        // The debouncing listener drops repeat clicks that come too quickly, so a double tap runs
        // the handler once.
        view = Utils.findRequiredView(source, R.id.apq, "field 'tvSend' and method 'onViewClicked'");
        activity.tvSend = Utils.castView(view, R.id.apq, "field 'tvSend'", TextView.class);
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five click targets share this one handler, so the activity must tell them
                // apart by the view passed in.
                activity.onViewClicked(p0);
            }
        });
        activity.llLogin = Utils.findRequiredViewAsType(source, R.id.x6, "field 'llLogin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.asb, "field 'tvXieyi1' and method 'onViewClicked'");
        activity.tvXieyi1 = Utils.castView(view, R.id.asb, "field 'tvXieyi1'", TextView.class);
        tvXieyi1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.asc, "field 'tvXieyi2' and method 'onViewClicked'");
        activity.tvXieyi2 = Utils.castView(view, R.id.asc, "field 'tvXieyi2'", TextView.class);
        tvXieyi2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qi, "field 'ivCheck' and method 'onViewClicked'");
        activity.ivCheck = Utils.castView(view, R.id.qi, "field 'ivCheck'", ImageView.class);
        ivCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        activity.rb2 = Utils.findRequiredViewAsType(source, R.id.a3d, "field 'rb2'", RadioButton.class);
        activity.rb3 = Utils.findRequiredViewAsType(source, R.id.a3e, "field 'rb3'", RadioButton.class);
        activity.rg = Utils.findRequiredViewAsType(source, R.id.a48, "field 'rg'", RadioGroup.class);
        activity.llIdLogin = Utils.findRequiredViewAsType(source, R.id.x3, "field 'llIdLogin'", LinearLayout.class);
        activity.view_bg = Utils.findRequiredViewAsType(source, R.id.aul, "field 'view_bg'", ImageView.class);
        activity.view_bg_2 = Utils.findRequiredViewAsType(source, R.id.aum, "field 'view_bg_2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lk, "field 'etDownFrom' and method 'afterTextChanged2'");
        activity.etDownFrom = Utils.castView(view, R.id.lk, "field 'etDownFrom'", EditText.class);
        etDownFromView = view;
        // Same pattern as the first input: each text change goes straight to the second handler on
        // the activity.
        etDownFromWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
                activity.afterTextChanged2(Utils.castParam(p1, "onTextChanged", 0, "afterTextChanged2", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {

            }

            @Override
            public void afterTextChanged(Editable p1) {

            }
        };
        ((TextView) view).addTextChangedListener(etDownFromWatcher);
        activity.clDownFrom = Utils.findRequiredViewAsType(source, R.id.gk, "field 'clDownFrom'", ConstraintLayout.class);
        // This view gets no field on the activity; it is looked up only to attach a click
        // listener.
        view = Utils.findRequiredView(source, R.id.sr, "method 'onViewClicked'");
        srView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing the reference before the rest makes a second call throw instead of detaching
        // listeners twice.
        LoginActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // Nulling the activity's fields drops its references to the views, so nothing on the
        // activity points at them after unbind.
        activity.iv_phone_login = null;
        activity.iv_wx_login = null;
        activity.etLogin = null;
        activity.tvSend = null;
        activity.llLogin = null;
        activity.tvXieyi1 = null;
        activity.tvXieyi2 = null;
        activity.ivCheck = null;
        activity.rb2 = null;
        activity.rb3 = null;
        activity.rg = null;
        activity.llIdLogin = null;
        activity.view_bg = null;
        activity.view_bg_2 = null;
        activity.etDownFrom = null;
        activity.clDownFrom = null;
        ((TextView) etLoginView).removeTextChangedListener(etLoginWatcher);
        etLoginWatcher = null;
        etLoginView = null;
        // Clearing each click listener removes the reference from the view back to the activity,
        // held by the anonymous listener.
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        tvXieyi1View.setOnClickListener(null);
        tvXieyi1View = null;
        tvXieyi2View.setOnClickListener(null);
        tvXieyi2View = null;
        ivCheckView.setOnClickListener(null);
        ivCheckView = null;
        ((TextView) etDownFromView).removeTextChangedListener(etDownFromWatcher);
        etDownFromWatcher = null;
        etDownFromView = null;
        srView.setOnClickListener(null);
        srView = null;
    }
}
