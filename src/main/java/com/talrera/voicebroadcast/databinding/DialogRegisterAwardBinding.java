/*
 * Holds the four required child views of the dialog_register_award layout (one ImageView, one
 * ShapeText and two TextViews), with the ConstraintLayout root behind getRoot. Instances come only
 * from bind, reached directly or through either inflate overload. bind throws rather than
 * returning a partial object when a view is absent.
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

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class DialogRegisterAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ShapeText tvGet;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvGoldTip;

  private DialogRegisterAwardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull ShapeText tvGet, @NonNull TextView tvGoldNum, @NonNull TextView tvGoldTip) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvGet = tvGet;
    this.tvGoldNum = tvGoldNum;
    this.tvGoldTip = tvGoldTip;
  }

  /**
   * Returns the same root view that bind received, typed as ConstraintLayout; the four public
   * fields all point to its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, which leaves the caller to place
   * getRoot() wherever it belongs.
   */
  @NonNull
  public static DialogRegisterAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_register_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterAwardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_get;
      ShapeText tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_gold_tip;
      TextView tvGoldTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTip == null) {
        break missingId;
      }

      return new DialogRegisterAwardBinding((ConstraintLayout) rootView, ivPic, tvGet, tvGoldNum,
          tvGoldTip);
    }
    // With four lookups, the message names one of iv_pic, tv_get, tv_gold_num or tv_gold_tip: the
    // first one missing in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
