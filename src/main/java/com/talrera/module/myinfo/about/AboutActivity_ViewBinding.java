/*
 * Connects AboutActivity's fields and its click handler to the layout, then disconnects them. The
 * constructor looks up each required view by id and stores it in the activity. It also gives each
 * of the four clickable rows a debouncing listener that forwards to onViewClicked. unbind reverses
 * all of this and may run only once, since a second call throws.
 */
package com.talrera.module.myinfo.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null value afterwards is how a repeated unbind is detected.
   */
  private AboutActivity activity;

  /**
   * The clickable rows are kept here so that unbind can detach their listeners.
   */
  private View privacyPolicyView;
  private View userAgreementView;
  private View secondUserAgreementView;
  private View sinaHomeView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no root given, views are searched under the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity activity, View source) {
    this.activity = activity;

    activity.tvCurVersion = Utils.findRequiredViewAsType(source, R.id.ahk, "field 'tvCurVersion'", TextView.class);
    activity.ivLogo = Utils.findRequiredViewAsType(source, R.id.sz, "field 'ivLogo'", ImageView.class);
    activity.ll_company = Utils.findRequiredView(source, R.id.wt, "field 'll_company'");
    activity.ll_public = Utils.findRequiredView(source, R.id.xh, "field 'll_public'");
    // findRequiredView throws when the id is not in the tree, so a layout missing any row fails
    // here, not on a later click.
    View view;
    view = Utils.findRequiredView(source, R.id.a4z, "method 'onViewClicked'");
    privacyPolicyView = view;
    // The debouncing listener drops a second click that arrives before the first has been
    // re-enabled on the main thread, so a quick double tap opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a4m, "method 'onViewClicked'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a5a, "method 'onViewClicked'");
    secondUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a57, "method 'onViewClicked'");
    sinaHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first makes any later unbind throw instead of touching fields that
    // are already null.
    this.activity = null;

    activity.tvCurVersion = null;
    activity.ivLogo = null;
    activity.ll_company = null;
    activity.ll_public = null;

    // Detaching the listeners releases the anonymous classes, which hold the activity.
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    secondUserAgreementView.setOnClickListener(null);
    secondUserAgreementView = null;
    sinaHomeView.setOnClickListener(null);
    sinaHomeView = null;
  }
}
