/*
 * Binds the views of the dialog_join_group layout, a ConstraintLayout root with nineteen required
 * children, to public non-null final fields. The one-argument inflate delegates to the
 * three-argument one, which inflates without attaching, optionally adds the root to the parent,
 * and then calls bind. bind resolves the children one by one in a fixed order and constructs the
 * holder only when all of them exist. Otherwise it throws with the resource name of the first id
 * that was missing. No state changes after construction.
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

/**
 * Instances come only from bind, because the constructor is private, so a caller holding one can
 * rely on every field being non-null.
 */
public final class DialogJoinGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final CusImageView civDoll;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llMyGold;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final ShapeView svPay;

  @NonNull
  public final ShapeView svTop;

  @NonNull
  public final TextView tvCoinTips;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMyGold;

  @NonNull
  public final TextView tvPayCoin;

  @NonNull
  public final TextView tvPayTips;

  @NonNull
  public final TextView tvPlayerCount;

  @NonNull
  public final TextView tvPlayerCountTips;

  @NonNull
  public final TextView tvRoomStatus;

  @NonNull
  public final TextView tvRoomTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private DialogJoinGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull CusImageView civDoll, @NonNull ImageView close, @NonNull LinearLayout llMyGold,
      @NonNull ShapeText negative, @NonNull ShapeText positive, @NonNull ShapeView svPay,
      @NonNull ShapeView svTop, @NonNull TextView tvCoinTips, @NonNull TextView tvDesc,
      @NonNull TextView tvMoney, @NonNull TextView tvMyGold, @NonNull TextView tvPayCoin,
      @NonNull TextView tvPayTips, @NonNull TextView tvPlayerCount,
      @NonNull TextView tvPlayerCountTips, @NonNull TextView tvRoomStatus,
      @NonNull TextView tvRoomTips, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.base = base;
    this.civDoll = civDoll;
    this.close = close;
    this.llMyGold = llMyGold;
    this.negative = negative;
    this.positive = positive;
    this.svPay = svPay;
    this.svTop = svTop;
    this.tvCoinTips = tvCoinTips;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvMyGold = tvMyGold;
    this.tvPayCoin = tvPayCoin;
    this.tvPayTips = tvPayTips;
    this.tvPlayerCount = tvPlayerCount;
    this.tvPlayerCountTips = tvPlayerCountTips;
    this.tvRoomStatus = tvRoomStatus;
    this.tvRoomTips = tvRoomTips;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root's layout attributes are not turned into layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching the view itself. Attaching is decided by
    // the flag below instead, so both paths return the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing child id therefore throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogJoinGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step stores the id before its lookup, so whichever lookup fails leaves its own id in
    // place for the error message after the block.
    missingId: {
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.civ_doll;
      CusImageView civDoll = ViewBindings.findChildViewById(rootView, id);
      if (civDoll == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // findChildViewById has a generic return type, so the cast to LinearLayout happens at this
      // assignment. A view with this id of a different class throws a ClassCastException here
      // rather than giving null.
      id = R.id.ll_my_gold;
      LinearLayout llMyGold = ViewBindings.findChildViewById(rootView, id);
      if (llMyGold == null) {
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

      id = R.id.sv_pay;
      ShapeView svPay = ViewBindings.findChildViewById(rootView, id);
      if (svPay == null) {
        break missingId;
      }

      id = R.id.sv_top;
      ShapeView svTop = ViewBindings.findChildViewById(rootView, id);
      if (svTop == null) {
        break missingId;
      }

      id = R.id.tv_coin_tips;
      TextView tvCoinTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTips == null) {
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

      id = R.id.tv_pay_coin;
      TextView tvPayCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCoin == null) {
        break missingId;
      }

      id = R.id.tv_pay_tips;
      TextView tvPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTips == null) {
        break missingId;
      }

      id = R.id.tv_player_count;
      TextView tvPlayerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerCount == null) {
        break missingId;
      }

      id = R.id.tv_player_count_tips;
      TextView tvPlayerCountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerCountTips == null) {
        break missingId;
      }

      id = R.id.tv_room_status;
      TextView tvRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStatus == null) {
        break missingId;
      }

      id = R.id.tv_room_tips;
      TextView tvRoomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This is the last required view. Reaching the return below means all nineteen lookups found
      // a view.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every child has been found. A root of
      // another type is therefore reported only when all ids are present.
      return new DialogJoinGroupBinding((ConstraintLayout) rootView, base, civDoll, close,
          llMyGold, negative, positive, svPay, svTop, tvCoinTips, tvDesc, tvMoney, tvMyGold,
          tvPayCoin, tvPayTips, tvPlayerCount, tvPlayerCountTips, tvRoomStatus, tvRoomTips, tvTips,
          tvTitle);
    }
    // id still holds the value from the failed step. For example, if ll_my_gold is absent, the
    // lookups for base, civ_doll and close succeed, then id holds the ll_my_gold id and that name
    // is resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of returning an object with a
    // null field, which keeps the @NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
