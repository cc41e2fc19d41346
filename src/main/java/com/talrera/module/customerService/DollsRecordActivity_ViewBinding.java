/*
 * Binds the views of a DollsRecordActivity layout into the activity's fields, sends clicks on
 * three of them to the activity's onViewClicked, and undoes all of this in unbind. The two
 * constructors differ only in the root view they search. The one-argument form uses the window's
 * decor view, so the activity's content must already be set. The three clickable views are also
 * kept in private fields so that unbind can detach their listeners. unbind may run only once.
 */
package com.talrera.module.customerService;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.R;
import com.talrera.view.ShapeText;

public class DollsRecordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value afterwards marks the bindings as cleared, which is how a
   * second unbind call is detected.
   */
  private DollsRecordActivity target;

  /**
   * Kept so unbind can remove this view's click listener after the target's titleRight field has
   * been set to null.
   */
  private View titleRightView;

  private View ivWelfareView;

  private View stWelfareView;

  @UiThread
  public DollsRecordActivity_ViewBinding(DollsRecordActivity target) {
    // The decor view covers the whole window, so every required id must already be inside the
    // activity's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DollsRecordActivity_ViewBinding(final DollsRecordActivity target, View source) {
    this.target = target;

    // Only title resolves through com.lihang.R. Every other id comes from com.valvilix.dajiale.R.
    // Each findRequired call throws if the id is missing or the view has the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.a5k, "field 'mRv'", RecyclerView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.a5_, "field 'rl_top'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.abi, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // Looked up as a plain View first because the same reference is both cast into a field and
    // given a click listener.
    view = Utils.findRequiredView(source, com.valvilix.dajiale.R.id.ad3, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, com.valvilix.dajiale.R.id.ad3, "field 'titleRight'", ShapeText.class);
    titleRightView = view;
    // ButterKnife's DebouncingOnClickListener suppresses a burst of repeated taps, so rapid double
    // taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this handler, so the activity must tell them apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.clWelfare = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.hk, "field 'clWelfare'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, com.valvilix.dajiale.R.id.v_, "field 'ivWelfare' and method 'onViewClicked'");
    target.ivWelfare = Utils.castView(view, com.valvilix.dajiale.R.id.v_, "field 'ivWelfare'", ImageView.class);
    ivWelfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no type check, unlike the fields around it.
    target.ivWelfareBg = Utils.findRequiredView(source, com.valvilix.dajiale.R.id.va, "field 'ivWelfareBg'");
    target.tvWelfare = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.as3, "field 'tvWelfare'", TextView.class);
    view = Utils.findRequiredView(source, com.valvilix.dajiale.R.id.a_y, "field 'stWelfare' and method 'onViewClicked'");
    target.stWelfare = Utils.castView(view, com.valvilix.dajiale.R.id.a_y, "field 'stWelfare'", ShapeText.class);
    stWelfareView = view;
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
    DollsRecordActivity target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding already counts as released while the remaining
    // lines run.
    this.target = null;

    target.title = null;
    target.mRv = null;
    target.rl_top = null;
    target.mSwipeRefreshLayout = null;
    target.titleRight = null;
    target.clWelfare = null;
    target.ivWelfare = null;
    target.ivWelfareBg = null;
    target.tvWelfare = null;
    target.stWelfare = null;

    // Listeners are removed through the saved views because the target's fields were just set to
    // null.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    ivWelfareView.setOnClickListener(null);
    ivWelfareView = null;
    stWelfareView.setOnClickListener(null);
    stWelfareView = null;
  }
}
