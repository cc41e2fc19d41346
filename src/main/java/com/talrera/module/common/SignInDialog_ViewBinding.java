/*
 * Wires SignInDialog's @BindView fields and its @OnClick handler to the inflated view. The
 * constructor looks up each required id, casts it into the matching field, and gives the four
 * clickable views a debouncing listener that forwards to onViewClicked. unbind reverses this by
 * nulling the fields and removing the listeners. It works once per instance, because target is
 * cleared on the first call.
 */
package com.talrera.module.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class SignInDialog_ViewBinding implements Unbinder {
  private SignInDialog target;

  /**
   * Kept only so that unbind can detach the click listeners. R.id.qq has no field on the dialog,
   * so closeAltView is the only reference to that view.
   */
  private View ivSignInView;
  private View ivCloseView;
  private View nowRechargeView;
  private View closeAltView;

  @UiThread
  public SignInDialog_ViewBinding(final SignInDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this description when the id is missing, so a
    // layout lacking any of these ids breaks at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.ul, "field 'ivSignIn' and method 'onViewClicked'");
    target.ivSignIn = Utils.castView(view, R.id.ul, "field 'ivSignIn'", ImageView.class);
    ivSignInView = view;
    // Taps that arrive while an earlier one is still being debounced are dropped. Each forwarded
    // click reaches the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_bg = Utils.findRequiredViewAsType(source, R.id.aul, "field 'view_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qm, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.qm, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_sign_title = Utils.findRequiredViewAsType(source, R.id.aq0, "field 'tv_sign_title'", TextView.class);
    target.rv_four = Utils.findRequiredViewAsType(source, R.id.a67, "field 'rv_four'", RecyclerView.class);
    target.rv_three = Utils.findRequiredViewAsType(source, R.id.a6x, "field 'rv_three'", RecyclerView.class);
    target.cons_content = Utils.findRequiredViewAsType(source, R.id.i_, "field 'cons_content'", ConstraintLayout.class);
    target.cons_result = Utils.findRequiredViewAsType(source, R.id.im, "field 'cons_result'", ConstraintLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.ael, "field 'tv_amount'", TextView.class);
    target.tv_jinbi = Utils.findRequiredViewAsType(source, R.id.akn, "field 'tv_jinbi'", TextView.class);
    target.tv_reward_amount = Utils.findRequiredViewAsType(source, R.id.aoo, "field 'tv_reward_amount'", TextView.class);
    target.tv_reward_jinbi = Utils.findRequiredViewAsType(source, R.id.aos, "field 'tv_reward_jinbi'", TextView.class);
    target.tv_reward_desc = Utils.findRequiredViewAsType(source, R.id.aop, "field 'tv_reward_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.am7, "field 'tv_now_recharge' and method 'onViewClicked'");
    target.tv_now_recharge = Utils.castView(view, R.id.am7, "field 'tv_now_recharge'", TextView.class);
    nowRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "method 'onViewClicked'");
    closeAltView = view;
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
    SignInDialog target = this.target;
    // A second call throws here. target is read into a local first, so the fields can still be
    // cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSignIn = null;
    target.view_bg = null;
    target.ivClose = null;
    target.tv_sign_title = null;
    target.rv_four = null;
    target.rv_three = null;
    target.cons_content = null;
    target.cons_result = null;
    target.tv_amount = null;
    target.tv_jinbi = null;
    target.tv_reward_amount = null;
    target.tv_reward_jinbi = null;
    target.tv_reward_desc = null;
    target.tv_now_recharge = null;

    // Removing the listeners stops the retained views from calling back into the dialog after
    // unbinding.
    ivSignInView.setOnClickListener(null);
    ivSignInView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    nowRechargeView.setOnClickListener(null);
    nowRechargeView = null;
    closeAltView.setOnClickListener(null);
    closeAltView = null;
  }
}
