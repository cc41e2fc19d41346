/*
 * Connects PayCoinDialog's view fields to views found in the inflated source and forwards eight
 * views' clicks to onViewClicked, then undoes it all in unbind. The constructor has to run after
 * the layout is inflated, since every lookup requires its view to exist. Each view that gets a
 * click listener is also kept in this class's own fields, because unbind still needs those
 * references to remove the listeners after the dialog's fields are set to null.
 */
package com.talrera.module.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.view.ComposeTextView;

public class PayCoinDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as already cleared.
   */
  private PayCoinDialog target;

  /**
   * Kept only so unbind can detach their listeners; the close and confirm views have no field on
   * the dialog at all.
   */
  private View clWxView;
  private View clAlipayView;
  private View clCpayView;
  private View clMoreView;
  private View tvWxDiscountView;
  private View tvUnionAwardView;
  private View closeView;
  private View confirmView;

  @UiThread
  public PayCoinDialog_ViewBinding(final PayCoinDialog target, View source) {
    this.target = target;

    // The required lookups throw IllegalStateException naming the field when the id is missing or
    // the view has the wrong type, so a layout change fails here at bind time.
    target.tvRmb = Utils.findRequiredViewAsType(source, R.id.aow, "field 'tvRmb'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.hl, "field 'clWx' and method 'onViewClicked'");
    target.clWx = Utils.castView(view, R.id.hl, "field 'clWx'", ConstraintLayout.class);
    clWxView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after one it just handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.g0, "field 'clAlipay' and method 'onViewClicked'");
    target.clAlipay = Utils.castView(view, R.id.g0, "field 'clAlipay'", ConstraintLayout.class);
    clAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gf, "field 'clCpay' and method 'onViewClicked'");
    target.clCpay = Utils.castView(view, R.id.gf, "field 'clCpay'", ConstraintLayout.class);
    clCpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.aei, "field 'tvAlipay'", TextView.class);
    target.checkWx = Utils.findRequiredViewAsType(source, R.id.fc, "field 'checkWx'", ImageView.class);
    target.checkAlipay = Utils.findRequiredViewAsType(source, R.id.fa, "field 'checkAlipay'", ImageView.class);
    target.checkCpay = Utils.findRequiredViewAsType(source, R.id.fb, "field 'checkCpay'", ImageView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.agf, "field 'tvCoin'", TextView.class);
    target.ctvCoin = Utils.findRequiredViewAsType(source, R.id.jd, "field 'ctvCoin'", ComposeTextView.class);
    view = Utils.findRequiredView(source, R.id.h1, "field 'clMore' and method 'onViewClicked'");
    target.clMore = Utils.castView(view, R.id.h1, "field 'clMore'", ConstraintLayout.class);
    clMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZfbAward = Utils.findRequiredViewAsType(source, R.id.aso, "field 'tvZfbAward'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.as9, "field 'tvWx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.as_, "field 'tvWxDiscount' and method 'onViewClicked'");
    target.tvWxDiscount = Utils.castView(view, R.id.as_, "field 'tvWxDiscount'", TextView.class);
    tvWxDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.u6, "field 'ivReduce'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ark, "field 'tvUnionAward' and method 'onViewClicked'");
    target.tvUnionAward = Utils.castView(view, R.id.ark, "field 'tvUnionAward'", TextView.class);
    tvUnionAwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCostTips = Utils.findRequiredViewAsType(source, R.id.agx, "field 'tvCostTips'", TextView.class);
    // The close and confirm views only get a listener and no dialog field, so the lookup message
    // names just the method.
    view = Utils.findRequiredView(source, R.id.qt, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aqb, "method 'onViewClicked'");
    confirmView = view;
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
    PayCoinDialog target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's fields are cleared first; the listeners below are removed through this class's
    // own references, which is why those were kept.
    target.tvRmb = null;
    target.clWx = null;
    target.clAlipay = null;
    target.clCpay = null;
    target.tvAlipay = null;
    target.checkWx = null;
    target.checkAlipay = null;
    target.checkCpay = null;
    target.tvCoin = null;
    target.ctvCoin = null;
    target.clMore = null;
    target.tvZfbAward = null;
    target.tvWx = null;
    target.tvWxDiscount = null;
    target.ivReduce = null;
    target.tvUnionAward = null;
    target.tvCostTips = null;

    clWxView.setOnClickListener(null);
    clWxView = null;
    clAlipayView.setOnClickListener(null);
    clAlipayView = null;
    clCpayView.setOnClickListener(null);
    clCpayView = null;
    clMoreView.setOnClickListener(null);
    clMoreView = null;
    tvWxDiscountView.setOnClickListener(null);
    tvWxDiscountView = null;
    tvUnionAwardView.setOnClickListener(null);
    tvUnionAwardView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
