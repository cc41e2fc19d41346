/*
 * Binds the item_report layout: a LinearLayout root containing a delete icon, a RoundedImageView
 * and a RelativeLayout. inflate creates the layout and passes it to bind. bind checks the three
 * children in order and throws on the first missing one, so a returned holder never has a null
 * field. Callers then set the image and click behaviour through the public fields.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemReportBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot hands callers the root's real type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The view with id iv_iamge must be a RoundedImageView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivIamge;

  @NonNull
  public final RelativeLayout rlImageLayout;

  private ItemReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView ivIamge, @NonNull RelativeLayout rlImageLayout) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivIamge = ivIamge;
    this.rlImageLayout = rlImageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root still gets the parent's layout params; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // iv_delete is checked first, so if it and iv_iamge are both missing, the error names only
      // iv_delete.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_iamge;
      RoundedImageView ivIamge = ViewBindings.findChildViewById(rootView, id);
      if (ivIamge == null) {
        break missingId;
      }

      id = R.id.rl_image_layout;
      RelativeLayout rlImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlImageLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemReportBinding((LinearLayout) rootView, ivDelete, ivIamge, rlImageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
