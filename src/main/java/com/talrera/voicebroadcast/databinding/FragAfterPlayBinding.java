/*
 * Binds the frag_after_play layout, whose root is a PercentRelativeLayout, to fields for seven
 * views found under it, among them a second PercentRelativeLayout under content_frame. inflate
 * produces the tree and calls bind, which resolves anchor, bn_showoff, close, content_frame,
 * tv_coupon_award, tv_coupon_rule and tv_dead_time in that order. A failed lookup ends in a
 * NullPointerException naming the id, so callers get either a complete binding or none.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class FragAfterPlayBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final Space anchor;

  @NonNull
  public final TextView bnShowoff;

  @NonNull
  public final ImageView close;

  /**
   * Found by its own lookup rather than taken from the root, so a layout without content_frame
   * makes bind throw.
   */
  @NonNull
  public final PercentRelativeLayout contentFrame;

  @NonNull
  public final TextView tvCouponAward;

  @NonNull
  public final TextView tvCouponRule;

  @NonNull
  public final TextView tvDeadTime;

  private FragAfterPlayBinding(@NonNull PercentRelativeLayout rootView, @NonNull Space anchor,
      @NonNull TextView bnShowoff, @NonNull ImageView close,
      @NonNull PercentRelativeLayout contentFrame, @NonNull TextView tvCouponAward,
      @NonNull TextView tvCouponRule, @NonNull TextView tvDeadTime) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.bnShowoff = bnShowoff;
    this.close = close;
    this.contentFrame = contentFrame;
    this.tvCouponAward = tvCouponAward;
    this.tvCouponRule = tvCouponRule;
    this.tvDeadTime = tvDeadTime;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAfterPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAfterPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_after_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAfterPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anchor;
      // anchor uses android.widget.Space, so the view under this id must be that class or a
      // subclass, or the assignment throws ClassCastException.
      Space anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.bn_showoff;
      TextView bnShowoff = ViewBindings.findChildViewById(rootView, id);
      if (bnShowoff == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_frame;
      PercentRelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.tv_coupon_award;
      TextView tvCouponAward = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAward == null) {
        break missingId;
      }

      id = R.id.tv_coupon_rule;
      TextView tvCouponRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRule == null) {
        break missingId;
      }

      id = R.id.tv_dead_time;
      TextView tvDeadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadTime == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups broke out, so each argument is non-null.
      return new FragAfterPlayBinding((PercentRelativeLayout) rootView, anchor, bnShowoff, close,
          contentFrame, tvCouponAward, tvCouponRule, tvDeadTime);
    }
    // Example: if tv_coupon_rule is absent, id was last set to R.id.tv_coupon_rule and the message
    // ends in that id's package:id/tv_coupon_rule name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
