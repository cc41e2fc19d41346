/*
 * Connects SuccessFailNewDialog's fields to views in the inflated root by id, and routes clicks on
 * the five clickable views to its onClick; ButterKnife.bind in onCreateView builds it. unbind
 * undoes both steps and can run once per binding.
 */
package com.talrera.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.view.CusImageView;
import com.talrera.view.FrameAnimiImage;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;

public class SuccessFailNewDialog_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value here means the bindings are already gone.
   */
  private SuccessFailNewDialog target;

  /**
   * Each clickable view is kept so unbind can detach its listener after the dialog's fields are
   * nulled.
   */
  private View viewNegative;

  private View viewPositive;

  private View viewClose;

  private View viewNegative2;

  private View viewPositive2;

  @UiThread
  public SuccessFailNewDialog_ViewBinding(final SuccessFailNewDialog target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type fails right away, with the quoted field name in
    // the error.
    target.ivAnimGuang = Utils.findRequiredViewAsType(source, R.id.nm, "field 'ivAnimGuang'", FrameAnimiImage.class);
    target.base = Utils.findRequiredViewAsType(source, R.id.ck, "field 'base'", ImageView.class);
    target.space = Utils.findRequiredViewAsType(source, R.id.a3o, "field 'space'", Space.class);
    target.spaceHead = Utils.findRequiredViewAsType(source, R.id.a3t, "field 'spaceHead'", Space.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.afw, "field 'tvTitle'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.a54, "field 'sv'", ShapeView.class);
    target.civImg = Utils.findRequiredViewAsType(source, R.id.fk, "field 'civImg'", CusImageView.class);
    // One lookup serves both the field and the click listener, so the view that is shown is the
    // one wired to onClick.
    view = Utils.findRequiredView(source, R.id.w7, "field 'negative' and method 'onClick'");
    target.negative = Utils.castView(view, R.id.w7, "field 'negative'", ShapeText.class);
    viewNegative = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread re-enables it,
    // on top of the 1000 ms check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xk, "field 'positive' and method 'onClick'");
    target.positive = Utils.castView(view, R.id.xk, "field 'positive'", ShapeText.class);
    viewPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.og, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.og, "field 'ivClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clSuccess = Utils.findRequiredViewAsType(source, R.id.gp, "field 'clSuccess'", ConstraintLayout.class);
    target.base2 = Utils.findRequiredViewAsType(source, R.id.cm, "field 'base2'", ImageView.class);
    target.space2 = Utils.findRequiredViewAsType(source, R.id.a3q, "field 'space2'", Space.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.ac2, "field 'tvMessage'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.afx, "field 'tvTitle2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.w8, "field 'negative2' and method 'onClick'");
    target.negative2 = Utils.castView(view, R.id.w8, "field 'negative2'", ShapeText.class);
    viewNegative2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xl, "field 'positive2' and method 'onClick'");
    target.positive2 = Utils.castView(view, R.id.xl, "field 'positive2'", ShapeText.class);
    viewPositive2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clOther = Utils.findRequiredViewAsType(source, R.id.gj, "field 'clOther'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessFailNewDialog target = this.target;
    // A second unbind is a usage error and throws rather than silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before its fields, so the binding no longer refers to the dialog once
    // unbind returns.
    this.target = null;

    target.ivAnimGuang = null;
    target.base = null;
    target.space = null;
    target.spaceHead = null;
    target.tvTitle = null;
    target.sv = null;
    target.civImg = null;
    target.negative = null;
    target.positive = null;
    target.ivClose = null;
    target.clSuccess = null;
    target.base2 = null;
    target.space2 = null;
    target.tvMessage = null;
    target.tvTitle2 = null;
    target.negative2 = null;
    target.positive2 = null;
    target.clOther = null;

    // Removing the listeners lets the views be released without keeping the dialog reachable
    // through its onClick.
    viewNegative.setOnClickListener(null);
    viewNegative = null;
    viewPositive.setOnClickListener(null);
    viewPositive = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewNegative2.setOnClickListener(null);
    viewNegative2 = null;
    viewPositive2.setOnClickListener(null);
    viewPositive2 = null;
  }
}
