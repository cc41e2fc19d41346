/*
 * Wires a ChangeDollsDialog to its inflated layout with ButterKnife, filling its three view fields
 * and sending clicks on the close view to onViewClicked; unbind undoes both.
 */
package com.talrera.module.dolls;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class ChangeDollsDialog_ViewBinding implements Unbinder {
  private ChangeDollsDialog target;

  private View view1;

  @UiThread
  public ChangeDollsDialog_ViewBinding(ChangeDollsDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent from the layout, and the description string
    // names the field in that error.
    target.vBg = Utils.findRequiredView(source, R.id.amz, "field 'vBg'");
    target.tvSelectDolls = Utils.findRequiredViewAsType(source, R.id.ajb, "field 'tvSelectDolls'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.a0v, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.h5, "method 'onViewClicked'");
    view1 = view;
    // The debouncing listener drops a tap that arrives while an earlier tap is still being
    // handled, so a double tap dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeDollsDialog target = this.target;
    // A null target marks the binding as already released, so a second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBg = null;
    target.tvSelectDolls = null;
    target.recycleView = null;

    // Removing the listener stops the close view from holding this binding and, through it, the
    // dialog.
    view1.setOnClickListener(null);
    view1 = null;
  }
}
