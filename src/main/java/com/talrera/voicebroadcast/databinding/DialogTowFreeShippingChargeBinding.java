/*
 * Binds the dialog_tow_free_shipping_charge layout to typed fields: twenty children found by id,
 * plus the root itself, which is exposed both as the root field and through getRoot. inflate
 * builds the tree and passes it to bind. bind walks the ids in declaration order and throws
 * NullPointerException naming the first one absent, and it calls the private constructor only when
 * all are present. The root is not looked up but cast from the view passed in, so its type is
 * checked partway through the sequence rather than first.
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

import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogTowFreeShippingChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final TextView ctvRmb;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHengtiao;

  @NonNull
  public final ImageView ivPurchase;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText positive;

  /**
   * Not a lookup result: bind sets it to the same object as rootLayout, so root and getRoot()
   * return one instance.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Space spaceAli;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceLeft2;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final ShapeView svTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvOriginalRmb;

  @NonNull
  public final TextView tvRecomend;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as TextView, so the view with id v_more must be a TextView or a subclass, or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView vMore;

  /**
   * Private; reached only from bind after every lookup has passed its null check.
   */
  private DialogTowFreeShippingChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView base, @NonNull TextView ctvRmb, @NonNull ImageView ivClose,
      @NonNull ImageView ivHengtiao, @NonNull ImageView ivPurchase, @NonNull ImageView ivReduce,
      @NonNull ShapeText negative, @NonNull ShapeText positive, @NonNull ConstraintLayout root,
      @NonNull Space spaceAli, @NonNull Space spaceLeft, @NonNull Space spaceLeft2,
      @NonNull Space spaceRight, @NonNull ShapeView svTop, @NonNull TextView tvDesc,
      @NonNull TextView tvGoldNum, @NonNull TextView tvOriginalRmb, @NonNull TextView tvRecomend,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView vMore) {
    this.rootLayout = rootView;
    this.base = base;
    this.ctvRmb = ctvRmb;
    this.ivClose = ivClose;
    this.ivHengtiao = ivHengtiao;
    this.ivPurchase = ivPurchase;
    this.ivReduce = ivReduce;
    this.negative = negative;
    this.positive = positive;
    this.root = root;
    this.spaceAli = spaceAli;
    this.spaceLeft = spaceLeft;
    this.spaceLeft2 = spaceLeft2;
    this.spaceRight = spaceRight;
    this.svTop = svTop;
    this.tvDesc = tvDesc;
    this.tvGoldNum = tvGoldNum;
    this.tvOriginalRmb = tvOriginalRmb;
    this.tvRecomend = tvRecomend;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vMore = vMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogTowFreeShippingChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTowFreeShippingChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but without attaching, so the returned view is the layout root that
    // bind expects, not parent.
    View root = inflater.inflate(R.layout.dialog_tow_free_shipping_charge, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTowFreeShippingChargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      // The first eight lookups run before the root is cast, so with a wrong root type and base
      // missing, the report is the missing base, not a type error.
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.ctv_rmb;
      TextView ctvRmb = ViewBindings.findChildViewById(rootView, id);
      if (ctvRmb == null) {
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

      id = R.id.iv_purchase;
      ImageView ivPurchase = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchase == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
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

      // Throws ClassCastException if rootView is not a ConstraintLayout. This step needs no null
      // check because rootView is the non-null argument rather than a search result, and it leaves
      // id unchanged.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups resume after the root, so a miss from here on reports space_ali or a later id.
      id = R.id.space_ali;
      Space spaceAli = ViewBindings.findChildViewById(rootView, id);
      if (spaceAli == null) {
        break missingId;
      }

      id = R.id.space_left;
      Space spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.space_left2;
      Space spaceLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft2 == null) {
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_original_rmb;
      TextView tvOriginalRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalRmb == null) {
        break missingId;
      }

      id = R.id.tv_recomend;
      TextView tvRecomend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomend == null) {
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

      id = R.id.v_more;
      TextView vMore = ViewBindings.findChildViewById(rootView, id);
      if (vMore == null) {
        break missingId;
      }

      // rootView is cast a second time for rootLayout; having passed the cast for root earlier, it
      // cannot fail here, and both fields receive the same view.
      return new DialogTowFreeShippingChargeBinding((ConstraintLayout) rootView, base, ctvRmb,
          ivClose, ivHengtiao, ivPurchase, ivReduce, negative, positive, root, spaceAli, spaceLeft,
          spaceLeft2, spaceRight, svTop, tvDesc, tvGoldNum, tvOriginalRmb, tvRecomend, tvTips,
          tvTitle, vMore);
    }
    // Reached only through a break, so id names the first failed lookup in order; with tv_gold_num
    // and tv_title both absent, for example, the message names tv_gold_num.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a layout lacking any of these ids fails in bind
    // instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
