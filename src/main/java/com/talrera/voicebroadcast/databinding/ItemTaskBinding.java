/*
 * Binds the item_task layout and exposes its image, award, button and title views as typed final
 * fields. The inflate overloads inflate the layout, optionally add it to a parent, then pass it to
 * bind, which finds each child by id and fails fast if one is absent. A caller holding an already
 * inflated item view can call bind directly and reuse the result instead of looking views up
 * again. getRoot returns the same view that was bound.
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

public final class ItemTaskBinding implements ViewBinding {
  /**
   * Private so callers reach the top view only through getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvTaskButton;

  @NonNull
  public final TextView tvTitle;

  private ItemTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvAward, @NonNull TextView tvTaskButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvAward = tvAward;
    this.tvTaskButton = tvTaskButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root proper layout params but
    // leaves adding it to the next step.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      // Only reached when attaching, and then parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_img;
      // findChildViewById returns whatever view holds the id, and the assignment casts it; if
      // iv_img is not an ImageView this throws ClassCastException instead of the missing-view
      // message.
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_award;
      TextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_task_button;
      TextView tvTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four children were found, so every field of the new instance is
      // non-null.
      return new ItemTaskBinding((ConstraintLayout) rootView, ivImg, tvAward, tvTaskButton,
          tvTitle);
    }
    // Converts the id of the first missing child into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
