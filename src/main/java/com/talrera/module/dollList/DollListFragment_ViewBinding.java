/*
 * Binds DollListFragment's four view fields from the given root view, each required to exist with
 * the stated type, and unbind sets them back to null once. It attaches no click listeners and has
 * only the two-argument constructor, which takes the fragment's root view.
 */
package com.talrera.module.dollList;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DollListFragment_ViewBinding implements Unbinder {
  private DollListFragment target;

  @UiThread
  public DollListFragment_ViewBinding(DollListFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.av5, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.om, "field 'indicator'", MagicIndicator.class);
    target.pastList = Utils.findRequiredViewAsType(source, R.id.a1l, "field 'pastList'", TextView.class);
    target.rewardDescription = Utils.findRequiredViewAsType(source, R.id.a47, "field 'rewardDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DollListFragment target = this.target;
    // A second call throws, and DollListFragment calls unbind only from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
    target.pastList = null;
    target.rewardDescription = null;
  }
}
