/*
 * Binds the frag_doll_preview layout, a ConstraintLayout root, to an ImageView, an androidx.legacy
 * Space, a TextView and a plain View found under it. inflate builds the tree and delegates to
 * bind, which looks up the four ids in order and returns a binding only when all are present.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class FragDollPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPvDoll;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvPvDoll;

  /**
   * Typed as View, so the layout may use any view class under v_bubble without a cast failure.
   */
  @NonNull
  public final View vBubble;

  private FragDollPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPvDoll,
      @NonNull Space space, @NonNull TextView tvPvDoll, @NonNull View vBubble) {
    this.rootView = rootView;
    this.ivPvDoll = ivPvDoll;
    this.space = space;
    this.tvPvDoll = tvPvDoll;
    this.vBubble = vBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDollPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDollPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout params unless
    // attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.frag_doll_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDollPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pv_doll;
      ImageView ivPvDoll = ViewBindings.findChildViewById(rootView, id);
      if (ivPvDoll == null) {
        break missingId;
      }

      id = R.id.space;
      // The legacy Space import means the view under this id must be androidx.legacy.widget.Space
      // or a subclass.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_pv_doll;
      TextView tvPvDoll = ViewBindings.findChildViewById(rootView, id);
      if (tvPvDoll == null) {
        break missingId;
      }

      id = R.id.v_bubble;
      View vBubble = ViewBindings.findChildViewById(rootView, id);
      if (vBubble == null) {
        break missingId;
      }

      return new FragDollPreviewBinding((ConstraintLayout) rootView, ivPvDoll, space, tvPvDoll,
          vBubble);
    }
    // For example, a missing tv_pv_doll leaves id at R.id.tv_pv_doll, so the message names
    // tv_pv_doll even though the earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
