/*
 * Connects PhoneLoginActivity's view fields to views found by id and routes clicks on four of them
 * to the activity's single onViewClicked method. Each clickable view is also kept here, so unbind
 * can detach its listener after the activity fields are cleared.
 */
package com.talrera.module.main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  private View tvCodeView;
  private View tvAgreementView;
  private View tvLoginView;
  private View bnSkipView;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // Binding from an activity alone searches its whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or holds another view class, and names the
    // field from the quoted text, so a layout lacking any of these views fails at bind time.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.lu, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.li, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.age, "field 'mTvCode' and method 'onViewClicked'");
    target.mTvCode = Utils.castView(view, R.id.age, "field 'mTvCode'", TextView.class);
    tvCodeView = view;
    // The debouncing listener ignores repeat clicks until the main thread moves on. It then hands
    // the clicked view to the shared handler, where that view is what tells the four sources
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aeh, "field 'mTvAgreement' and method 'onViewClicked'");
    target.mTvAgreement = Utils.castView(view, R.id.aeh, "field 'mTvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.akz, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.akz, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id is taken from the com.lihang R class rather than the app's own, but it is still
    // looked up in the same source view.
    target.title = Utils.findRequiredViewAsType(source, com.lihang.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dy, "field 'bnSkip' and method 'onViewClicked'");
    target.bnSkip = Utils.castView(view, R.id.dy, "field 'bnSkip'", TextView.class);
    bnSkipView = view;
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
    PhoneLoginActivity target = this.target;
    // Nulling target first makes a second unbind throw here instead of clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtCode = null;
    target.mTvCode = null;
    target.mTvAgreement = null;
    target.tvLogin = null;
    target.title = null;
    target.bnSkip = null;

    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    bnSkipView.setOnClickListener(null);
    bnSkipView = null;
  }
}
