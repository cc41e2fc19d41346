/*
 * Fills HomeActivity's view fields from a view tree and clears them again. The one-argument
 * constructor uses the window's decor view as the search root and passes it to the two-argument
 * constructor. That constructor looks up each required view by id and class and writes it into the
 * matching activity field. It also keeps the activity so that unbind can later set every one of
 * those fields back to null. Unbind works once; a second call throws IllegalStateException.
 */
package com.talrera.module.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lihang.R;
import com.talrera.view.FragmentTabHost;
import com.talrera.view.WelfareView;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, and that null is how a repeated unbind is
   * detected.
   */
  private HomeActivity activity;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // The decor view is the root of the whole window, so every id below must already be in the
    // activity's inflated content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    // The target is stored first; if any lookup below throws, the constructor fails and no binder
    // exists to unbind.
    this.activity = target;

    // Each lookup throws if the id is absent from the source tree or the view is not of the given
    // class. The quoted field name goes into that error. contentPanel and time use com.lihang.R
    // ids; the rest use com.valvilix.dajiale.R.
    target.contentPanel = Utils.findRequiredViewAsType(source, R.id.contentPanel, "field 'contentPanel'", FrameLayout.class);
    target.tabhost = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.abn, "field 'tabhost'", FragmentTabHost.class);
    target.welfareview = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.aw0, "field 'welfareview'", WelfareView.class);
    // The four numbered icon groups are bound separately, and each number's animation view, label
    // and layout are matched only by the id on its own line.
    target.lottieIcon1 = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.yf, "field 'lottieIcon1'", LottieAnimationView.class);
    target.tvIcon1 = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.ak8, "field 'tvIcon1'", TextView.class);
    target.lottieIcon2 = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.yg, "field 'lottieIcon2'", LottieAnimationView.class);
    target.tvIcon2 = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.ak9, "field 'tvIcon2'", TextView.class);
    target.lottieIcon3 = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.yh, "field 'lottieIcon3'", LottieAnimationView.class);
    target.tvIcon3 = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.ak_, "field 'tvIcon3'", TextView.class);
    target.lottieIcon4 = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.yi, "field 'lottieIcon4'", LottieAnimationView.class);
    target.tvIcon4 = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.aka, "field 'tvIcon4'", TextView.class);
    target.clIcon1 = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.gw, "field 'clIcon1'", ConstraintLayout.class);
    target.clIcon2 = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.gx, "field 'clIcon2'", ConstraintLayout.class);
    target.clIcon3 = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.gy, "field 'clIcon3'", ConstraintLayout.class);
    target.clIcon4 = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.gz, "field 'clIcon4'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.og, "field 'img'", ImageView.class);
    target.vClose = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.atn, "field 'vClose'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.agy, "field 'tvCount'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.h9, "field 'clRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and then cleared before the views are released, so any later
    // call finds null and throws.
    HomeActivity target = this.activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // The binding sets each of these views and this releases each one, so the activity holds no
    // view after unbinding and code that reads these fields afterward gets null.
    target.contentPanel = null;
    target.tabhost = null;
    target.welfareview = null;
    target.lottieIcon1 = null;
    target.tvIcon1 = null;
    target.lottieIcon2 = null;
    target.tvIcon2 = null;
    target.lottieIcon3 = null;
    target.tvIcon3 = null;
    target.lottieIcon4 = null;
    target.tvIcon4 = null;
    target.clIcon1 = null;
    target.clIcon2 = null;
    target.clIcon3 = null;
    target.clIcon4 = null;
    target.img = null;
    target.vClose = null;
    target.time = null;
    target.tvCount = null;
    target.clRoot = null;
  }
}
