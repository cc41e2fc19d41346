/*
 * Gives typed access to the sixteen child views of the dialog_catch_more_people_fail layout. These
 * are base and top ShapeView panels, a CusImageView and three images, a LinearLayout, a spacer,
 * name, nick, time, tip and title texts, a tv_start ShapeText and a plain View. Both inflate
 * overloads inflate that layout and pass its root to bind, which looks each child up in a fixed
 * order and either builds the instance or throws, naming the first missing ID. bind can also wrap
 * a tree inflated elsewhere, as long as its root is a ConstraintLayout.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogCatchMorePeopleFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final CusImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDollBg;

  @NonNull
  public final ImageView ivHengtiao;

  @NonNull
  public final LinearLayout llNextLayout;

  /**
   * This Space comes from androidx.legacy.widget, not android.widget, so the view under space_top
   * must be that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space spaceTop;

  @NonNull
  public final ShapeView svTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final ShapeText tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under view_s satisfies bind; callers that need a
   * subclass have to cast it themselves.
   */
  @NonNull
  public final View viewS;

  /**
   * Private, so instances come only from bind, after every one of the sixteen views has been
   * found.
   */
  private DialogCatchMorePeopleFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView base, @NonNull CusImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull ImageView ivDollBg, @NonNull ImageView ivHengtiao,
      @NonNull LinearLayout llNextLayout, @NonNull Space spaceTop, @NonNull ShapeView svTop,
      @NonNull TextView tvName, @NonNull TextView tvNick, @NonNull ShapeText tvStart,
      @NonNull TextView tvTime, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView tvTitle, @NonNull View viewS) {
    this.rootView = rootView;
    this.base = base;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivDollBg = ivDollBg;
    this.ivHengtiao = ivHengtiao;
    this.llNextLayout = llNextLayout;
    this.spaceTop = spaceTop;
    this.svTop = svTop;
    this.tvName = tvName;
    this.tvNick = tvNick;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
    this.viewS = viewS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCatchMorePeopleFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatchMorePeopleFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root the parent's layout params while
    // keeping it as the returned view, so bind sees the layout root.
    View root = inflater.inflate(R.layout.dialog_catch_more_people_fail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCatchMorePeopleFailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // id is set just before each lookup, so the value left after a break identifies the one view
    // that stopped the binding.
    missingId: {
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_doll_bg;
      ImageView ivDollBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDollBg == null) {
        break missingId;
      }

      id = R.id.iv_hengtiao;
      ImageView ivHengtiao = ViewBindings.findChildViewById(rootView, id);
      if (ivHengtiao == null) {
        break missingId;
      }

      id = R.id.ll_next_layout;
      LinearLayout llNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNextLayout == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.sv_top;
      ShapeView svTop = ViewBindings.findChildViewById(rootView, id);
      if (svTop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_start;
      ShapeText tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_s;
      // This is the last check. If viewS is absent after the fifteen earlier lookups succeed, id
      // is R.id.view_s and the exception names that resource.
      View viewS = ViewBindings.findChildViewById(rootView, id);
      if (viewS == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, so a root of another class passes every
      // lookup and then throws ClassCastException.
      return new DialogCatchMorePeopleFailBinding((ConstraintLayout) rootView, base, ivAvatar,
          ivClose, ivDollBg, ivHengtiao, llNextLayout, spaceTop, svTop, tvName, tvNick, tvStart,
          tvTime, tvTip1, tvTip2, tvTitle, viewS);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
