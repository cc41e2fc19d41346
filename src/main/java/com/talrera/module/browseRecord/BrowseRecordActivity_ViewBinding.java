/*
 * Connects BrowseRecordActivity to its views: finds the RecyclerView and the clean TextView by id
 * in the window's decor view, or in a given root, and stores them on the activity. Clicks on the
 * clean view reach onViewClicked through a debouncing listener. unbind clears those fields and the
 * listener and works only once.
 */
package com.talrera.module.browseRecord;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class BrowseRecordActivity_ViewBinding implements Unbinder {
  private BrowseRecordActivity target;

  private View cleanView;

  @UiThread
  public BrowseRecordActivity_ViewBinding(BrowseRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowseRecordActivity_ViewBinding(final BrowseRecordActivity target, View source) {
    this.target = target;

    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.a6q, "field 'rvRecord'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.agc, "field 'tvClean' and method 'onViewClicked'");
    target.tvClean = Utils.castView(view, R.id.agc, "field 'tvClean'", TextView.class);
    // Kept so unbind can detach the click listener after the activity's field is nulled.
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseRecordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecord = null;
    target.tvClean = null;

    cleanView.setOnClickListener(null);
    cleanView = null;
  }
}
