/*
 * Gives typed access to the twenty-one required child views of the fragment_together_play layout,
 * whose root is a ConstraintLayout. inflate creates the tree and passes its root to bind. bind
 * looks up every child by id beneath the root and stops at the first one it cannot find, throwing
 * with that id's resource name. Otherwise it hands all of them to the private constructor. Nothing
 * is cached or shared between instances; each bind call does a fresh set of lookups.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrera.view.AutoToolbar;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.GifHeader;
import com.talrera.voicebroadcast.R;
import com.yc.cn.ycbannerlib.banner.BannerView;

public final class FragmentTogetherPlayBinding implements ViewBinding {
  /**
   * The inflated root itself. Unlike the public fields it is never looked up by id, only cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final ConstraintLayout consAnimation3;

  @NonNull
  public final ConstraintLayout consManyPeople;

  @NonNull
  public final ConstraintLayout consPk;

  @NonNull
  public final FrameLayout frameCatch;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivAnimation1;

  @NonNull
  public final ImageView ivAnimation2;

  @NonNull
  public final ImageView ivManyPeopleIcon;

  @NonNull
  public final ImageView ivPkAnimationBg;

  /**
   * Declared as ShapeableImageView, a subclass of ImageView. The view with id iv_win_avatar must
   * be of that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivWinAvatar;

  @NonNull
  public final ImageView ivWinAvatarBg;

  @NonNull
  public final ImageView ivWinAvatarForeground;

  @NonNull
  public final LinearLayout llPkBangdan;

  /**
   * refreshHeader and swipeLayout are each found separately by id. bind requires both to be
   * somewhere beneath the root, whatever their nesting.
   */
  @NonNull
  public final GifHeader refreshHeader;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CusRefreshLayout swipeLayout;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvManyPeopleTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentTogetherPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView banner, @NonNull ConstraintLayout consAnimation3,
      @NonNull ConstraintLayout consManyPeople, @NonNull ConstraintLayout consPk,
      @NonNull FrameLayout frameCatch, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView ivAnimation1, @NonNull ImageView ivAnimation2,
      @NonNull ImageView ivManyPeopleIcon, @NonNull ImageView ivPkAnimationBg,
      @NonNull ShapeableImageView ivWinAvatar, @NonNull ImageView ivWinAvatarBg,
      @NonNull ImageView ivWinAvatarForeground, @NonNull LinearLayout llPkBangdan,
      @NonNull GifHeader refreshHeader, @NonNull RecyclerView rvList,
      @NonNull CusRefreshLayout swipeLayout, @NonNull AutoToolbar toolbar,
      @NonNull TextView tvManyPeopleTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.consAnimation3 = consAnimation3;
    this.consManyPeople = consManyPeople;
    this.consPk = consPk;
    this.frameCatch = frameCatch;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivAnimation1 = ivAnimation1;
    this.ivAnimation2 = ivAnimation2;
    this.ivManyPeopleIcon = ivManyPeopleIcon;
    this.ivPkAnimationBg = ivPkAnimationBg;
    this.ivWinAvatar = ivWinAvatar;
    this.ivWinAvatarBg = ivWinAvatarBg;
    this.ivWinAvatarForeground = ivWinAvatarForeground;
    this.llPkBangdan = llPkBangdan;
    this.refreshHeader = refreshHeader;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvManyPeopleTitle = tvManyPeopleTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTogetherPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent there are no parent layout params, and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTogetherPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_together_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTogetherPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label shares its name with the String declared after the block. Java keeps labels and
    // variables in separate namespaces, so the two do not clash.
    missingId: {
      // The twenty-one lookups run in a fixed order, banner first and tv_title last. The order
      // only decides which id is reported when more than one is missing.
      id = R.id.banner;
      BannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cons_animation_3;
      ConstraintLayout consAnimation3 = ViewBindings.findChildViewById(rootView, id);
      if (consAnimation3 == null) {
        break missingId;
      }

      id = R.id.cons_many_people;
      ConstraintLayout consManyPeople = ViewBindings.findChildViewById(rootView, id);
      if (consManyPeople == null) {
        break missingId;
      }

      id = R.id.cons_pk;
      ConstraintLayout consPk = ViewBindings.findChildViewById(rootView, id);
      if (consPk == null) {
        break missingId;
      }

      id = R.id.frame_catch;
      FrameLayout frameCatch = ViewBindings.findChildViewById(rootView, id);
      if (frameCatch == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_animation_1;
      ImageView ivAnimation1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation1 == null) {
        break missingId;
      }

      id = R.id.iv_animation_2;
      ImageView ivAnimation2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation2 == null) {
        break missingId;
      }

      id = R.id.iv_many_people_icon;
      ImageView ivManyPeopleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivManyPeopleIcon == null) {
        break missingId;
      }

      id = R.id.iv_pk_animation_bg;
      ImageView ivPkAnimationBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPkAnimationBg == null) {
        break missingId;
      }

      id = R.id.iv_win_avatar;
      ShapeableImageView ivWinAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivWinAvatar == null) {
        break missingId;
      }

      id = R.id.iv_win_avatar_bg;
      ImageView ivWinAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWinAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_win_avatar_foreground;
      ImageView ivWinAvatarForeground = ViewBindings.findChildViewById(rootView, id);
      if (ivWinAvatarForeground == null) {
        break missingId;
      }

      id = R.id.ll_pk_bangdan;
      LinearLayout llPkBangdan = ViewBindings.findChildViewById(rootView, id);
      if (llPkBangdan == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      GifHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // This id is spelled swipeLayout in camel case, unlike the snake_case ids around it. The
      // layout must keep that exact spelling or this lookup fails.
      id = R.id.swipeLayout;
      CusRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_many_people_title;
      TextView tvManyPeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManyPeopleTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twenty-one lookups have succeeded by this point. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentTogetherPlayBinding((ConstraintLayout) rootView, banner, consAnimation3,
          consManyPeople, consPk, frameCatch, iv1, iv2, ivAnimation1, ivAnimation2, ivManyPeopleIcon,
          ivPkAnimationBg, ivWinAvatar, ivWinAvatarBg, ivWinAvatarForeground, llPkBangdan,
          refreshHeader, rvList, swipeLayout, toolbar, tvManyPeopleTitle, tvTitle);
    }
    // Example: if every lookup through iv_2 succeeds but iv_animation_1 is absent, id still equals
    // R.id.iv_animation_1 and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
