/*
 * Binds the regress_reward_dialog layout, a ConstraintLayout root with thirteen required children,
 * to typed public fields. The children form six suffixed pairs (containers, background images,
 * close images, RecyclerViews, texts and titles) plus one receive text view. Callers get an
 * instance through inflate, which inflates the layout and calls bind, or by calling bind on an
 * existing root. bind checks all thirteen IDs in a fixed order and builds the instance only after
 * every one resolves, so no field is ever null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

/**
 * Use the {@link RegressRewardDialogBinding#inflate} static method to create an
 * instance of this class.
 *
 */
public final class RegressRewardDialogBinding implements ViewBinding {
  /**
   * This is the root; the two ConstraintLayout fields below are separate children found by ID, not
   * this root.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ConstraintLayout consResult;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose2;

  /**
   * Nothing here sets an adapter or layout manager on either RecyclerView; callers configure both
   * after bind returns.
   */
  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final RecyclerView rvReward2;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * The constructor is private, so instances come only from bind, which passes each argument only
   * after checking that it is non-null.
   */
  private RegressRewardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ConstraintLayout consResult,
      @NonNull ImageView ivBg, @NonNull ImageView ivBg2, @NonNull ImageView ivClose,
      @NonNull ImageView ivClose2, @NonNull RecyclerView rvReward,
      @NonNull RecyclerView rvReward2, @NonNull TextView tvReceive, @NonNull TextView tvText,
      @NonNull TextView tvText2, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.root = rootView;
    this.consContent = consContent;
    this.consResult = consResult;
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.ivClose = ivClose;
    this.ivClose2 = ivClose2;
    this.rvReward = rvReward;
    this.rvReward2 = rvReward2;
    this.tvReceive = tvReceive;
    this.tvText = tvText;
    this.tvText2 = tvText2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RegressRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegressRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it supplies layout parameters for the root; attaching is done by the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.regress_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegressRewardDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below, reporting its ID.
    int id;
    // Lookups run in ID-name order, and that order decides which ID is reported when several are
    // missing. For example, with both iv_close and tv_receive absent, the block stops at iv_close
    // and the message names iv_close.
    missingId: {
      id = R.id.cons_content;
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.cons_result;
      ConstraintLayout consResult = ViewBindings.findChildViewById(rootView, id);
      if (consResult == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_2;
      ImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.rv_reward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.rv_reward_2;
      RecyclerView rvReward2 = ViewBindings.findChildViewById(rootView, id);
      if (rvReward2 == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text_2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // All thirteen lookups must succeed to get here. The cast to ConstraintLayout happens only
      // now, so a wrong root type shows up after the ID checks.
      return new RegressRewardDialogBinding((ConstraintLayout) rootView, consContent, consResult,
          ivBg, ivBg2, ivClose, ivClose2, rvReward, rvReward2, tvReceive, tvText, tvText2,
          tvTitle1, tvTitle2);
    }
    // id holds the ID that failed; getResourceName turns it into its full package:type/entry name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
