/*
 * Binds the activity's view fields by resource id from a source view and routes clicks on the
 * convert button to onViewClicked. The required-view lookups fail at bind time if a view is
 * missing or has the wrong type. unbind nulls every bound field and removes the click listener. It
 * can run only once per binding.
 */
package com.talrera.module.shop;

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
import com.talrera.view.ShapeText;

public class ConvertCreaditActivity_ViewBinding implements Unbinder {
  private ConvertCreaditActivity target;

  private View clickTarget;

  @UiThread
  public ConvertCreaditActivity_ViewBinding(ConvertCreaditActivity target) {
    // Uses the window's decor view as the source, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvertCreaditActivity_ViewBinding(final ConvertCreaditActivity target, View source) {
    this.target = target;

    target.rvCredit = Utils.findRequiredViewAsType(source, R.id.a61, "field 'rvCredit'", RecyclerView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.ahe, "field 'tvCredit'", TextView.class);
    target.vFrame = Utils.findRequiredView(source, R.id.att, "field 'vFrame'");
    View view;
    // The same view is both the tvConvert field and the click target, and is kept in clickTarget
    // so that unbind can detach its listener.
    target.tvConvert = Utils.castView(view = Utils.findRequiredView(source, R.id.agt, "field 'tvConvert' and method 'onViewClicked'"), R.id.agt, "field 'tvConvert'", TextView.class);
    clickTarget = view;
    // The debouncing listener drops rapid repeat taps, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWelfare = Utils.findRequiredViewAsType(source, R.id.as3, "field 'tvWelfare'", TextView.class);
    target.clWelfare = Utils.findRequiredViewAsType(source, R.id.hk, "field 'clWelfare'", ConstraintLayout.class);
    target.ivWelfare = Utils.findRequiredViewAsType(source, R.id.v_, "field 'ivWelfare'", ImageView.class);
    target.ivWelfareBg = Utils.findRequiredView(source, R.id.va, "field 'ivWelfareBg'");
    target.stWelfare = Utils.findRequiredViewAsType(source, R.id.a_y, "field 'stWelfare'", ShapeText.class);
    target.space = Utils.findRequiredView(source, R.id.a92, "field 'space'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.aik, "field 'tvEmpty'", TextView.class);
    target.tvCatchTips = Utils.findRequiredViewAsType(source, R.id.ag1, "field 'tvCatchTips'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.ar4, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvertCreaditActivity target = this.target;
    // target is cleared below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCredit = null;
    target.tvCredit = null;
    target.vFrame = null;
    target.tvConvert = null;
    target.tvWelfare = null;
    target.clWelfare = null;
    target.ivWelfare = null;
    target.ivWelfareBg = null;
    target.stWelfare = null;
    target.space = null;
    target.tvEmpty = null;
    target.tvCatchTips = null;
    target.tvTips = null;

    // Removing the listener stops the button from holding a reference back to the activity after
    // unbinding.
    clickTarget.setOnClickListener(null);
    clickTarget = null;
  }
}
