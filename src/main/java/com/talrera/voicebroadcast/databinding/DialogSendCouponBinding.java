/*
 * Builds a typed handle over the dialog_send_coupon layout, holding its ConstraintLayout root and
 * ten child views as final fields. Both inflate overloads create the view tree and hand it to
 * bind, which resolves each child by id and only then calls the private constructor, so an
 * instance never exists with a missing view. Callers read the public fields to fill in or wire up
 * the dialog, and pass getRoot to whatever hosts it.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogSendCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftText;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvShopName;

  /**
   * Reached only from bind after all ten lookups have returned non-null views, so every field is
   * set exactly once and none is null.
   */
  private DialogSendCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose, @NonNull TextView tvAmount,
      @NonNull TextView tvCouponType, @NonNull TextView tvDate, @NonNull TextView tvGift,
      @NonNull TextView tvGiftText, @NonNull TextView tvReceive, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvAmount = tvAmount;
    this.tvCouponType = tvCouponType;
    this.tvDate = tvDate;
    this.tvGift = tvGift;
    this.tvGiftText = tvGiftText;
    this.tvReceive = tvReceive;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout root gets no layout params from a container; this suits a
    // dialog that sets the returned root as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root rather than the
    // parent, which bind needs, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_send_coupon, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first absent view; if tv_date and tv_gift were
    // both missing, the error would name only tv_date.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_text;
      TextView tvGiftText = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftText == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view given to bind is not a
      // ConstraintLayout, even when every child was found.
      return new DialogSendCouponBinding((ConstraintLayout) rootView, bg, ivAvatar, ivClose,
          tvAmount, tvCouponType, tvDate, tvGift, tvGiftText, tvReceive, tvShopName);
    }
    // Only a break reaches here, so id still holds the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
