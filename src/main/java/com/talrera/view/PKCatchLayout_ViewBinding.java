/*
 * Fills PKCatchLayout's five view fields with views found by id under a source view, and clears
 * them on unbind. Every lookup is required, so a missing view or one of the wrong type throws from
 * the constructor.
 */
package com.talrera.view;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class PKCatchLayout_ViewBinding implements Unbinder {
  private PKCatchLayout target;

  @UiThread
  public PKCatchLayout_ViewBinding(PKCatchLayout target) {
    // Uses the layout itself as the source, whereas PKCatchLayout binds against its inflated root.
    this(target, target);
  }

  @UiThread
  public PKCatchLayout_ViewBinding(PKCatchLayout target, View source) {
    this.target = target;

    target.shapeView = Utils.findRequiredViewAsType(source, R.id.a88, "field 'shapeView'", ShapeView.class);
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.jn, "field 'cvAvatar'", CusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.alm, "field 'tvName'", TextView.class);
    target.space = Utils.findRequiredViewAsType(source, R.id.a92, "field 'space'", Space.class);
    target.civDoll = Utils.findRequiredViewAsType(source, R.id.fs, "field 'civDoll'", CusImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PKCatchLayout target = this.target;
    // A second unbind throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shapeView = null;
    target.cvAvatar = null;
    target.tvName = null;
    target.space = null;
    target.civDoll = null;
  }
}
