/*
 * Binds dialog_login_award: two FrameAnimiImage views, an ImageButton, an ImageView and three
 * TextViews, under a ConstraintLayout root. inflate builds the tree from the layout and passes its
 * root to bind. bind resolves the seven ids one by one and calls the constructor only after every
 * lookup has returned a view, so any instance it hands out has all seven fields set.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.FrameAnimiImage;
import com.talrera.voicebroadcast.R;

public final class DialogLoginAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameAnimiImage ivAnimGuang;

  @NonNull
  public final FrameAnimiImage ivCatch;

  /**
   * Declared as ImageButton, while DialogLoginActivityBinding uses ImageView for its iv_close, so
   * in dialog_login_award the view with this id must be an ImageButton.
   */
  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; bind passes the views in the same order as the fields are declared.
   */
  private DialogLoginAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameAnimiImage ivAnimGuang, @NonNull FrameAnimiImage ivCatch,
      @NonNull ImageButton ivClose, @NonNull ImageView ivSign, @NonNull TextView tvCount,
      @NonNull TextView tvSign, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivAnimGuang = ivAnimGuang;
    this.ivCatch = ivCatch;
    this.ivClose = ivClose;
    this.ivSign = ivSign;
    this.tvCount = tvCount;
    this.tvSign = tvSign;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, if one is given, while attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.dialog_login_award, parent, false);
    // With attachToParent true, parent must be non-null, because addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAwardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go in the order iv_anim_guang, iv_catch, iv_close, iv_sign, tv_count, tv_sign,
    // tv_tip. For example, with iv_sign missing, id holds R.id.iv_sign when the block is left, and
    // the three TextViews are never searched.
    missingId: {
      id = R.id.iv_anim_guang;
      FrameAnimiImage ivAnimGuang = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimGuang == null) {
        break missingId;
      }

      id = R.id.iv_catch;
      FrameAnimiImage ivCatch = ViewBindings.findChildViewById(rootView, id);
      if (ivCatch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogLoginAwardBinding((ConstraintLayout) rootView, ivAnimGuang, ivCatch,
          ivClose, ivSign, tvCount, tvSign, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
