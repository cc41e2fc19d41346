/*
 * Binds the item_shangchi layout: a ConstraintLayout root holding two CusImageViews, an ImageView,
 * a ComposeTextView and two TextViews. inflate creates the view tree and calls bind. bind resolves
 * the six children by id in declaration order and passes them with the root to the private
 * constructor. Binding either yields a holder with every field non-null or throws.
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

import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;
import com.talrera.voicebroadcast.R;

public final class ItemShangchiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CusImageView ivIcon;

  @NonNull
  public final ImageView ivSBg;

  @NonNull
  public final CusImageView ivSoldOut;

  @NonNull
  public final ComposeTextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemShangchiBinding(@NonNull ConstraintLayout root, @NonNull CusImageView ivIcon,
      @NonNull ImageView ivSBg, @NonNull CusImageView ivSoldOut, @NonNull ComposeTextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.ivSBg = ivSBg;
    this.ivSoldOut = ivSoldOut;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemShangchiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShangchiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, and parent only shapes layout params. The
    // view is added below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shangchi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShangchiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup so that a break leaves the failing id behind. For
    // example, if iv_icon, iv_s_bg and iv_sold_out resolve but tv_desc does not, the exception
    // names tv_desc.
    missingId: {
      id = R.id.iv_icon;
      CusImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_s_bg;
      ImageView ivSBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSBg == null) {
        break missingId;
      }

      id = R.id.iv_sold_out;
      CusImageView ivSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // The found view must be a ComposeTextView. A view of another class under tv_desc raises
      // ClassCastException here rather than the missing-view error.
      ComposeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemShangchiBinding((ConstraintLayout) rootView, ivIcon, ivSBg, ivSoldOut, tvDesc,
          tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
