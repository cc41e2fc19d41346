/*
 * Binds RegressRewardDialog's fields to views in an inflated layout through ButterKnife. The
 * constructor looks up each view by id, casts it, and writes it into the matching field on the
 * dialog. The three clickable views also get listeners that forward to onViewClicked, and they are
 * kept here so the listeners can be removed later. unbind() nulls every field, removes those
 * listeners and marks the binding as cleared.
 */
package com.talrera.module.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class RegressRewardDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), and that null is how a repeated unbind is detected.
   */
  private RegressRewardDialog target;

  /**
   * Kept only so unbind() can remove this view's click listener.
   */
  private View viewReceive;

  private View viewClose;

  private View viewClose2;

  @UiThread
  public RegressRewardDialog_ViewBinding(final RegressRewardDialog target, View source) {
    this.target = target;

    // Reused for each of the three clickable views: it is found with findRequiredView, then cast
    // into its field.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or has the wrong type, naming
    // the field in the message.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.og, "field 'ivBg'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.ak2, "field 'tvText'", TextView.class);
    target.rvReward = Utils.findRequiredViewAsType(source, R.id.a3w, "field 'rvReward'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ai3, "field 'tvReceive' and method 'onViewClicked'");
    target.tvReceive = Utils.castView(view, R.id.ai3, "field 'tvReceive'", TextView.class);
    viewReceive = view;
    // A debouncing listener ignores a click that comes before the previous one has reset, so a
    // double tap on receive sends one claim.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both close views route to the same handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.p5, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.p5, "field 'ivClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.consContent = Utils.findRequiredViewAsType(source, R.id.he, "field 'consContent'", ConstraintLayout.class);
    target.ivBg2 = Utils.findRequiredViewAsType(source, R.id.oh, "field 'ivBg2'", ImageView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.ak3, "field 'tvText2'", TextView.class);
    target.rvReward2 = Utils.findRequiredViewAsType(source, R.id.a3x, "field 'rvReward2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.p7, "field 'ivClose2' and method 'onViewClicked'");
    target.ivClose2 = Utils.castView(view, R.id.p7, "field 'ivClose2'", ImageView.class);
    viewClose2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.consResult = Utils.findRequiredViewAsType(source, R.id.hk, "field 'consResult'", ConstraintLayout.class);
    target.tv_title_1 = Utils.findRequiredViewAsType(source, R.id.akl, "field 'tv_title_1'", TextView.class);
    target.tv_title_2 = Utils.findRequiredViewAsType(source, R.id.akm, "field 'tv_title_2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    RegressRewardDialog target = this.target;
    // A second unbind() throws instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvText = null;
    target.rvReward = null;
    target.tvReceive = null;
    target.ivClose = null;
    target.consContent = null;
    target.ivBg2 = null;
    target.tvText2 = null;
    target.rvReward2 = null;
    target.ivClose2 = null;
    target.consResult = null;
    target.tv_title_1 = null;
    target.tv_title_2 = null;

    // Removing the listeners stops the views from holding the dialog through their forwarding
    // callbacks.
    viewReceive.setOnClickListener(null);
    viewReceive = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewClose2.setOnClickListener(null);
    viewClose2 = null;
  }
}
