/*
 * Typed wrapper for the viewpager_large_pic layout, holding two image children, a ComposeTextView
 * and a TextView. inflate creates the layout and passes its root to bind. bind requires all four
 * children before building the object, and getRoot returns that same root.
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
import com.talrera.voicebroadcast.R;

public final class ViewpagerLargePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSBg;

  /**
   * tvDesc is typed ComposeTextView, so the view under tv_desc must be that type, or the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ComposeTextView tvDesc;

  @NonNull
  public final TextView tvNum;

  private ViewpagerLargePicBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivPic,
      @NonNull ImageView ivSBg, @NonNull ComposeTextView tvDesc, @NonNull TextView tvNum) {
    this.root = root;
    this.ivPic = ivPic;
    this.ivSBg = ivSBg;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewpagerLargePicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerLargePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off so the returned view is the layout root that bind needs. addView then
    // attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.viewpager_large_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerLargePicBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Checks run iv_pic, iv_s_bg, tv_desc, tv_num. If only tv_num is absent, the first three
    // succeed, the ID variable is left at tv_num's ID, and the block exits.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_s_bg;
      ImageView ivSBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSBg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ComposeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ViewpagerLargePicBinding((ConstraintLayout) rootView, ivPic, ivSBg, tvDesc, tvNum);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
