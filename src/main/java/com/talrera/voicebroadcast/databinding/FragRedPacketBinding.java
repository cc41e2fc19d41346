/*
 * Binds the views of the frag_red_packet layout to typed, final fields so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, which looks up twenty required
 * child views by id in a fixed order. The first lookup that returns null stops the search, and
 * bind throws with that id's resource name. If every view is found, bind wraps the root and the
 * views in a new instance. The fields are set once in the private constructor and never change
 * afterwards.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.FrameAnimiImage;
import com.talrera.voicebroadcast.R;

public final class FragRedPacketBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as a
   * PercentRelativeLayout rather than a plain View.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * Typed as a plain View, so any view class placed at bn_open passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View bnOpen;

  @NonNull
  public final TextView bnShowoff;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout coinFrame;

  @NonNull
  public final PercentRelativeLayout contentFrame;

  @NonNull
  public final PercentFrameLayout couponFrame;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final PercentFrameLayout qrcodeFrame;

  @NonNull
  public final PercentFrameLayout thanksFrame;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponAward;

  @NonNull
  public final TextView tvCouponRule;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvThanks;

  @NonNull
  public final TextView tvVipAward;

  /**
   * Typed as the custom FrameAnimiImage. The generic lookup casts to this type, so another view
   * class at v_animation fails with a ClassCastException instead of a null.
   */
  @NonNull
  public final FrameAnimiImage vAnimation;

  @NonNull
  public final TextView vAwardTitle;

  @NonNull
  public final PercentFrameLayout vipFrame;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it calls this only
   * after every lookup has returned non-null.
   */
  private FragRedPacketBinding(@NonNull PercentRelativeLayout rootView, @NonNull View bnOpen,
      @NonNull TextView bnShowoff, @NonNull ImageView close, @NonNull RelativeLayout coinFrame,
      @NonNull PercentRelativeLayout contentFrame, @NonNull PercentFrameLayout couponFrame,
      @NonNull ImageView ivBg, @NonNull ImageView ivQrcode, @NonNull PercentFrameLayout qrcodeFrame,
      @NonNull PercentFrameLayout thanksFrame, @NonNull TextView tvCoin,
      @NonNull TextView tvCoupon, @NonNull TextView tvCouponAward, @NonNull TextView tvCouponRule,
      @NonNull TextView tvName, @NonNull TextView tvThanks, @NonNull TextView tvVipAward,
      @NonNull FrameAnimiImage vAnimation, @NonNull TextView vAwardTitle,
      @NonNull PercentFrameLayout vipFrame) {
    this.rootView = rootView;
    this.bnOpen = bnOpen;
    this.bnShowoff = bnShowoff;
    this.close = close;
    this.coinFrame = coinFrame;
    this.contentFrame = contentFrame;
    this.couponFrame = couponFrame;
    this.ivBg = ivBg;
    this.ivQrcode = ivQrcode;
    this.qrcodeFrame = qrcodeFrame;
    this.thanksFrame = thanksFrame;
    this.tvCoin = tvCoin;
    this.tvCoupon = tvCoupon;
    this.tvCouponAward = tvCouponAward;
    this.tvCouponRule = tvCouponRule;
    this.tvName = tvName;
    this.tvThanks = tvThanks;
    this.tvVipAward = tvVipAward;
    this.vAnimation = vAnimation;
    this.vAwardTitle = vAwardTitle;
    this.vipFrame = vipFrame;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false here. The parent only informs the root's
    // layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.frag_red_packet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRedPacketBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After an early break it still names the view that
    // was not found, which the code after the block reads.
    int id;
    // Every null lookup breaks out of this labelled block, which skips the return and falls
    // through to the exception.
    missingId: {
      id = R.id.bn_open;
      // The lookup returns null when no view with the id is found under rootView. Callers see that
      // only as the exception below, never as a null field.
      View bnOpen = ViewBindings.findChildViewById(rootView, id);
      if (bnOpen == null) {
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

      id = R.id.coin_frame;
      RelativeLayout coinFrame = ViewBindings.findChildViewById(rootView, id);
      if (coinFrame == null) {
        break missingId;
      }

      id = R.id.content_frame;
      PercentRelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.coupon_frame;
      PercentFrameLayout couponFrame = ViewBindings.findChildViewById(rootView, id);
      if (couponFrame == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.qrcode_frame;
      PercentFrameLayout qrcodeFrame = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeFrame == null) {
        break missingId;
      }

      id = R.id.thanks_frame;
      PercentFrameLayout thanksFrame = ViewBindings.findChildViewById(rootView, id);
      if (thanksFrame == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_thanks;
      TextView tvThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvThanks == null) {
        break missingId;
      }

      id = R.id.tv_vip_award;
      TextView tvVipAward = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAward == null) {
        break missingId;
      }

      id = R.id.v_animation;
      FrameAnimiImage vAnimation = ViewBindings.findChildViewById(rootView, id);
      if (vAnimation == null) {
        break missingId;
      }

      id = R.id.v_award_title;
      TextView vAwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (vAwardTitle == null) {
        break missingId;
      }

      id = R.id.vip_frame;
      PercentFrameLayout vipFrame = ViewBindings.findChildViewById(rootView, id);
      if (vipFrame == null) {
        break missingId;
      }

      // rootView must really be a PercentRelativeLayout, or this cast throws a ClassCastException.
      // It is reached only after all twenty lookups succeed.
      return new FragRedPacketBinding((PercentRelativeLayout) rootView, bnOpen, bnShowoff, close,
          coinFrame, contentFrame, couponFrame, ivBg, ivQrcode, qrcodeFrame, thanksFrame, tvCoin,
          tvCoupon, tvCouponAward, tvCouponRule, tvName, tvThanks, tvVipAward, vAnimation,
          vAwardTitle, vipFrame);
    }
    // Resolves the numeric id to its resource name for the message. For example, if tv_coin is
    // absent, id still equals R.id.tv_coin at the break, so the message names that entry. Lookups
    // after it are not attempted.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a partly bound object never reaches callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
