/*
 * Gives typed access to the ac_user_doll_empty layout: a ConstraintLayout root with two TextViews
 * and two ImageViews found by id. inflate inflates the layout and passes its root to bind. bind
 * looks the four ids up in a fixed order, bn_jump, iv_empty, iv_welfare, tv_content. It either
 * returns a binding with all four set or throws an exception naming the first id it could not
 * find.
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

public final class AcUserDollEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the bn_jump entry in the layout must be a TextView or a subclass;
   * this field and the other three are non-null once bind returns.
   */
  @NonNull
  public final TextView bnJump;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivWelfare;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, with parameters in the same order as bind's return call; the two TextViews and the
   * two ImageViews could be swapped without a compile error.
   */
  private AcUserDollEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnJump,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivWelfare, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bnJump = bnJump;
    this.ivEmpty = ivEmpty;
    this.ivWelfare = ivWelfare;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUserDollEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUserDollEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; a true attachToParent
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.ac_user_doll_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUserDollEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The first failed lookup jumps past the return to the throw. For example, if both iv_welfare
    // and tv_content are missing, only iv_welfare is reported.
    missingId: {
      id = R.id.bn_jump;
      TextView bnJump = ViewBindings.findChildViewById(rootView, id);
      if (bnJump == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_welfare;
      ImageView ivWelfare = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfare == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups succeeded.
      return new AcUserDollEmptyBinding((ConstraintLayout) rootView, bnJump, ivEmpty, ivWelfare,
          tvContent);
    }
    // Here id holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
