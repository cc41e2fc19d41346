/*
 * Finds the MagicIndicator and the ViewPager by id in the activity's decor view, or in a given
 * root, and assigns them to BillsActivity's fields. unbind nulls both fields and throws if it is
 * called a second time.
 */
package com.talrera.module.coin.buycoin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BillsActivity_ViewBinding implements Unbinder {
  private BillsActivity target;

  @UiThread
  public BillsActivity_ViewBinding(BillsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillsActivity_ViewBinding(BillsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or has another type; the quoted text
    // names the field in that failure.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.om, "field 'indicator'", MagicIndicator.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.avp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillsActivity target = this.target;
    // The cleared target marks the bindings as released, so a repeat call cannot pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.vp = null;
  }
}
