/*
 * Binds the dialog_catch_pk_success layout to fifteen typed, non-null child references under a
 * ConstraintLayout root. Callers get an instance from either inflate overload, which inflates the
 * layout and hands its root to bind, or by calling bind on a view already inflated from that
 * layout. bind resolves every id in a fixed order and builds the binding in one call once all
 * fifteen lookups succeed. Otherwise it throws a NullPointerException naming the first missing id.
 * The fields are final, so they always refer to the views found at bind time.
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

import com.talrera.view.CusImageView;
import com.talrera.view.FrameAnimiImage;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogCatchPkSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts whatever view it receives to
   * ConstraintLayout, so binding a root of another type fails after the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  /**
   * Custom view types such as this one are matched by id only. findChildViewById casts its result
   * to the field's type, so a view of another class under this id fails with ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final FrameAnimiImage ivAnimGuang;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDollBg;

  @NonNull
  public final ImageView ivHengtiao;

  @NonNull
  public final CusImageView ivImg;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final ShapeView svTop;

  @NonNull
  public final TextView tvGameDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, after every argument has been checked.
   */
  private DialogCatchPkSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView base, @NonNull FrameAnimiImage ivAnimGuang, @NonNull ImageView ivClose,
      @NonNull ImageView ivDollBg, @NonNull ImageView ivHengtiao, @NonNull CusImageView ivImg,
      @NonNull ShapeText negative, @NonNull ShapeText positive, @NonNull Space spaceLeft,
      @NonNull Space spaceRight, @NonNull Space spaceTop, @NonNull ShapeView svTop,
      @NonNull TextView tvGameDesc, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.base = base;
    this.ivAnimGuang = ivAnimGuang;
    this.ivClose = ivClose;
    this.ivDollBg = ivDollBg;
    this.ivHengtiao = ivHengtiao;
    this.ivImg = ivImg;
    this.negative = negative;
    this.positive = positive;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.spaceTop = spaceTop;
    this.svTop = svTop;
    this.tvGameDesc = tvGameDesc;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root object passed to bind; every public field is a descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root is neither given parent layout params nor attached.
   */
  @NonNull
  public static DialogCatchPkSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater so the root's layout params match that parent type. Attaching
   * is done separately with addView, because inflating attached would return the parent and bind
   * would run on it. A true flag expects a non-null parent.
   */
  @NonNull
  public static DialogCatchPkSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_catch_pk_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCatchPkSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that failed. A
    // normal exit from this block is the return below.
    missingId: {
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.iv_anim_guang;
      FrameAnimiImage ivAnimGuang = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimGuang == null) {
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

      id = R.id.iv_img;
      CusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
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

      id = R.id.tv_game_desc;
      TextView tvGameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fifteen lookups succeeded here, so every constructor argument is non-null.
      return new DialogCatchPkSuccessBinding((ConstraintLayout) rootView, base, ivAnimGuang,
          ivClose, ivDollBg, ivHengtiao, ivImg, negative, positive, spaceLeft, spaceRight, spaceTop,
          svTop, tvGameDesc, tvName, tvTitle);
    }
    // Example: if base and ivAnimGuang are found but ivClose is not, id is R.id.iv_close and the
    // message ends with id/iv_close in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
