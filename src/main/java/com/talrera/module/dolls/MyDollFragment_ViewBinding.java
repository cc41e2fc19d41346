/*
 * Binds MyDollFragment's views from the inflated root and routes clicks on R.id.dr and R.id.ua to
 * its onViewClicked through debouncing listeners. The two clickable views are kept in fields so
 * that unbind can detach their listeners. unbind also nulls the fragment's bound fields and can
 * run only once, throwing if the bindings are already cleared.
 */
package com.talrera.module.dolls;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.module.main.DisplayAdsView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyDollFragment_ViewBinding implements Unbinder {
  private MyDollFragment target;

  private View bnRecordView;
  private View searchView;

  @UiThread
  public MyDollFragment_ViewBinding(final MyDollFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if a view is missing from the layout or has the wrong type, so
    // the layout must contain every id looked up here with these types.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.av5, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.om, "field 'indicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.dr, "field 'bnRecord' and method 'onViewClicked'");
    target.bnRecord = view;
    bnRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dav = Utils.findRequiredViewAsType(source, R.id.jv, "field 'dav'", DisplayAdsView.class);
    // R.id.ua has a click handler but no field on the fragment, so only this binding holds a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.ua, "method 'onViewClicked'");
    searchView = view;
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
    MyDollFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call fails at the check above.
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
    target.bnRecord = null;
    target.dav = null;

    bnRecordView.setOnClickListener(null);
    bnRecordView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
