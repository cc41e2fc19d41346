/*
 * Holds the views of the item_interaction_record layout: an arrow image, a ShapeableImageView and
 * four text views, under a ConstraintLayout root. inflate builds the tree from the layout and
 * hands its root to bind. bind resolves the six children by id in a fixed order. It returns a
 * holder with every field set or throws for the first child that is absent. All fields are final,
 * so one binding always describes the same tree.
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
import com.talrera.voicebroadcast.R;

public final class ItemInteractionRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvCatchStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFieldType;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after it has found every view passed in here.
   */
  private ItemInteractionRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ShapeableImageView ivImage, @NonNull TextView tvCatchStatus,
      @NonNull TextView tvDate, @NonNull TextView tvFieldType, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.ivImage = ivImage;
    this.tvCatchStatus = tvCatchStatus;
    this.tvDate = tvDate;
    this.tvFieldType = tvFieldType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding to it is left to the
    // attachToParent check.
    View root = inflater.inflate(R.layout.item_interaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractionRecordBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run arrow, iv_image, tv_catch_status, tv_date, tv_field_type, tv_name, and the
      // first failure stops the rest.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // A view with this id but another class fails the assignment with ClassCastException, not
      // with the missing-view error below.
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_catch_status;
      TextView tvCatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCatchStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_field_type;
      TextView tvFieldType = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemInteractionRecordBinding((ConstraintLayout) rootView, arrow, ivImage,
          tvCatchStatus, tvDate, tvFieldType, tvName);
    }
    // With both tv_date and tv_name absent, the block exits at tv_date, so only tv_date's resource
    // name appears in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
