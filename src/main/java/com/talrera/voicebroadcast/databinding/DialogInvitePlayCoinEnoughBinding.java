/*
 * Binds the dialog_invite_play_coin_enough layout, giving callers final fields for its thirteen
 * child views and its ConstraintLayout root. Both inflate overloads end in bind. bind walks the
 * ids in a fixed order and returns a binding only if each one resolves; otherwise it throws,
 * naming the first missing id. Nothing here holds state beyond these references, so each inflate
 * call yields an independent view tree and binding.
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

import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogInvitePlayCoinEnoughBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final CusImageView civDoll;

  @NonNull
  public final CusImageView cvAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMyGold;

  @NonNull
  public final ShapeText stLogo;

  @NonNull
  public final ShapeView svPay;

  @NonNull
  public final ShapeView top;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMyGold;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so a binding can only be obtained through bind, which has already checked every
   * argument for null.
   */
  private DialogInvitePlayCoinEnoughBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView base, @NonNull CusImageView civDoll, @NonNull CusImageView cvAvatar,
      @NonNull ImageView ivClose, @NonNull LinearLayout llMyGold, @NonNull ShapeText stLogo,
      @NonNull ShapeView svPay, @NonNull ShapeView top, @NonNull TextView tvDesc,
      @NonNull TextView tvMoney, @NonNull TextView tvMyGold, @NonNull TextView tvName,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.base = base;
    this.civDoll = civDoll;
    this.cvAvatar = cvAvatar;
    this.ivClose = ivClose;
    this.llMyGold = llMyGold;
    this.stLogo = stLogo;
    this.svPay = svPay;
    this.top = top;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvMyGold = tvMyGold;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the field itself, the same view that was inflated or passed to bind.
    return rootView;
  }

  @NonNull
  public static DialogInvitePlayCoinEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params come from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitePlayCoinEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.dialog_invite_play_coin_enough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitePlayCoinEnoughBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before the lookup, so when the block is left early, id names exactly the
    // view that failed.
    missingId: {
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.civ_doll;
      // The CusImageView type is enforced by the cast hidden in this generic call's assignment. A
      // view of any other class under civ_doll throws ClassCastException here.
      CusImageView civDoll = ViewBindings.findChildViewById(rootView, id);
      if (civDoll == null) {
        break missingId;
      }

      id = R.id.cv_avatar;
      CusImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_my_gold;
      LinearLayout llMyGold = ViewBindings.findChildViewById(rootView, id);
      if (llMyGold == null) {
        break missingId;
      }

      id = R.id.st_logo;
      ShapeText stLogo = ViewBindings.findChildViewById(rootView, id);
      if (stLogo == null) {
        break missingId;
      }

      id = R.id.sv_pay;
      ShapeView svPay = ViewBindings.findChildViewById(rootView, id);
      if (svPay == null) {
        break missingId;
      }

      id = R.id.top;
      ShapeView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_my_gold;
      TextView tvMyGold = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGold == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters. base, svPay and top are all
      // ShapeView, and the five TextViews share a type, so a swap would still compile but bind the
      // wrong views.
      return new DialogInvitePlayCoinEnoughBinding((ConstraintLayout) rootView, base, civDoll,
          cvAvatar, ivClose, llMyGold, stLogo, svPay, top, tvDesc, tvMoney, tvMyGold, tvName,
          tvTips);
    }
    // Reached only through a break, after a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tv_money, the message is "Missing required view with ID: " followed by the
    // resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
