/*
 * Finds WaitSelectionActivity's recycler view and refresh layout by id, assigns them to its
 * fields, and sets those fields back to null on unbind.
 */
package com.talrera.module.wawajiLive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class WaitSelectionActivity_ViewBinding implements Unbinder {
  private WaitSelectionActivity target;

  @UiThread
  public WaitSelectionActivity_ViewBinding(WaitSelectionActivity target) {
    // Searches the window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitSelectionActivity_ViewBinding(WaitSelectionActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.a0y, "field 'recyclerview'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.a12, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitSelectionActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refresh = null;
  }
}
