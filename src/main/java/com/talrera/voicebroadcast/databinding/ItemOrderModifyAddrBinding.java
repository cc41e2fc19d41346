/*
 * Holds direct references to the eight child views of the item_order_modify_addr layout and its
 * ConstraintLayout root. The two inflate methods build the hierarchy and hand its root to bind.
 * bind can also wrap a view that is already inflated, for example a recycled one. bind requires
 * every id, including the Space and the plain View, to be present: a layout that drops even a
 * spacer fails with the missing-view exception.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class ItemOrderModifyAddrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as Space, so the view under this id must be a Space or a subclass; any other class
   * fails the cast in bind.
   */
  @NonNull
  public final Space base;

  @NonNull
  public final ImageView ivDefault;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAddr;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ImageView vCheck;

  private ItemOrderModifyAddrBinding(@NonNull ConstraintLayout rootView, @NonNull Space base,
      @NonNull ImageView ivDefault, @NonNull View line, @NonNull LinearLayout llAddr,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull ImageView vCheck) {
    this.rootView = rootView;
    this.base = base;
    this.ivDefault = ivDefault;
    this.line = line;
    this.llAddr = llAddr;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.vCheck = vCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderModifyAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderModifyAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_modify_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderModifyAddrBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several ids are missing, base is reported before
      // all the others.
      id = R.id.base;
      Space base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      // Because the target type is View, this lookup can fail only when the id is absent, never
      // because of the view's class.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_addr;
      LinearLayout llAddr = ViewBindings.findChildViewById(rootView, id);
      if (llAddr == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.v_check;
      ImageView vCheck = ViewBindings.findChildViewById(rootView, id);
      if (vCheck == null) {
        break missingId;
      }

      // The cast on rootView means bind accepts only a view whose root is a ConstraintLayout,
      // regardless of the child checks above.
      return new ItemOrderModifyAddrBinding((ConstraintLayout) rootView, base, ivDefault, line,
          llAddr, tvAddress, tvName, tvPhone, vCheck);
    }
    // Example: if ll_addr is missing but base, iv_default and line were found, id holds
    // R.id.ll_addr, and the message ends in :id/ll_addr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
