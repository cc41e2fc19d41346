/*
 * Fills WelcomeActivity's view fields and sends clicks on two of them, the background image and
 * the jump view, to onViewClicked. References to those two views are kept here, so unbind can
 * remove their listeners after clearing the fields.
 */
package com.talrera.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.module.main.welcome.ScalableVideoView;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View viewBgView;
  private View vJumpView;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.aul, "field 'viewBg' and method 'onViewClicked'");
    target.viewBg = Utils.castView(view, R.id.aul, "field 'viewBg'", ImageView.class);
    viewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJump = Utils.findRequiredViewAsType(source, R.id.ako, "field 'tvJump'", TextView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.q8, "field 'ivBottom'", ImageView.class);
    // video must be a ScalableVideoView, and any other view class at this id throws during
    // binding.
    target.video = Utils.findRequiredViewAsType(source, R.id.auc, "field 'video'", ScalableVideoView.class);
    // tvMaintain and vJump are bound as plain View, so no cast check applies and any view type at
    // those ids is accepted.
    target.tvMaintain = Utils.findRequiredView(source, R.id.aqe, "field 'tvMaintain'");
    view = Utils.findRequiredView(source, R.id.atx, "field 'vJump' and method 'onViewClicked'");
    target.vJump = view;
    vJumpView = view;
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
    WelcomeActivity target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBg = null;
    target.tvJump = null;
    target.ivBottom = null;
    target.video = null;
    target.tvMaintain = null;
    target.vJump = null;

    // Listeners are removed through the saved references because the activity fields are already
    // null. This also releases the listeners' reference to the activity.
    viewBgView.setOnClickListener(null);
    viewBgView = null;
    vJumpView.setOnClickListener(null);
    vJumpView = null;
  }
}
