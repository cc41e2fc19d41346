/*
 * Gives typed access to the catch-fail dialog: two ShapeView panels, background and doll images,
 * title and two tip texts, and negative and positive ShapeText buttons. Callers get an instance
 * from inflate, which inflates dialog_catch_fail and then calls bind, or from bind over an
 * existing tree. bind either finds all nine required children or throws, so each instance refers
 * to one complete tree.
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
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogCatchFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView ivDollBg;

  @NonNull
  public final ImageView ivDollImage;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final ShapeView svTop;

  @NonNull
  public final TextView tvBaojiaTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private DialogCatchFailBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView ivDollBg, @NonNull ImageView ivDollImage, @NonNull ShapeText negative,
      @NonNull ShapeText positive, @NonNull ShapeView svTop, @NonNull TextView tvBaojiaTips,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.base = base;
    this.ivDollBg = ivDollBg;
    this.ivDollImage = ivDollImage;
    this.negative = negative;
    this.positive = positive;
    this.svTop = svTop;
    this.tvBaojiaTips = tvBaojiaTips;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCatchFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatchFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout params; attaching is
    // done by hand below, and bind is given the layout root.
    View root = inflater.inflate(R.layout.dialog_catch_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCatchFailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found. The block ends in a return, so control leaves it without returning only by a break.
    missingId: {
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.iv_doll_bg;
      ImageView ivDollBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDollBg == null) {
        break missingId;
      }

      id = R.id.iv_doll_image;
      ImageView ivDollImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDollImage == null) {
        break missingId;
      }

      id = R.id.negative;
      ShapeText negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      ShapeText positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.sv_top;
      ShapeView svTop = ViewBindings.findChildViewById(rootView, id);
      if (svTop == null) {
        break missingId;
      }

      id = R.id.tv_baojia_tips;
      TextView tvBaojiaTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBaojiaTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout, even
      // after all nine children were found.
      return new DialogCatchFailBinding((ConstraintLayout) rootView, base, ivDollBg, ivDollImage,
          negative, positive, svTop, tvBaojiaTips, tvTips, tvTitle);
    }
    // For example, if the first eight lookups succeed but tv_title is missing, id holds
    // R.id.tv_title and getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
