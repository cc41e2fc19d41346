/*
 * Holds typed references to the views of the fr_dolls_head layout, whose root is a LinearLayout.
 * inflate creates the layout and passes its root to bind. bind finds five child views by id and
 * throws naming the first absent one. Otherwise it builds an instance whose final fields never
 * change afterwards.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FrDollsHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view handed to bind, not a looked-up child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cvAvatarHeadwear;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ConstraintLayout rlInfoTitle;

  @NonNull
  public final TextView tvCatchCount;

  @NonNull
  public final TextView tvUserNick;

  /**
   * Reached only through bind, so every argument has already been checked for null.
   */
  private FrDollsHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView cvAvatarHeadwear,
      @NonNull CircleImageView ivAvatar, @NonNull ConstraintLayout rlInfoTitle,
      @NonNull TextView tvCatchCount, @NonNull TextView tvUserNick) {
    this.rootView = rootView;
    this.cvAvatarHeadwear = cvAvatarHeadwear;
    this.ivAvatar = ivAvatar;
    this.rlInfoTitle = rlInfoTitle;
    this.tvCatchCount = tvCatchCount;
    this.tvUserNick = tvUserNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrDollsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrDollsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the method returns the inflated root even when it is
    // added to parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fr_dolls_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrDollsHeadBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Search order fixes which id is reported: if cv_avatar_headwear and tv_user_nick are both
      // missing, the error names cv_avatar_headwear.
      id = R.id.cv_avatar_headwear;
      ImageView cvAvatarHeadwear = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatarHeadwear == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The result is cast to CircleImageView on assignment, so a view with this id of another
      // class fails with ClassCastException rather than a null break.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_info_title;
      ConstraintLayout rlInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_catch_count;
      TextView tvCatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCatchCount == null) {
        break missingId;
      }

      id = R.id.tv_user_nick;
      TextView tvUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNick == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FrDollsHeadBinding((LinearLayout) rootView, cvAvatarHeadwear, ivAvatar,
          rlInfoTitle, tvCatchCount, tvUserNick);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
