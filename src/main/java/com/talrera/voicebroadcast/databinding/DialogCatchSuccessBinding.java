/*
 * Binds the views of the dialog_catch_success layout to typed fields, so callers reach each child
 * without doing their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up twenty-three child ids under that root in a fixed order and stops at the
 * first one it cannot find. Only when every lookup succeeds does bind call the private
 * constructor, so each public field of a returned object refers to a view from that one tree. A
 * caller that already has an inflated root can pass it straight to bind and skip inflation.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CusImageView;
import com.talrera.view.FrameAnimiImage;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogCatchSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found under each id must be an instance of the field's type or a subclass of it;
   * otherwise the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ShapeView base;

  @NonNull
  public final FrameAnimiImage ivAnimGuang;

  @NonNull
  public final ImageView ivBaojia;

  @NonNull
  public final ShapeText ivClose;

  @NonNull
  public final ImageView ivDollBg;

  @NonNull
  public final ImageView ivHengtiao;

  @NonNull
  public final CusImageView ivImg;

  @NonNull
  public final ImageView ivReduce;

  /**
   * Typed as plain View, so this lookup accepts any view class and only View methods are reachable
   * without a cast.
   */
  @NonNull
  public final View ivSuccessLimit;

  @NonNull
  public final ImageView ivSuccessLimitTail;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final ShapeView svTop;

  @NonNull
  public final TextView tvBaoyou;

  @NonNull
  public final AppCompatTextView tvLimitDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSwitchRoom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the values are stored here without further checks.
   */
  private DialogCatchSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull FrameAnimiImage ivAnimGuang, @NonNull ImageView ivBaojia,
      @NonNull ShapeText ivClose, @NonNull ImageView ivDollBg, @NonNull ImageView ivHengtiao,
      @NonNull CusImageView ivImg, @NonNull ImageView ivReduce, @NonNull View ivSuccessLimit,
      @NonNull ImageView ivSuccessLimitTail, @NonNull ShapeText negative,
      @NonNull ShapeText positive, @NonNull RecyclerView rvList, @NonNull Space spaceBottom,
      @NonNull Space spaceLeft, @NonNull Space spaceRight, @NonNull Space spaceTop,
      @NonNull ShapeView svTop, @NonNull TextView tvBaoyou, @NonNull AppCompatTextView tvLimitDesc,
      @NonNull TextView tvName, @NonNull TextView tvSwitchRoom, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.base = base;
    this.ivAnimGuang = ivAnimGuang;
    this.ivBaojia = ivBaojia;
    this.ivClose = ivClose;
    this.ivDollBg = ivDollBg;
    this.ivHengtiao = ivHengtiao;
    this.ivImg = ivImg;
    this.ivReduce = ivReduce;
    this.ivSuccessLimit = ivSuccessLimit;
    this.ivSuccessLimitTail = ivSuccessLimitTail;
    this.negative = negative;
    this.positive = positive;
    this.rvList = rvList;
    this.spaceBottom = spaceBottom;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.spaceTop = spaceTop;
    this.svTop = svTop;
    this.tvBaoyou = tvBaoyou;
    this.tvLimitDesc = tvLimitDesc;
    this.tvName = tvName;
    this.tvSwitchRoom = tvSwitchRoom;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object bind received, so attaching it to a window or dialog shows every bound
   * child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent, LayoutInflater builds no layout
   * params from the root's layout_ attributes, so the caller decides sizing when it adds the root.
   */
  @NonNull
  public static DialogCatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added by hand below; with true, inflate
    // would return parent instead of the layout root, and bind would then look up ids in parent
    // and cast parent.
    View root = inflater.inflate(R.layout.dialog_catch_success, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout holding every listed id. Views are looked up in
   * field order, so when several are absent the message names the first one: with both iv_close
   * and tv_title missing, base, iv_anim_guang and iv_baojia resolve, iv_close returns null, and
   * the error names iv_close without any later id being checked.
   */
  @NonNull
  public static DialogCatchSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so on leaving the block it still holds the id that failed.
      id = R.id.base;
      // The lookup's result is assigned to a typed local, so a view of the wrong class throws a
      // ClassCastException here rather than yielding null.
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.iv_anim_guang;
      FrameAnimiImage ivAnimGuang = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimGuang == null) {
        break missingId;
      }

      id = R.id.iv_baojia;
      ImageView ivBaojia = ViewBindings.findChildViewById(rootView, id);
      if (ivBaojia == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ShapeText ivClose = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_img;
      CusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.iv_success_limit;
      View ivSuccessLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessLimit == null) {
        break missingId;
      }

      id = R.id.iv_success_limit_tail;
      ImageView ivSuccessLimitTail = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessLimitTail == null) {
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

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_left;
      Space spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.space_right;
      Space spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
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

      id = R.id.tv_baoyou;
      TextView tvBaoyou = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoyou == null) {
        break missingId;
      }

      id = R.id.tv_limit_desc;
      AppCompatTextView tvLimitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_switch_room;
      TextView tvSwitchRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchRoom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed, so a root of another
      // class passes every lookup and then fails here with a ClassCastException.
      return new DialogCatchSuccessBinding((ConstraintLayout) rootView, base, ivAnimGuang,
          ivBaojia, ivClose, ivDollBg, ivHengtiao, ivImg, ivReduce, ivSuccessLimit,
          ivSuccessLimitTail, negative, positive, rvList, spaceBottom, spaceLeft, spaceRight,
          spaceTop, svTop, tvBaoyou, tvLimitDesc, tvName, tvSwitchRoom, tvTitle);
    }
    // Turns the numeric id into its full resource name, e.g.
    // "com.talrera.voicebroadcast:id/tv_title", so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
