/*
 * Binds the item_main_welfare_list layout: a nested ConstraintLayout bubble, two images and two
 * text views, under a ConstraintLayout root. inflate builds the tree and hands the root to bind.
 * bind finds all five children by id in order. It returns a final holder with all of them or
 * throws for the first one missing.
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

public final class ItemMainWelfareListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A container nested inside the root, held separately from rootView, so callers can show or hide
   * the bubble group as one view.
   */
  @NonNull
  public final ConstraintLayout clBubble;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final CusImageView ivIcon;

  @NonNull
  public final TextView tvBubbleText;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind builds instances, after all five children have been found.
   */
  private ItemMainWelfareListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBubble, @NonNull ImageView ivBubble,
      @NonNull CusImageView ivIcon, @NonNull TextView tvBubbleText, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clBubble = clBubble;
    this.ivBubble = ivBubble;
    this.ivIcon = ivIcon;
    this.tvBubbleText = tvBubbleText;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainWelfareListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainWelfareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachment happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_main_welfare_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainWelfareListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // cl_bubble is looked up first, so a missing bubble is reported before any of the views that
      // follow it.
      id = R.id.cl_bubble;
      ConstraintLayout clBubble = ViewBindings.findChildViewById(rootView, id);
      if (clBubble == null) {
        break missingId;
      }

      id = R.id.iv_bubble;
      ImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CusImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_bubble_text;
      TextView tvBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMainWelfareListBinding((ConstraintLayout) rootView, clBubble, ivBubble, ivIcon,
          tvBubbleText, tvName);
    }
    // For example, if tv_bubble_text is absent, the exception names it even when tv_name is also
    // missing, because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
