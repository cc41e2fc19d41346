/*
 * Binds CollectionActivity's tvRight, content and no_net fields to views under a source view and
 * routes tvRight clicks to the activity's no-argument onViewClicked. unbind clears the fields and
 * the listener, and it can run only once.
 */
package com.talrera.module.collection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  private View tvRightView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.aou, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.aou, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped here because the target method takes no arguments.
        target.onViewClicked();
      }
    });
    // content is found through com.lihang.R.id.content, while the other ids use
    // com.valvilix.dajiale.R.
    target.content = Utils.findRequiredViewAsType(source, com.lihang.R.id.content, "field 'content'", FrameLayout.class);
    target.no_net = Utils.findRequiredViewAsType(source, R.id.a0u, "field 'no_net'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.content = null;
    target.no_net = null;

    // tvRightView is kept only for this step, so the listener that captures the activity can be
    // dropped from the view.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
