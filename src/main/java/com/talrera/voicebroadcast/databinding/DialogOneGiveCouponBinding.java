/*
 * Gives typed, final access to the sixteen named child views of the dialog_one_give_coupon layout
 * and to its RelativeLayout root, so callers read fields instead of repeating lookups. Both
 * inflate overloads build the view tree from that layout and pass its root to bind. bind looks up
 * each required child by id in a fixed order and stops at the first one that is absent, otherwise
 * it calls the private constructor. Once an instance exists every field is non-null, and getRoot
 * returns the top of the tree.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class DialogOneGiveCouponBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reachable only through getRoot; bind casts the root
   * it is given to RelativeLayout, so a layout with any other root class fails there.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ImageView ivCoupon;

  /**
   * Typed as ConstraintLayout because bind assigns the view found under R.id.relativeLayout to
   * this type, so the layout must use that class for that id.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView ti;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvOfferType;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUseRange;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  /**
   * Private so instances come only from bind, after each argument has passed its null check.
   */
  private DialogOneGiveCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivClose, @NonNull ImageView ivClose2, @NonNull ImageView ivCoupon,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView ti, @NonNull TextView tvButton,
      @NonNull TextView tvOffer, @NonNull TextView tvOfferType, @NonNull TextView tvRightBtn,
      @NonNull TextView tvType, @NonNull TextView tvUseRange, @NonNull TextView tvUseTime,
      @NonNull View view, @NonNull LinearLayout view1, @NonNull LinearLayout view2) {
    this.rootLayout = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivClose2 = ivClose2;
    this.ivCoupon = ivCoupon;
    this.relativeLayout = relativeLayout;
    this.ti = ti;
    this.tvButton = tvButton;
    this.tvOffer = tvOffer;
    this.tvOfferType = tvOfferType;
    this.tvRightBtn = tvRightBtn;
    this.tvType = tvType;
    this.tvUseRange = tvUseRange;
    this.tvUseTime = tvUseTime;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogOneGiveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no LayoutParams from a parent and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneGiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // parent, which bind needs, while a non-null parent still supplies LayoutParams; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_one_give_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneGiveCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so after a break id holds exactly the id that
    // failed; for example, if tv_offer is absent, iv through tv_button are found, id equals
    // R.id.tv_offer, and the later ids are never searched.
    missingId: {
      id = R.id.iv;
      // The found view is cast to the declared type, so a view with this id but of another class
      // throws ClassCastException instead of breaking out.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close2;
      ImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.ti;
      TextView ti = ViewBindings.findChildViewById(rootView, id);
      if (ti == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_offer_type;
      TextView tvOfferType = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferType == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_use_range;
      TextView tvUseRange = ViewBindings.findChildViewById(rootView, id);
      if (tvUseRange == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast runs last, so a wrong root
      // class shows up only once every child has been found.
      return new DialogOneGiveCouponBinding((RelativeLayout) rootView, iv, ivClose, ivClose2,
          ivCoupon, relativeLayout, ti, tvButton, tvOffer, tvOfferType, tvRightBtn, tvType,
          tvUseRange, tvUseTime, view, view1, view2);
    }
    // getResourceName gives the package:type/entry form, so the message names the layout id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
