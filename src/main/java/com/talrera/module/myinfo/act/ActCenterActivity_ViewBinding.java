/*
 * Binds ActCenterActivity's list, swipe layout and no-network view by id, and clears them on
 * unbind. Each lookup checks the view's type and throws if the id is missing, so a layout change
 * that drops or retypes one of these views fails when the binding is created.
 */
package com.talrera.module.myinfo.act;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class ActCenterActivity_ViewBinding implements Unbinder {
  private ActCenterActivity activity;

  @UiThread
  public ActCenterActivity_ViewBinding(ActCenterActivity target) {
    // Views are searched under the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActCenterActivity_ViewBinding(ActCenterActivity target, View source) {
    activity = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.a5l, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.abj, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.no_net = Utils.findRequiredViewAsType(source, R.id.a0u, "field 'no_net'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActCenterActivity activity = this.activity;
    // unbind may run only once; a second call throws.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mRecyclerView = null;
    activity.mSwipeRefreshLayout = null;
    activity.no_net = null;
  }
}
