/*
 * Sets AnnounceView's tvAnnounce to the view with id R.id.aem, and clears it again in unbind.
 */
package com.talrera.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class AnnounceView_ViewBinding implements Unbinder {
  private AnnounceView target;

  @UiThread
  public AnnounceView_ViewBinding(AnnounceView target) {
    this(target, target);
  }

  @UiThread
  public AnnounceView_ViewBinding(AnnounceView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or if the view is not a MarqueeText.
    target.tvAnnounce = Utils.findRequiredViewAsType(source, R.id.aem, "field 'tvAnnounce'", MarqueeText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnounceView target = this.target;
    // A second unbind fails here, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnnounce = null;
  }
}
