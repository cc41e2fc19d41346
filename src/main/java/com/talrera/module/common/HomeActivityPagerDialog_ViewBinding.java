/*
 * Connects the dialog's bound fields to views found by id in the inflated layout, and routes
 * close-button clicks to onViewClicked; unbind reverses both. Each lookup throws if the view is
 * missing or has the wrong type.
 */
package com.talrera.module.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.lancewu.graceviewpager.GraceViewPager;

public class HomeActivityPagerDialog_ViewBinding implements Unbinder {
  private HomeActivityPagerDialog target;

  /**
   * Kept so that unbind can remove the click listener set here.
   */
  private View closeView;

  @UiThread
  public HomeActivityPagerDialog_ViewBinding(final HomeActivityPagerDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.qm, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.qm, "field 'ivClose'", ImageView.class);
    closeView = view;
    // The debouncing listener filters rapid repeat taps, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.av5, "field 'mViewPager'", GraceViewPager.class);
    target.llGuideGroup = Utils.findRequiredViewAsType(source, R.id.x2, "field 'llGuideGroup'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.wn, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivityPagerDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.mViewPager = null;
    target.llGuideGroup = null;
    target.ll_bottom = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
