/*
 * Wires an ExchangeGoodActivity to its views with ButterKnife, filling the image, name, expiry,
 * list and commit button fields, and sends commit taps to onViewClicked. The one-argument
 * constructor searches the window's decor view, so it only finds the views once the activity's
 * layout has been set; a missing view makes the required lookup throw. unbind clears every field
 * and the commit listener and may run once.
 */
package com.talrera.module.dolls;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class ExchangeGoodActivity_ViewBinding implements Unbinder {
  private ExchangeGoodActivity target;

  private View view2;

  @UiThread
  public ExchangeGoodActivity_ViewBinding(ExchangeGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeGoodActivity_ViewBinding(ExchangeGoodActivity target, View source) {
    this.target = target;

    View view;
    target.ivDoll = Utils.findRequiredViewAsType(source, R.id.po, "field 'ivDoll'", ImageView.class);
    target.tvDoll = Utils.findRequiredViewAsType(source, R.id.ade, "field 'tvDoll'", TextView.class);
    target.tvExpire = Utils.findRequiredViewAsType(source, R.id.adu, "field 'tvExpire'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.a3m, "field 'rvList'", RecyclerView.class);
    // One lookup serves both the bnCommit field and the click handler, and castView checks that
    // the view really is a TextView.
    view = Utils.findRequiredView(source, R.id.d1, "field 'bnCommit' and method 'onViewClicked'");
    target.bnCommit = Utils.castView(view, R.id.d1, "field 'bnCommit'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is dropped because onViewClicked takes no arguments; debouncing ignores
        // a second tap while the first is being handled.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeGoodActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDoll = null;
    target.tvDoll = null;
    target.tvExpire = null;
    target.rvList = null;
    target.bnCommit = null;

    // Detaching the listener stops the button from keeping the binding and the activity reachable.
    view2.setOnClickListener(null);
    view2 = null;
  }
}
