/*
 * Connects a VipActivity to its views and click handler under a root view, and later disconnects
 * them. The constructor looks up six required views by id and stores each in the matching activity
 * field. It then attaches a debounced click listener to a seventh view, which forwards the clicked
 * view to the activity's onClick. unbind nulls those fields and removes the listener. A second
 * call to unbind is rejected.
 */
package com.talrera.module.vip;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.view.TitleBar;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  private View clickView;

  @UiThread
  public VipActivity_ViewBinding(VipActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.a_5, "field 'mTitleBar'", TitleBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.a2u, "field 'mRv'", RecyclerView.class);
    target.mTvRmb = Utils.findRequiredViewAsType(source, R.id.ain, "field 'mTvRmb'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.adq, "field 'mTvEndTime'", TextView.class);
    target.mTvOldPrice = Utils.findRequiredViewAsType(source, R.id.agx, "field 'mTvOldPrice'", TextView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.a2k, "field 'mRlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.v0, "method 'onClick'");
    // The view is kept so unbind can remove its listener without looking it up again.
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipActivity target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRv = null;
    target.mTvRmb = null;
    target.mTvEndTime = null;
    target.mTvOldPrice = null;
    target.mRlTop = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
