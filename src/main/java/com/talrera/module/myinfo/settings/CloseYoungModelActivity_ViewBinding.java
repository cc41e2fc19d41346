/*
 * Binds the four view fields of CloseYoungModelActivity to their layout ids and nulls them on
 * unbind.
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
import com.talrera.view.TitleBar;

public class CloseYoungModelActivity_ViewBinding implements Unbinder {
  private CloseYoungModelActivity target;

  @UiThread
  public CloseYoungModelActivity_ViewBinding(CloseYoungModelActivity target) {
    // With no source view given, lookups search the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloseYoungModelActivity_ViewBinding(CloseYoungModelActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // contain all four views.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.acx, "field 'titleBar'", TitleBar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.sc, "field 'ivIcon'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.ae0, "field 'tv1'", TextView.class);
    target.tv_close = Utils.findRequiredViewAsType(source, R.id.agd, "field 'tv_close'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseYoungModelActivity target = this.target;
    // Binding can be undone only once; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivIcon = null;
    target.tv1 = null;
    target.tv_close = null;
  }
}
