/*
 * Binds the footer_commit_order layout to typed references for its eleven ID'd children under a
 * ConstraintLayout root. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated view straight to bind. bind looks up each child beneath the root in a fixed order and
 * calls the private constructor only after all are found, so every public field of a returned
 * binding refers to a found view. A missing child, or a root that is not a ConstraintLayout, makes
 * bind throw instead of returning, and the binding holds no other state.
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

public final class FooterCommitOrderBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bnChooseExpress;

  @NonNull
  public final ConstraintLayout bnCoupon;

  @NonNull
  public final View chooseBase;

  @NonNull
  public final View cpBase;

  @NonNull
  public final ImageView ivCouponCheck;

  @NonNull
  public final TextView tokenMail;

  @NonNull
  public final TextView tvExpressFee;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvLeftCoupon;

  @NonNull
  public final TextView tvUseCoupon;

  @NonNull
  public final ImageView vExpressIndy;

  private FooterCommitOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bnChooseExpress, @NonNull ConstraintLayout bnCoupon,
      @NonNull View chooseBase, @NonNull View cpBase, @NonNull ImageView ivCouponCheck,
      @NonNull TextView tokenMail, @NonNull TextView tvExpressFee, @NonNull TextView tvFreeCount,
      @NonNull TextView tvLeftCoupon, @NonNull TextView tvUseCoupon,
      @NonNull ImageView vExpressIndy) {
    this.rootView = rootView;
    this.bnChooseExpress = bnChooseExpress;
    this.bnCoupon = bnCoupon;
    this.chooseBase = chooseBase;
    this.cpBase = cpBase;
    this.ivCouponCheck = ivCouponCheck;
    this.tokenMail = tokenMail;
    this.tvExpressFee = tvExpressFee;
    this.tvFreeCount = tvFreeCount;
    this.tvLeftCoupon = tvLeftCoupon;
    this.tvUseCoupon = tvUseCoupon;
    this.vExpressIndy = vExpressIndy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterCommitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone form: with no parent, the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterCommitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching lets a given parent still supply layout params while the
    // attach is left to the explicit addView below. parent must be non-null whenever
    // attachToParent is true, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.footer_commit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterCommitOrderBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // The labeled block gives every lookup one exit: a null result breaks out to the throw with id
    // still holding the failed ID, while a full pass returns from inside the block and never
    // reaches the code after it.
    missingId: {
      id = R.id.bn_choose_express;
      ConstraintLayout bnChooseExpress = ViewBindings.findChildViewById(rootView, id);
      if (bnChooseExpress == null) {
        break missingId;
      }

      id = R.id.bn_coupon;
      ConstraintLayout bnCoupon = ViewBindings.findChildViewById(rootView, id);
      if (bnCoupon == null) {
        break missingId;
      }

      id = R.id.choose_base;
      View chooseBase = ViewBindings.findChildViewById(rootView, id);
      if (chooseBase == null) {
        break missingId;
      }

      id = R.id.cp_base;
      View cpBase = ViewBindings.findChildViewById(rootView, id);
      if (cpBase == null) {
        break missingId;
      }

      id = R.id.iv_coupon_check;
      ImageView ivCouponCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponCheck == null) {
        break missingId;
      }

      id = R.id.token_mail;
      TextView tokenMail = ViewBindings.findChildViewById(rootView, id);
      if (tokenMail == null) {
        break missingId;
      }

      id = R.id.tv_express_fee;
      TextView tvExpressFee = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressFee == null) {
        break missingId;
      }

      id = R.id.tv_free_count;
      TextView tvFreeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCount == null) {
        break missingId;
      }

      id = R.id.tv_left_coupon;
      TextView tvLeftCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCoupon == null) {
        break missingId;
      }

      id = R.id.tv_use_coupon;
      TextView tvUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCoupon == null) {
        break missingId;
      }

      id = R.id.v_express_indy;
      ImageView vExpressIndy = ViewBindings.findChildViewById(rootView, id);
      if (vExpressIndy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FooterCommitOrderBinding((ConstraintLayout) rootView, bnChooseExpress, bnCoupon,
          chooseBase, cpBase, ivCouponCheck, tokenMail, tvExpressFee, tvFreeCount, tvLeftCoupon,
          tvUseCoupon, vExpressIndy);
    }
    // Example: if bn_choose_express is found but bn_coupon is not, id is R.id.bn_coupon here and
    // the message ends with its full resource name, such as package:id/bn_coupon; later IDs are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
