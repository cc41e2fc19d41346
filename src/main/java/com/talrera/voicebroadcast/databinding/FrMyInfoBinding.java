/*
 * Holds typed references to a fixed set of views inside one layout whose root is a
 * ConstraintLayout, so callers reach those widgets through fields instead of repeated lookups.
 * Both inflate overloads inflate that layout and pass the new root to bind, which is the one place
 * where references are resolved. bind looks up each required ID in a fixed order under the given
 * root, and the first lookup that returns null ends the binding with a NullPointerException naming
 * that ID. Only when every lookup succeeds is the private constructor called, which copies each
 * view into a final public field; the object keeps no other state, and its fields never change
 * after construction.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvilix.dajiale.R;
import com.talrera.module.main.DisplayAdsView;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding exposes the root through getRoot. The view fields are public and final,
 * so callers read them directly but cannot reassign them, and each one refers to the same instance
 * that sits in the hierarchy under the root.
 */
public final class FrMyInfoBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, reached only through getRoot; it is typed ConstraintLayout
   * because bind casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View baseHead;

  @NonNull
  public final View baseOrder;

  @NonNull
  public final ConstraintLayout baseService;

  @NonNull
  public final Space baseSpace;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clDoll;

  @NonNull
  public final ConstraintLayout clGold;

  @NonNull
  public final ConstraintLayout clOrderChongfa;

  @NonNull
  public final ConstraintLayout clOrderDaifahuo;

  @NonNull
  public final ConstraintLayout clOrderDaishouhuo;

  @NonNull
  public final ConstraintLayout clOrderFinish;

  @NonNull
  public final ConstraintLayout clScore;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so code that sets images here gets
   * that class's API rather than a plain ImageView's.
   */
  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final ImageView cvAvatarVip;

  @NonNull
  public final DisplayAdsView dav;

  @NonNull
  public final View headCard;

  @NonNull
  public final ImageView ivAddGroup;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivJiantou;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final TextView myBabyCabinet;

  @NonNull
  public final TextView myOrder;

  @NonNull
  public final TextView orderInfo;

  @NonNull
  public final Space orderSpace;

  @NonNull
  public final ImageView qqGerenIconDd;

  @NonNull
  public final ImageView qqGerenIconWw;

  /**
   * Neither RecyclerView gets an adapter or layout manager in this class; callers must set both
   * before any items can show.
   */
  @NonNull
  public final RecyclerView rvAd;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final FrameLayout seckillFrame;

  @NonNull
  public final Space spaceOrder;

  @NonNull
  public final Space spaceOrder2;

  @NonNull
  public final Space spaceOrder3;

  @NonNull
  public final ShapeView svCoupon;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvChongfa;

  @NonNull
  public final ShapeText tvChongfaCount;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTip;

  @NonNull
  public final TextView tvDaifahuo;

  @NonNull
  public final ShapeText tvDaifahuoCount;

  @NonNull
  public final TextView tvDaishouhuo;

  @NonNull
  public final ShapeText tvDaishouhuoCount;

  @NonNull
  public final TextView tvDoll;

  @NonNull
  public final TextView tvFinish;

  /**
   * Declared as ShapeView, not as a TextView subtype like the other count fields, so text-setting
   * calls made on the other counts do not apply to this field.
   */
  @NonNull
  public final ShapeView tvFinishCount;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldTip;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderMore;

  @NonNull
  public final TextView tvOrderTip;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvYinbi;

  @NonNull
  public final View vHead;

  @NonNull
  public final View vHeadTop;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * is non-null. The parameter order must match the argument order in bind's constructor call.
   * Many parameters share a type, such as TextView, Space or ConstraintLayout, so a swapped pair
   * would still compile but would bind the wrong view to a field.
   */
  private FrMyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View baseHead,
      @NonNull View baseOrder, @NonNull ConstraintLayout baseService, @NonNull Space baseSpace,
      @NonNull ConstraintLayout clCoupon, @NonNull ConstraintLayout clDoll,
      @NonNull ConstraintLayout clGold, @NonNull ConstraintLayout clOrderChongfa,
      @NonNull ConstraintLayout clOrderDaifahuo, @NonNull ConstraintLayout clOrderDaishouhuo,
      @NonNull ConstraintLayout clOrderFinish, @NonNull ConstraintLayout clScore,
      @NonNull CircleImageView cvAvatar, @NonNull ImageView cvAvatarVip, @NonNull DisplayAdsView dav,
      @NonNull View headCard, @NonNull ImageView ivAddGroup, @NonNull ImageView ivFinish,
      @NonNull ImageView ivJiantou, @NonNull LinearLayout llCoin, @NonNull TextView myBabyCabinet,
      @NonNull TextView myOrder, @NonNull TextView orderInfo, @NonNull Space orderSpace,
      @NonNull ImageView qqGerenIconDd, @NonNull ImageView qqGerenIconWw,
      @NonNull RecyclerView rvAd, @NonNull RecyclerView rvService,
      @NonNull FrameLayout seckillFrame, @NonNull Space spaceOrder, @NonNull Space spaceOrder2,
      @NonNull Space spaceOrder3, @NonNull ShapeView svCoupon, @NonNull AutoToolbar toolbar,
      @NonNull TextView tvChongfa, @NonNull ShapeText tvChongfaCount, @NonNull TextView tvCoin,
      @NonNull TextView tvCoupon, @NonNull TextView tvCouponTip, @NonNull TextView tvDaifahuo,
      @NonNull ShapeText tvDaifahuoCount, @NonNull TextView tvDaishouhuo,
      @NonNull ShapeText tvDaishouhuoCount, @NonNull TextView tvDoll, @NonNull TextView tvFinish,
      @NonNull ShapeView tvFinishCount, @NonNull TextView tvGold, @NonNull TextView tvGoldTip,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvOrderMore,
      @NonNull TextView tvOrderTip, @NonNull TextView tvScore, @NonNull TextView tvServer,
      @NonNull TextView tvYinbi, @NonNull View vHead, @NonNull View vHeadTop, @NonNull View view2,
      @NonNull View view3, @NonNull View view4) {
    // Plain assignments with no checks of their own; the non-null rule is enforced earlier, in
    // bind.
    this.rootView = rootView;
    this.baseHead = baseHead;
    this.baseOrder = baseOrder;
    this.baseService = baseService;
    this.baseSpace = baseSpace;
    this.clCoupon = clCoupon;
    this.clDoll = clDoll;
    this.clGold = clGold;
    this.clOrderChongfa = clOrderChongfa;
    this.clOrderDaifahuo = clOrderDaifahuo;
    this.clOrderDaishouhuo = clOrderDaishouhuo;
    this.clOrderFinish = clOrderFinish;
    this.clScore = clScore;
    this.cvAvatar = cvAvatar;
    this.cvAvatarVip = cvAvatarVip;
    this.dav = dav;
    this.headCard = headCard;
    this.ivAddGroup = ivAddGroup;
    this.ivFinish = ivFinish;
    this.ivJiantou = ivJiantou;
    this.llCoin = llCoin;
    this.myBabyCabinet = myBabyCabinet;
    this.myOrder = myOrder;
    this.orderInfo = orderInfo;
    this.orderSpace = orderSpace;
    this.qqGerenIconDd = qqGerenIconDd;
    this.qqGerenIconWw = qqGerenIconWw;
    this.rvAd = rvAd;
    this.rvService = rvService;
    this.seckillFrame = seckillFrame;
    this.spaceOrder = spaceOrder;
    this.spaceOrder2 = spaceOrder2;
    this.spaceOrder3 = spaceOrder3;
    this.svCoupon = svCoupon;
    this.toolbar = toolbar;
    this.tvChongfa = tvChongfa;
    this.tvChongfaCount = tvChongfaCount;
    this.tvCoin = tvCoin;
    this.tvCoupon = tvCoupon;
    this.tvCouponTip = tvCouponTip;
    this.tvDaifahuo = tvDaifahuo;
    this.tvDaifahuoCount = tvDaifahuoCount;
    this.tvDaishouhuo = tvDaishouhuo;
    this.tvDaishouhuoCount = tvDaishouhuoCount;
    this.tvDoll = tvDoll;
    this.tvFinish = tvFinish;
    this.tvFinishCount = tvFinishCount;
    this.tvGold = tvGold;
    this.tvGoldTip = tvGoldTip;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvOrderMore = tvOrderMore;
    this.tvOrderTip = tvOrderTip;
    this.tvScore = tvScore;
    this.tvServer = tvServer;
    this.tvYinbi = tvYinbi;
    this.vHead = vHead;
    this.vHeadTop = vHeadTop;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent without attaching the view. Attaching happens below only when asked, and bind always
    // works on the inflated root, not on parent.
    View root = inflater.inflate(R.layout.ez, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it;
    // addView keeps the layout params created during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an ID is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FrMyInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is declared outside the labeled block so the code
    // after the block can still read which ID failed after a break.
    int id;
    // Labeled block used as an early exit: a failed lookup breaks to the error path below and
    // skips every later lookup and the constructor call. Because lookups run in this fixed order,
    // when several IDs are absent only the first one in the order is reported.
    missingId: {
      // findViewById checks rootView itself and then its descendants, returning a match or null.
      // Setting id before each call is what lets the error path name the ID that was not found.
      id = R.id.cp;
      View baseHead = rootView.findViewById(id);
      if (baseHead == null) {
        break missingId;
      }

      id = R.id.cr;
      View baseOrder = rootView.findViewById(id);
      if (baseOrder == null) {
        break missingId;
      }

      id = R.id.cs;
      ConstraintLayout baseService = rootView.findViewById(id);
      if (baseService == null) {
        break missingId;
      }

      id = R.id.ct;
      Space baseSpace = rootView.findViewById(id);
      if (baseSpace == null) {
        break missingId;
      }

      id = R.id.fy;
      ConstraintLayout clCoupon = rootView.findViewById(id);
      if (clCoupon == null) {
        break missingId;
      }

      // Example: if the layout has no view with R.id.g2, id still holds R.id.g2 when this check
      // breaks. The message then names that ID, and none of the lookups from R.id.g6 onward run.
      id = R.id.g2;
      ConstraintLayout clDoll = rootView.findViewById(id);
      if (clDoll == null) {
        break missingId;
      }

      id = R.id.g6;
      ConstraintLayout clGold = rootView.findViewById(id);
      if (clGold == null) {
        break missingId;
      }

      id = R.id.gf;
      ConstraintLayout clOrderChongfa = rootView.findViewById(id);
      if (clOrderChongfa == null) {
        break missingId;
      }

      id = R.id.gg;
      ConstraintLayout clOrderDaifahuo = rootView.findViewById(id);
      if (clOrderDaifahuo == null) {
        break missingId;
      }

      id = R.id.gh;
      ConstraintLayout clOrderDaishouhuo = rootView.findViewById(id);
      if (clOrderDaishouhuo == null) {
        break missingId;
      }

      id = R.id.gi;
      ConstraintLayout clOrderFinish = rootView.findViewById(id);
      if (clOrderFinish == null) {
        break missingId;
      }

      id = R.id.gn;
      ConstraintLayout clScore = rootView.findViewById(id);
      if (clScore == null) {
        break missingId;
      }

      id = R.id.ib;
      // The result is assigned to the declared type without a check. If the view found under this
      // ID is of an unrelated class, a ClassCastException is thrown here instead of the
      // NullPointerException at the end.
      CircleImageView cvAvatar = rootView.findViewById(id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.ic;
      ImageView cvAvatarVip = rootView.findViewById(id);
      if (cvAvatarVip == null) {
        break missingId;
      }

      id = R.id.ii;
      DisplayAdsView dav = rootView.findViewById(id);
      if (dav == null) {
        break missingId;
      }

      id = R.id.lz;
      View headCard = rootView.findViewById(id);
      if (headCard == null) {
        break missingId;
      }

      id = R.id.nj;
      ImageView ivAddGroup = rootView.findViewById(id);
      if (ivAddGroup == null) {
        break missingId;
      }

      id = R.id.p9;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ps;
      ImageView ivJiantou = rootView.findViewById(id);
      if (ivJiantou == null) {
        break missingId;
      }

      id = R.id.sn;
      LinearLayout llCoin = rootView.findViewById(id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.w1;
      TextView myBabyCabinet = rootView.findViewById(id);
      if (myBabyCabinet == null) {
        break missingId;
      }

      id = R.id.w2;
      TextView myOrder = rootView.findViewById(id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.wm;
      TextView orderInfo = rootView.findViewById(id);
      if (orderInfo == null) {
        break missingId;
      }

      id = R.id.wn;
      Space orderSpace = rootView.findViewById(id);
      if (orderSpace == null) {
        break missingId;
      }

      id = R.id.yc;
      ImageView qqGerenIconDd = rootView.findViewById(id);
      if (qqGerenIconDd == null) {
        break missingId;
      }

      id = R.id.yd;
      ImageView qqGerenIconWw = rootView.findViewById(id);
      if (qqGerenIconWw == null) {
        break missingId;
      }

      id = R.id.a0t;
      RecyclerView rvAd = rootView.findViewById(id);
      if (rvAd == null) {
        break missingId;
      }

      id = R.id.a1o;
      RecyclerView rvService = rootView.findViewById(id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.a2l;
      // Like the other container fields, this one is only located here; nothing in this class adds
      // children to it or changes its visibility.
      FrameLayout seckillFrame = rootView.findViewById(id);
      if (seckillFrame == null) {
        break missingId;
      }

      id = R.id.a3v;
      Space spaceOrder = rootView.findViewById(id);
      if (spaceOrder == null) {
        break missingId;
      }

      id = R.id.a3w;
      Space spaceOrder2 = rootView.findViewById(id);
      if (spaceOrder2 == null) {
        break missingId;
      }

      id = R.id.a3x;
      Space spaceOrder3 = rootView.findViewById(id);
      if (spaceOrder3 == null) {
        break missingId;
      }

      id = R.id.a59;
      ShapeView svCoupon = rootView.findViewById(id);
      if (svCoupon == null) {
        break missingId;
      }

      id = R.id.a79;
      AutoToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.a98;
      TextView tvChongfa = rootView.findViewById(id);
      if (tvChongfa == null) {
        break missingId;
      }

      id = R.id.a99;
      ShapeText tvChongfaCount = rootView.findViewById(id);
      if (tvChongfaCount == null) {
        break missingId;
      }

      id = R.id.a9d;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.a9z;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.a_3;
      TextView tvCouponTip = rootView.findViewById(id);
      if (tvCouponTip == null) {
        break missingId;
      }

      id = R.id.a_c;
      TextView tvDaifahuo = rootView.findViewById(id);
      if (tvDaifahuo == null) {
        break missingId;
      }

      id = R.id.a_d;
      ShapeText tvDaifahuoCount = rootView.findViewById(id);
      if (tvDaifahuoCount == null) {
        break missingId;
      }

      id = R.id.a_e;
      TextView tvDaishouhuo = rootView.findViewById(id);
      if (tvDaishouhuo == null) {
        break missingId;
      }

      id = R.id.a_f;
      ShapeText tvDaishouhuoCount = rootView.findViewById(id);
      if (tvDaishouhuoCount == null) {
        break missingId;
      }

      id = R.id.a_w;
      TextView tvDoll = rootView.findViewById(id);
      if (tvDoll == null) {
        break missingId;
      }

      id = R.id.aai;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.aaj;
      // Assigned to a ShapeView local to match the field's declared type, so a view under this ID
      // must be a ShapeView or a subclass of it for the assignment to succeed.
      ShapeView tvFinishCount = rootView.findViewById(id);
      if (tvFinishCount == null) {
        break missingId;
      }

      id = R.id.ab1;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.ab2;
      TextView tvGoldTip = rootView.findViewById(id);
      if (tvGoldTip == null) {
        break missingId;
      }

      id = R.id.a82;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.acb;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.acv;
      TextView tvOrderMore = rootView.findViewById(id);
      if (tvOrderMore == null) {
        break missingId;
      }

      id = R.id.acx;
      TextView tvOrderTip = rootView.findViewById(id);
      if (tvOrderTip == null) {
        break missingId;
      }

      id = R.id.aeg;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.aey;
      TextView tvServer = rootView.findViewById(id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.agq;
      TextView tvYinbi = rootView.findViewById(id);
      if (tvYinbi == null) {
        break missingId;
      }

      id = R.id.ahu;
      View vHead = rootView.findViewById(id);
      if (vHead == null) {
        break missingId;
      }

      id = R.id.ahv;
      View vHeadTop = rootView.findViewById(id);
      if (vHeadTop == null) {
        break missingId;
      }

      id = R.id.aie;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.aif;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Last required lookup; if this check passes, every ID listed above was found, and control
      // reaches the return.
      id = R.id.aig;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is this layout's root ConstraintLayout. A view of
      // another type throws ClassCastException here, even after every lookup has succeeded.
      // Arguments follow the constructor's parameter order exactly.
      return new FrMyInfoBinding((ConstraintLayout) rootView, baseHead, baseOrder, baseService,
          baseSpace, clCoupon, clDoll, clGold, clOrderChongfa, clOrderDaifahuo, clOrderDaishouhuo,
          clOrderFinish, clScore, cvAvatar, cvAvatarVip, dav, headCard, ivAddGroup, ivFinish,
          ivJiantou, llCoin, myBabyCabinet, myOrder, orderInfo, orderSpace, qqGerenIconDd,
          qqGerenIconWw, rvAd, rvService, seckillFrame, spaceOrder, spaceOrder2, spaceOrder3,
          svCoupon, toolbar, tvChongfa, tvChongfaCount, tvCoin, tvCoupon, tvCouponTip, tvDaifahuo,
          tvDaifahuoCount, tvDaishouhuo, tvDaishouhuoCount, tvDoll, tvFinish, tvFinishCount, tvGold,
          tvGoldTip, tvId, tvName, tvOrderMore, tvOrderTip, tvScore, tvServer, tvYinbi, vHead,
          vHeadTop, view2, view3, view4);
    }
    // Reached only through a break. getResourceName turns the numeric ID still held in id into its
    // resource name, so the message shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though no null is dereferenced, so callers of bind and
    // of both inflate overloads see a missing view as this exception type. concat joins the fixed
    // prefix and the resource name into one message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
