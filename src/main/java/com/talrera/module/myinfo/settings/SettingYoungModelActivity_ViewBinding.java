/*
 * Binds SettingYoungModelActivity's icon, two text views and ShapeText button to their layout ids
 * and nulls them when unbound.
 */
package com.talrera.module.myinfo.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.view.ShapeText;

public class SettingYoungModelActivity_ViewBinding implements Unbinder {
  private SettingYoungModelActivity target;

  @UiThread
  public SettingYoungModelActivity_ViewBinding(SettingYoungModelActivity target) {
    // Uses the window decor view as the lookup root, which finds the views only once the
    // activity's content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingYoungModelActivity_ViewBinding(SettingYoungModelActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched type makes findRequiredViewAsType throw, and the error message
    // names the field.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.sc, "field 'ivIcon'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.ae0, "field 'tv1'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.ai0, "field 'tvDesc'", TextView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.amg, "field 'tvOpen'", ShapeText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingYoungModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the already-cleared check.
    this.target = null;

    target.ivIcon = null;
    target.tv1 = null;
    target.tvDesc = null;
    target.tvOpen = null;
  }
}
