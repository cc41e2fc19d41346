/*
 * Binds one row of the ac_change_goods_item layout: a small image view, a CusImageView, two text
 * views and a plain View. bind looks up these five children by id and takes the row container from
 * the root itself. It builds the binding only when every lookup succeeded.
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

import com.talrera.view.CusImageView;
import com.talrera.voicebroadcast.R;

public final class AcChangeGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbDoll;

  /**
   * Same object as rootView. The row container is the layout root, so it needs no separate lookup.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final CusImageView ivWawa;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvExtra;

  /**
   * Held as a plain View, so any view class under v_line satisfies the binding.
   */
  @NonNull
  public final View vLine;

  private AcChangeGoodsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbDoll,
      @NonNull ConstraintLayout clItem, @NonNull CusImageView ivWawa,
      @NonNull TextView tvDollName, @NonNull TextView tvExtra, @NonNull View vLine) {
    this.rootView = rootView;
    this.cbDoll = cbDoll;
    this.clItem = clItem;
    this.ivWawa = ivWawa;
    this.tvDollName = tvDollName;
    this.tvExtra = tvExtra;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChangeGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcChangeGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_change_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcChangeGoodsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_doll;
      ImageView cbDoll = ViewBindings.findChildViewById(rootView, id);
      if (cbDoll == null) {
        break missingId;
      }

      // No null check is needed because the root was passed in non-null. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout, and it runs before the remaining
      // lookups.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_wawa;
      CusImageView ivWawa = ViewBindings.findChildViewById(rootView, id);
      if (ivWawa == null) {
        break missingId;
      }

      id = R.id.tv_doll_name;
      TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      // Last of the five lookups. Reaching the constructor means all five children were found.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // clItem and the cast rootView refer to the same view, so getRoot and clItem return one
      // object.
      return new AcChangeGoodsItemBinding((ConstraintLayout) rootView, cbDoll, clItem, ivWawa,
          tvDollName, tvExtra, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
