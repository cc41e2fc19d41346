/*
 * Connects BillsFragment to its layout. The constructor finds the required RecyclerView with id
 * a3j in source and stores it in target.recycle. unbind clears that reference and the stored
 * target, so a second unbind throws.
 */
package com.talrera.module.coin.buycoin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class BillsFragment_ViewBinding implements Unbinder {
  private BillsFragment target;

  @UiThread
  public BillsFragment_ViewBinding(BillsFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.a3j, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
  }
}
