/*
 * Collects the thirteen child views of the act_live_detail layout, under a ConstraintLayout root,
 * into final fields so screen code can set text, images and listeners without searching the tree.
 * Every instance comes from bind: the inflate overloads build the tree and pass it its root. bind
 * then finds each id in declaration order and throws for the first one that is absent. Four fields
 * whose names begin with iv are TextViews, not ImageViews, so callers must use TextView methods on
 * them.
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

public final class ActLiveDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnRemind;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared TextView despite the iv prefix, as are ivChat, ivDollDetail and ivGift; the lookup
   * assigns to the same type, so an ImageView under that id would fail with ClassCastException.
   */
  @NonNull
  public final TextView ivBuyLebi;

  @NonNull
  public final TextView ivChat;

  @NonNull
  public final TextView ivDollDetail;

  @NonNull
  public final TextView ivGift;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvYue;

  /**
   * Plain View, so any widget type under v_catch is accepted.
   */
  @NonNull
  public final View vCatch;

  /**
   * Private; only bind calls it, after every lookup has returned non-null, so no field is ever
   * null.
   */
  private ActLiveDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnRemind,
      @NonNull ImageView ivBack, @NonNull TextView ivBuyLebi, @NonNull TextView ivChat,
      @NonNull TextView ivDollDetail, @NonNull TextView ivGift, @NonNull ImageView ivShare,
      @NonNull TextView tvCredit, @NonNull TextView tvLiveTime, @NonNull TextView tvPrice,
      @NonNull TextView tvRoomName, @NonNull TextView tvYue, @NonNull View vCatch) {
    this.rootView = rootView;
    this.bnRemind = bnRemind;
    this.ivBack = ivBack;
    this.ivBuyLebi = ivBuyLebi;
    this.ivChat = ivChat;
    this.ivDollDetail = ivDollDetail;
    this.ivGift = ivGift;
    this.ivShare = ivShare;
    this.tvCredit = tvCredit;
    this.tvLiveTime = tvLiveTime;
    this.tvPrice = tvPrice;
    this.tvRoomName = tvRoomName;
    this.tvYue = tvYue;
    this.vCatch = vCatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false; the returned root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here lets the inflater make suitable layout parameters for the root, while
    // the false argument keeps it detached and leaves attaching to the explicit addView.
    View root = inflater.inflate(R.layout.act_live_detail, parent, false);
    // A true flag needs a non-null parent; a null parent throws NullPointerException from addView
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bn_remind;
      TextView bnRemind = ViewBindings.findChildViewById(rootView, id);
      if (bnRemind == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_buy_lebi;
      TextView ivBuyLebi = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyLebi == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      TextView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_doll_detail;
      TextView ivDollDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDollDetail == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      TextView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      id = R.id.v_catch;
      View vCatch = ViewBindings.findChildViewById(rootView, id);
      if (vCatch == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the root cast requires the passed view to be a
      // ConstraintLayout.
      return new ActLiveDetailBinding((ConstraintLayout) rootView, bnRemind, ivBack, ivBuyLebi,
          ivChat, ivDollDetail, ivGift, ivShare, tvCredit, tvLiveTime, tvPrice, tvRoomName, tvYue,
          vCatch);
    }
    // Example: if tv_price is absent, the first nine lookups succeed and id is left at
    // R.id.tv_price. tv_room_name, tv_yue and v_catch are never searched, and the message ends
    // with tv_price's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
