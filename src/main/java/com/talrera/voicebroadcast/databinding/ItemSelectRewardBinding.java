/*
 * Binds the item_select_reward layout, a ConstraintLayout root with a ShapeableImageView, two
 * ImageViews, two TextViews and a ShapeView. bind finds the six children by id, returns them in a
 * holder whose fields never change, and throws if one is absent. Both inflate methods end in bind.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class ItemSelectRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeView viewBg;

  private ItemSelectRewardBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView ivIcon, @NonNull ImageView ivMark, @NonNull ImageView ivSelect,
      @NonNull TextView tvDollName, @NonNull TextView tvPrice, @NonNull ShapeView viewBg) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.ivMark = ivMark;
    this.ivSelect = ivSelect;
    this.tvDollName = tvDollName;
    this.tvPrice = tvPrice;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSelectRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and parent only supplies layout params. The addView
    // below runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go in the order iv_icon, iv_mark, iv_select, tv_doll_name, tv_price, view_bg. If
    // iv_icon and iv_mark are present and iv_select is missing, the block breaks with id equal to
    // R.id.iv_select. getResourceName then turns it into the package-qualified name shown in the
    // message.
    missingId: {
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_doll_name;
      TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // The view under view_bg must be a ShapeView. A view of another class fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      ShapeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ItemSelectRewardBinding((ConstraintLayout) rootView, ivIcon, ivMark, ivSelect,
          tvDollName, tvPrice, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
