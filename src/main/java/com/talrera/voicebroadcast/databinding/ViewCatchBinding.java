/*
 * Binds the view_catch layout: two ConstraintLayout groups and paired avatars, images and
 * ShapeViews, plus two TextViews, all under a ConstraintLayout root. inflate always passes the new
 * tree to bind. bind looks up the ten ids in a fixed order and throws on the first one it cannot
 * find. It returns a binding only when every field is set. All fields are final, so switching
 * between views is left to callers working on the shown references.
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

import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewCatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both groups are held directly, so callers can show or hide either one without further lookups.
   */
  @NonNull
  public final ConstraintLayout clCatch;

  @NonNull
  public final ConstraintLayout clFail;

  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final CircleImageView cvAvatar2;

  @NonNull
  public final ImageView ivQiu;

  @NonNull
  public final ImageView ivQiu2;

  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final ShapeView shapeView2;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked all ten views against
   * null.
   */
  private ViewCatchBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCatch,
      @NonNull ConstraintLayout clFail, @NonNull CircleImageView cvAvatar,
      @NonNull CircleImageView cvAvatar2, @NonNull ImageView ivQiu, @NonNull ImageView ivQiu2,
      @NonNull ShapeView shapeView, @NonNull ShapeView shapeView2, @NonNull TextView tvFail,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clCatch = clCatch;
    this.clFail = clFail;
    this.cvAvatar = cvAvatar;
    this.cvAvatar2 = cvAvatar2;
    this.ivQiu = ivQiu;
    this.ivQiu2 = ivQiu2;
    this.shapeView = shapeView;
    this.shapeView2 = shapeView2;
    this.tvFail = tvFail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; layout params come from the
    // container the caller later adds getRoot to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root itself; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_catch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCatchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all ten checks; a break skips the constructor and falls
    // through to the throw with id set.
    missingId: {
      // The lookup searches the tree below rootView, so children nested inside cl_catch or cl_fail
      // are found as well.
      id = R.id.cl_catch;
      ConstraintLayout clCatch = ViewBindings.findChildViewById(rootView, id);
      if (clCatch == null) {
        break missingId;
      }

      id = R.id.cl_fail;
      ConstraintLayout clFail = ViewBindings.findChildViewById(rootView, id);
      if (clFail == null) {
        break missingId;
      }

      id = R.id.cv_avatar;
      CircleImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      // cv_avatar and cv_avatar2 are separate ids; each must exist, and a missing second one is
      // reported even if the first was found.
      id = R.id.cv_avatar2;
      CircleImageView cvAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_qiu;
      ImageView ivQiu = ViewBindings.findChildViewById(rootView, id);
      if (ivQiu == null) {
        break missingId;
      }

      id = R.id.iv_qiu2;
      ImageView ivQiu2 = ViewBindings.findChildViewById(rootView, id);
      if (ivQiu2 == null) {
        break missingId;
      }

      id = R.id.shape_view;
      ShapeView shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.shape_view2;
      ShapeView shapeView2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeView2 == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, even with every child present.
      return new ViewCatchBinding((ConstraintLayout) rootView, clCatch, clFail, cvAvatar, cvAvatar2,
          ivQiu, ivQiu2, shapeView, shapeView2, tvFail, tvName);
    }
    // Example: if tv_fail and tv_name are both missing, the chain stops at tv_fail, so the message
    // ends in ":id/tv_fail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
