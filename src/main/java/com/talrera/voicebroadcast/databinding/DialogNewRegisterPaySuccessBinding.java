/*
 * Binds the dialog_new_register_pay_success layout to nine typed child references plus its
 * ConstraintLayout root. Either inflate overload builds the view tree from that layout and
 * forwards its root to bind. bind resolves the children one at a time in a fixed order and stops
 * at the first ID it cannot find, reporting that resource name in a NullPointerException. A
 * binding is only built once every child has been found, so its final fields hold the views that
 * were located.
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

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class DialogNewRegisterPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeText tvGet;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvGoldTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTitle;

  private DialogNewRegisterPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoin, @NonNull ImageView ivPic, @NonNull Space space,
      @NonNull TextView tvDesc, @NonNull ShapeText tvGet, @NonNull TextView tvGoldNum,
      @NonNull TextView tvGoldTip, @NonNull TextView tvTip1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.ivPic = ivPic;
    this.space = space;
    this.tvDesc = tvDesc;
    this.tvGet = tvGet;
    this.tvGoldNum = tvGoldNum;
    this.tvGoldTip = tvGoldTip;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRegisterPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated without layout params from a container, and
    // the view stays unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRegisterPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added at most once, through the
    // explicit addView below; that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_register_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRegisterPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: each step sets id first, so after
    // a break id still names the missing child; for example, with only tv_gold_num absent, the
    // first five lookups succeed and the message names tv_gold_num.
    missingId: {
      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_get;
      // The local variable's type decides the cast of the lookup result, so a view with this ID
      // that is not a ShapeText fails with a ClassCastException rather than the missing-ID
      // message.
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

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNewRegisterPaySuccessBinding((ConstraintLayout) rootView, ivCoin, ivPic,
          space, tvDesc, tvGet, tvGoldNum, tvGoldTip, tvTip1, tvTitle);
    }
    // getResourceName turns the integer ID back into its package-qualified name so the message is
    // readable; this point is reached only by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
