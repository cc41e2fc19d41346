/*
 * Wires OrderAddrManagementActivity's fields to views by id and connects the add-address view to
 * onViewClicked through a debouncing click listener. unbind clears the fields and that listener;
 * because target is nulled on the first call, a second call throws.
 */
package com.talrera.module.dolls.dollsorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class OrderAddrManagementActivity_ViewBinding implements Unbinder {
  private OrderAddrManagementActivity target;

  private View viewAddAddr;

  @UiThread
  public OrderAddrManagementActivity_ViewBinding(OrderAddrManagementActivity target) {
    // Searching the window's decor view finds the bound views anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAddrManagementActivity_ViewBinding(final OrderAddrManagementActivity target,
      View source) {
    this.target = target;

    target.rvAddr = Utils.findRequiredViewAsType(source, R.id.a5n, "field 'rvAddr'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.x1, "field 'llEmpty'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.aeb, "field 'tvAddAddr' and method 'onViewClicked'");
    target.tvAddAddr = Utils.castView(view, R.id.aeb, "field 'tvAddAddr'", TextView.class);
    // Kept so that unbind can remove the click listener from the same view.
    viewAddAddr = view;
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
    OrderAddrManagementActivity target = this.target;
    // Fails fast on a repeated unbind rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddr = null;
    target.llEmpty = null;
    target.tvAddAddr = null;

    viewAddAddr.setOnClickListener(null);
    viewAddAddr = null;
  }
}
