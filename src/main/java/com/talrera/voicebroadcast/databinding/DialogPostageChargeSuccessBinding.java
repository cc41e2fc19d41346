/*
 * Ties the dialog_postage_charge_success layout to fourteen typed child references, including a
 * CusImageView, two Space views, two ShapeView and two ShapeText children. inflate loads the
 * layout and hands its root to bind. bind looks up every child by id in a fixed order and throws
 * on the first absent one. Otherwise it passes the complete set, with the root cast to
 * ConstraintLayout, into the private constructor. The instance only holds these references, and
 * getRoot() gives the root back for display.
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
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogPostageChargeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  /**
   * The lookup casts to CusImageView, so a view of another class under civ_img throws
   * ClassCastException in bind.
   */
  @NonNull
  public final CusImageView civImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHengtiao;

  @NonNull
  public final ImageView ivRoom;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final ShapeView svTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and fed only by bind, so each of the fourteen fields is non-null once an instance
   * exists.
   */
  private DialogPostageChargeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView base, @NonNull CusImageView civImg, @NonNull ImageView ivClose,
      @NonNull ImageView ivHengtiao, @NonNull ImageView ivRoom, @NonNull ShapeText negative,
      @NonNull ShapeText positive, @NonNull Space spaceLeft, @NonNull Space spaceRight,
      @NonNull ShapeView svTop, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.base = base;
    this.civImg = civImg;
    this.ivClose = ivClose;
    this.ivHengtiao = ivHengtiao;
    this.ivRoom = ivRoom;
    this.negative = negative;
    this.positive = positive;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.svTop = svTop;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostageChargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostageChargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the layout's root. With true, inflate would return parent,
    // and bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.dialog_postage_charge_success, parent, false);
    // attachToParent true demands a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostageChargeSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The label lets any failed lookup jump past the return straight to the throw below, with id
    // set to that lookup.
    missingId: {
      id = R.id.base;
      // findChildViewById scans only below rootView, so a root carrying this id is not matched.
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.civ_img;
      CusImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hengtiao;
      ImageView ivHengtiao = ViewBindings.findChildViewById(rootView, id);
      if (ivHengtiao == null) {
        break missingId;
      }

      id = R.id.iv_room;
      ImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom == null) {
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
      // spaceLeft and spaceRight are both required; a layout lacking either one fails binding like
      // any other child.
      Space spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.space_right;
      Space spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new DialogPostageChargeSuccessBinding((ConstraintLayout) rootView, base, civImg,
          ivClose, ivHengtiao, ivRoom, negative, positive, spaceLeft, spaceRight, svTop, tvName,
          tvPrice, tvTips, tvTitle);
    }
    // Worked case: if civ_img and tv_price are both absent, civ_img is checked second and tv_price
    // twelfth, so the message names civ_img in the form package:id/civ_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
