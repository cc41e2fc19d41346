/*
 * Wraps the item_reward_content layout: a ConstraintLayout root with an image, five text views and
 * two plain views, each held in a final field. Both inflate methods go through bind, which finds
 * all eight children by id in a fixed order and passes them to the private constructor. The fields
 * cannot change once the holder is built. A missing child stops binding with a
 * NullPointerException that names that child's resource id.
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

public final class ItemRewardContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvGoUse;

  @NonNull
  public final TextView tvJinbi;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ItemRewardContentBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBg,
      @NonNull TextView tvAmount, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvGoUse, @NonNull TextView tvJinbi, @NonNull View view1,
      @NonNull View view2) {
    this.root = root;
    this.ivBg = ivBg;
    this.tvAmount = tvAmount;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvGoUse = tvGoUse;
    this.tvJinbi = tvJinbi;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRewardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the new root. Adding the root
    // to the parent is left to the following check, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_reward_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so on break id names the failing view. For
    // example, with iv_bg found and tv_amount absent, id is R.id.tv_amount and the message names
    // that resource. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_go_use;
      TextView tvGoUse = ViewBindings.findChildViewById(rootView, id);
      if (tvGoUse == null) {
        break missingId;
      }

      id = R.id.tv_jinbi;
      TextView tvJinbi = ViewBindings.findChildViewById(rootView, id);
      if (tvJinbi == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new ItemRewardContentBinding((ConstraintLayout) rootView, ivBg, tvAmount, tvDesc1,
          tvDesc2, tvGoUse, tvJinbi, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
