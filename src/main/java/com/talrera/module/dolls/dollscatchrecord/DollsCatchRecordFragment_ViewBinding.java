/*
 * Assigns the fragment's three bound views from the inflated layout: the ViewPager at a5v, and the
 * newdoll and recommend TextViews. Each lookup fails if its view is missing or has another type.
 * unbind nulls all three.
 */
package com.talrera.module.dolls.dollscatchrecord;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class DollsCatchRecordFragment_ViewBinding implements Unbinder {
  private DollsCatchRecordFragment target;

  @UiThread
  public DollsCatchRecordFragment_ViewBinding(DollsCatchRecordFragment target, View source) {
    this.target = target;

    target.rvCatchRecord = Utils.findRequiredViewAsType(source, R.id.a5v, "field 'rvCatchRecord'", ViewPager.class);
    target.newdoll = Utils.findRequiredViewAsType(source, R.id.a0r, "field 'newdoll'", TextView.class);
    target.recommend = Utils.findRequiredViewAsType(source, R.id.a3g, "field 'recommend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DollsCatchRecordFragment target = this.target;
    // A second unbind finds target null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields are nulled, so the fragment must not touch them after unbind.
    target.rvCatchRecord = null;
    target.newdoll = null;
    target.recommend = null;
  }
}
