/*
 * Performs ButterKnife's view binding for OrderGrabFragment. The constructor finds the
 * MagicIndicator and the ViewPager by id in the inflated view and stores them in the fragment's
 * fields, and unbind nulls them again.
 */
package com.talrera.module.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderGrabFragment_ViewBinding implements Unbinder {
  private OrderGrabFragment target;

  @UiThread
  public OrderGrabFragment_ViewBinding(OrderGrabFragment target, View source) {
    this.target = target;

    target.indyStatus = Utils.findRequiredViewAsType(source, R.id.om, "field 'indyStatus'",
        MagicIndicator.class);
    target.orderPager = Utils.findRequiredViewAsType(source, R.id.av5, "field 'orderPager'",
        ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGrabFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indyStatus = null;
    target.orderPager = null;
  }
}
