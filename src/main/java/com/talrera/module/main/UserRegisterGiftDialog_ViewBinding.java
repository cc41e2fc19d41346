/*
 * Binds UserRegisterGiftDialog's image field to its view and sends that view's clicks to
 * onViewClicked. unbind reverses both.
 */
package com.talrera.module.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class UserRegisterGiftDialog_ViewBinding implements Unbinder {
  private UserRegisterGiftDialog target;

  private View baseView;

  @UiThread
  public UserRegisterGiftDialog_ViewBinding(final UserRegisterGiftDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ct, "field 'base' and method 'onViewClicked'");
    target.base = Utils.castView(view, R.id.ct, "field 'base'", ImageView.class);
    baseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRegisterGiftDialog target = this.target;
    // A second unbind throws because the first one nulled target. The listener is detached through
    // the kept view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.base = null;

    baseView.setOnClickListener(null);
    baseView = null;
  }
}
