/*
 * Binds the views of the address-editing screen to fields of EditAddrActivity, wires its
 * listeners, and undoes both in unbind. The constructor looks up each required view under the
 * source view and casts it where the field has a narrower type. It registers text watchers on the
 * consignee and phone fields and debounced click listeners on the select-address and commit views.
 * Views that carry listeners, and their watchers, are also kept in this object's own fields so
 * unbind can detach exactly what was attached. unbind works once; a second call throws.
 */
package com.talrera.module.dolls.dollsorder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

/**
 * Holds the bound activity until unbind; a null target marks the binding as cleared.
 */
public class EditAddrActivity_ViewBinding implements Unbinder {
    private EditAddrActivity target;

    /**
     * Kept here, not read back from the activity, because unbind nulls the activity's fields
     * before it removes listeners.
     */
    private View tvSelectAddrView;
    private View etConsigneeView;
    private TextWatcher etConsigneeWatcher;
    private View etPhoneView;
    private TextWatcher etPhoneWatcher;
    private View tvCommitView;

    @UiThread
    public EditAddrActivity_ViewBinding(EditAddrActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the whole window
        // content, and the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditAddrActivity_ViewBinding(final EditAddrActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, so a layout missing any of these views
        // fails at bind time instead of leaving a null field.
        target.base = Utils.findRequiredView(source, R.id.ct, "field 'base'");
        target.space = Utils.findRequiredViewAsType(source, R.id.a92, "field 'space'", Space.class);
        target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.agp, "field 'tvConsignee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lj, "field 'etConsignee' and method 'afterTextChanged_toName'");
        target.etConsignee = Utils.castView(view, R.id.lj, "field 'etConsignee'", EditText.class);
        etConsigneeView = view;
        // The watcher is stored so the same instance can be removed in unbind; removing a
        // different one would leave this one attached.
        etConsigneeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Forwarding happens in onTextChanged, not afterTextChanged, so the activity's
                // handler runs on every edit; castParam casts the CharSequence to Editable, which
                // is what an EditText passes.
                target.afterTextChanged_toName(Utils.castParam(s, "onTextChanged", 0, "afterTextChanged_toName", 0, Editable.class));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(etConsigneeWatcher);
        target.line = Utils.findRequiredView(source, R.id.w9, "field 'line'");
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.an2, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lu, "field 'etPhone' and method 'afterTextChanged_phone'");
        target.etPhone = Utils.castView(view, R.id.lu, "field 'etPhone'", EditText.class);
        etPhoneView = view;
        etPhoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.afterTextChanged_phone(Utils.castParam(s, "onTextChanged", 0, "afterTextChanged_phone", 0, Editable.class));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(etPhoneWatcher);
        target.line2 = Utils.findRequiredView(source, R.id.wa, "field 'line2'");
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.aeo, "field 'tvArea'", TextView.class);
        // The select-address and commit views share onViewClicked, which receives the clicked view
        // so it can tell them apart.
        view = Utils.findRequiredView(source, R.id.apm, "field 'tvSelectAddr' and method 'onViewClicked'");
        target.tvSelectAddr = Utils.castView(view, R.id.apm, "field 'tvSelectAddr'", TextView.class);
        tvSelectAddrView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call
        // the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This id comes from com.lihang's R class rather than the app's R, so it must exist in
        // that library's resources.
        target.line3 = Utils.findRequiredView(source, com.lihang.R.id.line3, "field 'line3'");
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.ai8, "field 'tvDetail'", TextView.class);
        target.etAddr = Utils.findRequiredViewAsType(source, R.id.lh, "field 'etAddr'", EditText.class);
        target.base2 = Utils.findRequiredView(source, R.id.cu, "field 'base2'");
        target.tvDefault = Utils.findRequiredViewAsType(source, R.id.ahv, "field 'tvDefault'", TextView.class);
        target.tvDefault2 = Utils.findRequiredViewAsType(source, R.id.ahw, "field 'tvDefault2'", TextView.class);
        target.bnDefault = Utils.findRequiredViewAsType(source, R.id.de, "field 'bnDefault'", SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.agm, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.agm, "field 'tvCommit'", TextView.class);
        tvCommitView = view;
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
        EditAddrActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the view tree, so no view is
        // reached after unbind.
        target.base = null;
        target.space = null;
        target.tvConsignee = null;
        target.etConsignee = null;
        target.line = null;
        target.tvPhone = null;
        target.etPhone = null;
        target.line2 = null;
        target.tvArea = null;
        target.tvSelectAddr = null;
        target.line3 = null;
        target.tvDetail = null;
        target.etAddr = null;
        target.base2 = null;
        target.tvDefault = null;
        target.tvDefault2 = null;
        target.bnDefault = null;
        target.tvCommit = null;

        ((TextView) etConsigneeView).removeTextChangedListener(etConsigneeWatcher);
        // Each watcher is removed through the saved view before its reference is dropped, since
        // target.etConsignee and target.etPhone are already null by this point.
        etConsigneeWatcher = null;
        etConsigneeView = null;
        ((TextView) etPhoneView).removeTextChangedListener(etPhoneWatcher);
        etPhoneWatcher = null;
        etPhoneView = null;
        // Clearing the click listeners drops the anonymous listeners, which hold the activity as
        // target.
        tvSelectAddrView.setOnClickListener(null);
        tvSelectAddrView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
