/*
 * Binds the activity_vip layout: a LinearLayout root plus seven id-bearing views, among them a
 * TitleBar and a RecyclerView. Either inflate overload inflates the layout and hands it to bind,
 * which looks up the ids in field order and builds the instance only when all seven are found. A
 * missing id ends the search at once with a NullPointerException that names it, so a successful
 * bind guarantees that every public field is non-null.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.TitleBar;
import com.talrera.voicebroadcast.R;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast that bind applies to the view it is
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llPayVip;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvRmb;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout llPayVip,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rv, @NonNull TitleBar titleBar,
      @NonNull TextView tvEndTime, @NonNull TextView tvOldPrice, @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.llPayVip = llPayVip;
    this.rlTop = rlTop;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvOldPrice = tvOldPrice;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root is inflated detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call; the optional addView below does it instead and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, leaving id set
    // to the lookup that came back null.
    missingId: {
      id = R.id.ll_pay_vip;
      RelativeLayout llPayVip = ViewBindings.findChildViewById(rootView, id);
      if (llPayVip == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityVipBinding((LinearLayout) rootView, llPayVip, rlTop, rv, titleBar,
          tvEndTime, tvOldPrice, tvRmb);
    }
    // For example, if tv_old_price is missing, ll_pay_vip through tv_end_time are found first,
    // tv_rmb is never looked up, and the message ends in id/tv_old_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
