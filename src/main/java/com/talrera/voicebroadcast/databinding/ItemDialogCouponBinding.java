/*
 * Binds the item_dialog_coupon layout, whose root is a LinearLayout, to its iv_radio image view
 * and tv_coupon_name text view. inflate loads the view detached, adds it to the parent when asked,
 * and passes it to bind. bind builds the instance only after both views are found and otherwise
 * throws a NullPointerException naming the missing ID.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class ItemDialogCouponBinding implements ViewBinding {
  /**
   * Typed LinearLayout so getRoot returns that type; bind casts the given view to it, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvCouponName;

  private ItemDialogCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRadio,
      @NonNull TextView tvCouponName) {
    this.root = rootView;
    this.ivRadio = ivRadio;
    this.tvCouponName = tvCouponName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false gives the root the parent's layout params while still returning the
    // root itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCouponBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // If both views are missing, the break happens at iv_radio and only that ID is reported,
      // because tv_coupon_name is never looked up.
      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      return new ItemDialogCouponBinding((LinearLayout) rootView, ivRadio, tvCouponName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
