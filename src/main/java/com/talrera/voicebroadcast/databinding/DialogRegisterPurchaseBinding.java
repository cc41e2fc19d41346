/*
 * Binds the dialog_register_purchase layout to eighteen typed view fields: seventeen children
 * found by id, plus a root field that is the layout's own ConstraintLayout. Both inflate overloads
 * end in bind. bind checks the children in order, casts the root once partway through and passes
 * everything by position to the private constructor.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ComposeTextView;
import com.talrera.voicebroadcast.R;

public final class DialogRegisterPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  @NonNull
  public final ComposeTextView ctvGold;

  @NonNull
  public final ComposeTextView ctvRmb;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPurchase;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  /**
   * Same object as rootView and getRoot(), exposed as a public field. It has no lookup of its own,
   * so it never causes the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Comes from androidx.legacy.widget, not android.widget, and the two Space classes are
   * unrelated. A layout that uses android.widget.Space for space_ali therefore makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final Space spaceAli;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMore;

  /**
   * Typed AppCompatTextView rather than TextView, so the view for tv_original_rmb must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvOriginalRmb;

  @NonNull
  public final TextView tvRecomend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip1;

  private DialogRegisterPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull ComposeTextView ctvGold, @NonNull ComposeTextView ctvRmb,
      @NonNull ImageView ivClose, @NonNull ImageView ivPurchase, @NonNull ImageView ivReduce,
      @NonNull ImageView ivWx, @NonNull ImageView ivZfb, @NonNull ConstraintLayout root,
      @NonNull Space spaceAli, @NonNull Space spaceLeft, @NonNull TextView tvDesc,
      @NonNull TextView tvDiscount, @NonNull TextView tvMore,
      @NonNull AppCompatTextView tvOriginalRmb, @NonNull TextView tvRecomend,
      @NonNull TextView tvTime, @NonNull TextView tvTip1) {
    this.rootView = rootView;
    this.base = base;
    this.ctvGold = ctvGold;
    this.ctvRmb = ctvRmb;
    this.ivClose = ivClose;
    this.ivPurchase = ivPurchase;
    this.ivReduce = ivReduce;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.root = root;
    this.spaceAli = spaceAli;
    this.spaceLeft = spaceLeft;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvMore = tvMore;
    this.tvOriginalRmb = tvOriginalRmb;
    this.tvRecomend = tvRecomend;
    this.tvTime = tvTime;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both overloads use this one layout; inflating a different layout here would still compile
    // but would fail in bind on the first id it lacks.
    View root = inflater.inflate(R.layout.dialog_register_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base;
      ImageView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.ctv_gold;
      ComposeTextView ctvGold = ViewBindings.findChildViewById(rootView, id);
      if (ctvGold == null) {
        break missingId;
      }

      id = R.id.ctv_rmb;
      ComposeTextView ctvRmb = ViewBindings.findChildViewById(rootView, id);
      if (ctvRmb == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_purchase;
      ImageView ivPurchase = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchase == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_zfb;
      ImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      // This cast sits between the ImageView and Space lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here, so a missing space_ali or later id is
      // never reported in that case.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.space_ali;
      Space spaceAli = ViewBindings.findChildViewById(rootView, id);
      if (spaceAli == null) {
        break missingId;
      }

      id = R.id.space_left;
      Space spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_original_rmb;
      AppCompatTextView tvOriginalRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalRmb == null) {
        break missingId;
      }

      id = R.id.tv_recomend;
      TextView tvRecomend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last of the seventeen lookups; only when it succeeds does control reach the constructor,
      // with rootView cast a second time for the rootView field.
      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // rootView and root receive the same object, so getRoot() and the root field refer to one
      // ConstraintLayout.
      return new DialogRegisterPurchaseBinding((ConstraintLayout) rootView, base, ctvGold, ctvRmb,
          ivClose, ivPurchase, ivReduce, ivWx, ivZfb, root, spaceAli, spaceLeft, tvDesc,
          tvDiscount, tvMore, tvOriginalRmb, tvRecomend, tvTime, tvTip1);
    }
    // For example, a layout missing tv_more but holding every earlier id breaks right after
    // tv_discount passes, and the message carries the resource name for tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
