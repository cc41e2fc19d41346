/*
 * Binds the view tree of R.layout.item_box_list to typed references. inflate creates the tree,
 * adds it to a parent only when asked, and then hands it to bind. bind finds the image child and
 * the text child by id and wraps them together with the ConstraintLayout root. Callers either
 * inflate a new tree or bind an existing one, then read ivBox and tvBoxStatus directly.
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

public final class ItemBoxListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final TextView tvBoxStatus;

  private ItemBoxListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBox,
      @NonNull TextView tvBoxStatus) {
    this.rootView = rootView;
    this.ivBox = ivBox;
    this.tvBoxStatus = tvBoxStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. attachToRoot stays false so
    // that the root, not the parent, is returned; attaching is left to the caller's flag below.
    View root = inflater.inflate(R.layout.item_box_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_box;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.tv_box_status;
      TextView tvBoxStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxStatus == null) {
        break missingId;
      }

      return new ItemBoxListBinding((ConstraintLayout) rootView, ivBox, tvBoxStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
