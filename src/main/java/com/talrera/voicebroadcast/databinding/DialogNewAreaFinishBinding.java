/*
 * Binds the dialog_new_area_finish layout, exposing its image and its close text as typed fields.
 * inflate builds the tree and passes its root to bind, which resolves both children or throws.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class DialogNewAreaFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ShapeText tvClose;

  private DialogNewAreaFinishBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull ShapeText tvClose) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewAreaFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewAreaFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation even when attaching is asked for; the parent only
    // supplies layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_new_area_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewAreaFinishBinding bind(@NonNull View rootView) {
    int id;
    // iv_pic is checked before tv_close, so if both are missing the exception names iv_pic;
    // whenever the block is left by break, id holds the ID tried last.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ShapeText tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, since getRoot returns that type.
      return new DialogNewAreaFinishBinding((ConstraintLayout) rootView, ivPic, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
