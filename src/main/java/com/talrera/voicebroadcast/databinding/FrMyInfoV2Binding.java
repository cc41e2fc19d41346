/*
 * Gives typed access to the 24 required views of the fr_my_info_v2 layout, so callers need no
 * lookups of their own. The inflate methods create the view tree and pass its root to bind.
 * Callers that already have the root call bind directly. bind finds every child by id and builds
 * the holder only once all of them are present. The first id that is missing ends in an exception
 * that names it. All fields are final and set once in the private constructor, so a binding stays
 * tied to the single view tree it was built from.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class FrMyInfoV2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. It holds the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind throws before
   * construction if any lookup returns null. Callers therefore need no null checks.
   */
  @NonNull
  public final ImageView base;

  @NonNull
  public final CusImageView cvAvatar;

  /**
   * A Guideline is looked up like any other child, so the layout must give it this id even though
   * it draws nothing.
   */
  @NonNull
  public final Guideline gl;

  @NonNull
  public final ImageView ivBag;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivWelfare;

  @NonNull
  public final LottieAnimationView lottieCoin;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FrameLayout seckillFrame;

  @NonNull
  public final Space spaceHead;

  @NonNull
  public final Space spaceHeadBottom;

  @NonNull
  public final Space spaceWelfare;

  @NonNull
  public final ShapeView svBase;

  @NonNull
  public final ShapeView svMore;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinDesc;

  @NonNull
  public final TextView tvCoinTips;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvJcz;

  @NonNull
  public final TextView tvJczCount;

  @NonNull
  public final TextView tvJczTips;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWelfareCoin;

  /**
   * Private, so bind is the only way to obtain an instance, and bind passes arguments only after
   * every null check has passed. The constructor stores the references as given and checks nothing
   * itself.
   */
  private FrMyInfoV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull CusImageView cvAvatar, @NonNull Guideline gl, @NonNull ImageView ivBag,
      @NonNull ImageView ivCoin, @NonNull ImageView ivWelfare,
      @NonNull LottieAnimationView lottieCoin, @NonNull RecyclerView rvList,
      @NonNull FrameLayout seckillFrame, @NonNull Space spaceHead, @NonNull Space spaceHeadBottom,
      @NonNull Space spaceWelfare, @NonNull ShapeView svBase, @NonNull ShapeView svMore,
      @NonNull TextView tvCoin, @NonNull TextView tvCoinDesc, @NonNull TextView tvCoinTips,
      @NonNull TextView tvId, @NonNull TextView tvJcz, @NonNull TextView tvJczCount,
      @NonNull TextView tvJczTips, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvWelfareCoin) {
    this.rootView = rootView;
    this.base = base;
    this.cvAvatar = cvAvatar;
    this.gl = gl;
    this.ivBag = ivBag;
    this.ivCoin = ivCoin;
    this.ivWelfare = ivWelfare;
    this.lottieCoin = lottieCoin;
    this.rvList = rvList;
    this.seckillFrame = seckillFrame;
    this.spaceHead = spaceHead;
    this.spaceHeadBottom = spaceHeadBottom;
    this.spaceWelfare = spaceWelfare;
    this.svBase = svBase;
    this.svMore = svMore;
    this.tvCoin = tvCoin;
    this.tvCoinDesc = tvCoinDesc;
    this.tvCoinTips = tvCoinTips;
    this.tvId = tvId;
    this.tvJcz = tvJcz;
    this.tvJczCount = tvJczCount;
    this.tvJczTips = tvJczTips;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvWelfareCoin = tvWelfareCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // In both inflate paths this is the view inflated from fr_my_info_v2 itself, never the parent
    // it may have been added to.
    return rootView;
  }

  @NonNull
  public static FrMyInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from. The root's XML
    // layout attributes therefore do not take effect until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrMyInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent.
    // Passing parent still lets the inflater create layout params of the parent's type.
    View root = inflater.inflate(R.layout.fr_my_info_v2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it. The root is
    // appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already in parent at this point, so it stays
    // attached even if bind throws.
    return bind(root);
  }

  @NonNull
  public static FrMyInfoV2Binding bind(@NonNull View rootView) {
    // The first required view that is missing ends the lookup and is reported below.
    int id;
    // The only normal exit is the return inside this block. The code after the block runs only
    // when a break leaves it, and id then holds the failing id.
    missingId: {
      // id is set before each lookup so the message after the block can name the exact view. For
      // example, if cv_avatar is absent, base has been found but is dropped, and id is left at
      // R.id.cv_avatar.
      id = R.id.base;
      // The lookup's result takes the type of this variable, so a view of another class under this
      // id fails with a ClassCastException here rather than with the missing-view message.
      ImageView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.cv_avatar;
      CusImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.iv_bag;
      ImageView ivBag = ViewBindings.findChildViewById(rootView, id);
      if (ivBag == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_welfare;
      ImageView ivWelfare = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfare == null) {
        break missingId;
      }

      id = R.id.lottie_coin;
      LottieAnimationView lottieCoin = ViewBindings.findChildViewById(rootView, id);
      if (lottieCoin == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.seckill_frame;
      FrameLayout seckillFrame = ViewBindings.findChildViewById(rootView, id);
      if (seckillFrame == null) {
        break missingId;
      }

      id = R.id.space_head;
      Space spaceHead = ViewBindings.findChildViewById(rootView, id);
      if (spaceHead == null) {
        break missingId;
      }

      id = R.id.space_head_bottom;
      Space spaceHeadBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceHeadBottom == null) {
        break missingId;
      }

      id = R.id.space_welfare;
      Space spaceWelfare = ViewBindings.findChildViewById(rootView, id);
      if (spaceWelfare == null) {
        break missingId;
      }

      id = R.id.sv_base;
      ShapeView svBase = ViewBindings.findChildViewById(rootView, id);
      if (svBase == null) {
        break missingId;
      }

      id = R.id.sv_more;
      ShapeView svMore = ViewBindings.findChildViewById(rootView, id);
      if (svMore == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_desc;
      TextView tvCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinDesc == null) {
        break missingId;
      }

      id = R.id.tv_coin_tips;
      TextView tvCoinTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTips == null) {
        break missingId;
      }

      id = R.id.tv_Id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_jcz;
      TextView tvJcz = ViewBindings.findChildViewById(rootView, id);
      if (tvJcz == null) {
        break missingId;
      }

      id = R.id.tv_jcz_count;
      TextView tvJczCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJczCount == null) {
        break missingId;
      }

      id = R.id.tv_jcz_tips;
      TextView tvJczTips = ViewBindings.findChildViewById(rootView, id);
      if (tvJczTips == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_welfare_coin;
      TextView tvWelfareCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareCoin == null) {
        break missingId;
      }

      // The root cast comes only after all 24 children are found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here and not earlier.
      return new FrMyInfoV2Binding((ConstraintLayout) rootView, base, cvAvatar, gl, ivBag, ivCoin,
          ivWelfare, lottieCoin, rvList, seckillFrame, spaceHead, spaceHeadBottom, spaceWelfare,
          svBase, svMore, tvCoin, tvCoinDesc, tvCoinTips, tvId, tvJcz, tvJczCount, tvJczTips,
          tvMore, tvName, tvWelfareCoin);
    }
    // getResourceName returns the full package:type/entry name, so the message shows the id's
    // entry name, not its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the name of the first missing view. Any later
    // ids that are also missing are not checked or reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
