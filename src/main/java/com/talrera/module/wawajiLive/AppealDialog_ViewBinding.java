/*
 * Binds AppealDialog's views. The constructor looks up each required view in the inflated layout,
 * assigns it to the dialog's package-visible fields, and wires the two clickable views to
 * onViewClicked through debouncing listeners. References to those two views are kept so unbind can
 * clear their click listeners. unbind nulls every bound field and the target, and a second call
 * throws IllegalStateException.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.view.ShapeView;

public class AppealDialog_ViewBinding implements Unbinder {
  private AppealDialog target;

  private View closeView;

  private View positiveView;

  @UiThread
  public AppealDialog_ViewBinding(final AppealDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when a view is missing or has another type, so the layout must
    // contain every id bound here with a matching class.
    target.rvReason = Utils.findRequiredViewAsType(source, R.id.a6o, "field 'rvReason'", RecyclerView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.lx, "field 'etReason'", EditText.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.d3, "field 'bg'", ShapeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ar5, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hx, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.hx, "field 'close'", ImageView.class);
    closeView = view;
    // The debouncing listener ignores rapid repeated taps, so a quick double tap on the close or
    // submit view reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a1z, "field 'positive' and method 'onViewClicked'");
    target.positive = Utils.castView(view, R.id.a1z, "field 'positive'", TextView.class);
    positiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.space = Utils.findRequiredViewAsType(source, R.id.a92, "field 'space'", Space.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.ix, "field 'contentFrame'", ConstraintLayout.class);
    target.fullContent = Utils.findRequiredViewAsType(source, R.id.n_, "field 'fullContent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReason = null;
    target.etReason = null;
    target.bg = null;
    target.tvTitle = null;
    target.close = null;
    target.positive = null;
    target.space = null;
    target.contentFrame = null;
    target.fullContent = null;

    // Detaching the click listeners releases the anonymous listeners, which hold the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
    positiveView.setOnClickListener(null);
    positiveView = null;
  }
}
