/*
 * Looks up the QR image view by id when the binding is created and clears that reference on
 * unbind. Calling unbind twice throws.
 */
package com.talrera.module.myinfo.about;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class WXPublicNumActivity_ViewBinding implements Unbinder {
  private WXPublicNumActivity activity;

  @UiThread
  public WXPublicNumActivity_ViewBinding(WXPublicNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXPublicNumActivity_ViewBinding(WXPublicNumActivity target, View source) {
    activity = target;

    // The lookup throws if the id is absent or if the view found there is not an ImageView.
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.u0, "field 'mIvQrcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WXPublicNumActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mIvQrcode = null;
  }
}
