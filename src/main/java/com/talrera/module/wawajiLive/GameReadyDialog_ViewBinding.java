/*
 * Attaches a debounced click listener to the dialog's close button that calls
 * GameReadyDialog.onClick, and detaches it on unbind. There is only a two-argument constructor,
 * because a fragment passes in the view it inflated as the source.
 */
package com.talrera.module.wawajiLive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class GameReadyDialog_ViewBinding implements Unbinder {
  private GameReadyDialog target;

  private View clickView;

  @UiThread
  public GameReadyDialog_ViewBinding(final GameReadyDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.a2n, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
