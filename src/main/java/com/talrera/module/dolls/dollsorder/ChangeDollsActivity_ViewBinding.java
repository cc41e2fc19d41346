/*
 * Connects ChangeDollsActivity's list and send views by id, and forwards clicks on the send view
 * to onViewClicked. unbind clears those fields and detaches the listener; it may run only once per
 * binding.
 */
package com.talrera.module.dolls.dollsorder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class ChangeDollsActivity_ViewBinding implements Unbinder {
  private ChangeDollsActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View viewSend;

  @UiThread
  public ChangeDollsActivity_ViewBinding(ChangeDollsActivity target) {
    // Looks views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeDollsActivity_ViewBinding(final ChangeDollsActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.a2u, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.aje, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.aje, "field 'tvSend'", TextView.class);
    viewSend = view;
    // The debouncing listener drops a click that comes right after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ChangeDollsActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvSend = null;

    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
