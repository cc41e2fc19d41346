/*
 * Looks up OrderModifyAddrDialog's views in the inflated layout and routes clicks on the confirm,
 * cancel and add-address views to onViewClicked(View). The clicked view is passed along so that
 * its id picks the branch. Each listener is a DebouncingOnClickListener. unbind nulls every bound
 * field and detaches the three listeners; target is cleared first, so a second call throws.
 */
package com.talrera.module.dolls.dollsorder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.view.ShapeView;

public class OrderModifyAddrDialog_ViewBinding implements Unbinder {
  private OrderModifyAddrDialog target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View viewConfirm;

  private View viewCancel;

  private View viewAddAddr;

  @UiThread
  public OrderModifyAddrDialog_ViewBinding(final OrderModifyAddrDialog target, View source) {
    this.target = target;

    target.viewBg = Utils.findRequiredViewAsType(source, R.id.aul, "field 'viewBg'", ShapeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ar5, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ago, "field 'tv_confirm' and method 'onViewClicked'");
    target.tv_confirm = Utils.castView(view, R.id.ago, "field 'tv_confirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, whose id onViewClicked switches on.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.afp, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.afp, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list has no click method bound, so it is only found and cast.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.a3n, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.aeb, "field 'tvAddAddr' and method 'onViewClicked'");
    target.tvAddAddr = Utils.castView(view, R.id.aeb, "field 'tvAddAddr'", TextView.class);
    viewAddAddr = view;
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
    OrderModifyAddrDialog target = this.target;
    // Fails fast on a repeated unbind because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBg = null;
    target.tvTitle = null;
    target.tv_confirm = null;
    target.tvCancel = null;
    target.recyclerView = null;
    target.tvAddAddr = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewAddAddr.setOnClickListener(null);
    viewAddAddr = null;
  }
}
