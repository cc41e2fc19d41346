/*
 * Connects WelfareDialog's fields marked with @BindView to the views with matching ids in the
 * inflated layout. Every lookup is required, so a missing id or a view of the wrong class throws
 * while binding, and no listeners are set. unbind sets all those fields back to null and can run
 * only once; a second call throws.
 */
package com.talrera.module.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.legacy.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class WelfareDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private WelfareDialog target;

  @UiThread
  public WelfareDialog_ViewBinding(WelfareDialog target, View source) {
    this.target = target;

    // These two fields are plain View, so the lookup returns the view without a cast.
    target.contentFrame = Utils.findRequiredView(source, R.id.ix, "field 'contentFrame'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ar5, "field 'tvTitle'", TextView.class);
    target.vContent = Utils.findRequiredView(source, R.id.ato, "field 'vContent'");
    target.space = Utils.findRequiredViewAsType(source, R.id.a92, "field 'space'", Space.class);
    // This id comes from the com.lihang library's R class rather than the app's own.
    target.message = Utils.findRequiredViewAsType(source, com.lihang.R.id.message, "field 'message'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.aqr, "field 'tvTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.ai0, "field 'tvDesc'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.agy, "field 'tvCount'", TextView.class);
    target.tvJb = Utils.findRequiredViewAsType(source, R.id.akj, "field 'tvJb'", TextView.class);
    target.ivLook = Utils.findRequiredViewAsType(source, R.id.t0, "field 'ivLook'", ImageView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.hx, "field 'close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareDialog target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFrame = null;
    target.tvTitle = null;
    target.vContent = null;
    target.space = null;
    target.message = null;
    target.tvTime = null;
    target.tvDesc = null;
    target.tvCount = null;
    target.tvJb = null;
    target.ivLook = null;
    target.close = null;
  }
}
