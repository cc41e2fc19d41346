/*
 * Binds the invite_award_new layout's description text, percent-based frame, two images and two
 * labels into one object. inflate adds the layout's views straight into the given parent and then
 * binds the parent itself, so getRoot returns the caller's container, not a separate layout root.
 * bind checks the six IDs in field order and throws on the first one absent, so a partly filled
 * binding is never returned.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class InviteAwardNewBinding implements ViewBinding {
  /**
   * This is whatever view bind was given; after inflate it is the parent ViewGroup the caller
   * passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView awardDesc;

  @NonNull
  public final PercentRelativeLayout inviteAwardFrame;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoupon;

  private InviteAwardNewBinding(@NonNull View rootView, @NonNull TextView awardDesc,
      @NonNull PercentRelativeLayout inviteAwardFrame, @NonNull ImageView ivCoin,
      @NonNull ImageView ivCoupon, @NonNull TextView tvCoin, @NonNull TextView tvCoupon) {
    this.rootView = rootView;
    this.awardDesc = awardDesc;
    this.inviteAwardFrame = inviteAwardFrame;
    this.ivCoin = ivCoin;
    this.ivCoupon = ivCoupon;
    this.tvCoin = tvCoin;
    this.tvCoupon = tvCoupon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteAwardNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected, with the message "parent", before anything is inflated, because
    // the new views are both attached to and searched for in parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why bind below
    // searches parent rather than the value inflate returns.
    inflater.inflate(R.layout.invite_award_new, parent);
    return bind(parent);
  }

  @NonNull
  public static InviteAwardNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.award_desc;
      TextView awardDesc = ViewBindings.findChildViewById(rootView, id);
      if (awardDesc == null) {
        break missingId;
      }

      id = R.id.invite_award_frame;
      PercentRelativeLayout inviteAwardFrame = ViewBindings.findChildViewById(rootView, id);
      if (inviteAwardFrame == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      return new InviteAwardNewBinding(rootView, awardDesc, inviteAwardFrame, ivCoin, ivCoupon,
          tvCoin, tvCoupon);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // missing tv_coin gives a message ending in "id/tv_coin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
