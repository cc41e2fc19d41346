/*
 * Performs ButterKnife's view binding for OrderFragment2. The constructor finds the indicator,
 * toolbar, pager and after-sale TextView by id in the inflated view and assigns them to the
 * fragment's fields; the lookup fails if a view is missing or has the wrong type. unbind nulls
 * those fields and drops the fragment reference, so the detached views are no longer held.
 */
package com.talrera.module.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.view.AutoToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderFragment2_ViewBinding implements Unbinder {
  private OrderFragment2 target;

  @UiThread
  public OrderFragment2_ViewBinding(OrderFragment2 target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.or, "field 'mIndicator'",
        MagicIndicator.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.ad9, "field 'toolbar'",
        AutoToolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.a1e, "field 'mViewPager'",
        ViewPager.class);
    target.tv_after_sale = Utils.findRequiredViewAsType(source, R.id.aee, "field 'tv_after_sale'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment2 target = this.target;
    // Only one unbind is allowed. OrderFragment2 clears its unbinder after the first call so that
    // it does not reach this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.toolbar = null;
    target.mViewPager = null;
    target.tv_after_sale = null;
  }
}
