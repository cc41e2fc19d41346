/*
 * Binds the dialog_home_exit_purchase layout to typed fields. inflate builds the tree and passes
 * it to bind, which looks up twenty-three child views by id in a fixed order and hands them to the
 * private constructor. Every field is final and set once, so a binding always refers to the tree
 * it was built from, and inflating again gives a new object with new views. If the layout lacks
 * any of these ids, bind throws instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogHomeExitPurchaseBinding implements ViewBinding {
  /**
   * Kept private, so outside code reaches it through getRoot; it is typed as ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  /**
   * Declared as plain View, so bind accepts a view of any class under the base_bottom id.
   */
  @NonNull
  public final View baseBottom;

  @NonNull
  public final ComposeTextView ctvRmb;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHengtiao;

  @NonNull
  public final ImageView ivPurchase;

  @NonNull
  public final ImageView ivReduce;

  /**
   * This is the androidx.legacy Space class, not android.widget.Space, so the layout's element
   * must be an instance of the imported class or the typed lookup in bind fails.
   */
  @NonNull
  public final Space spaceAli;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final ShapeView stAlipay;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvMore;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view under tv_original_rmb must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvOriginalRmb;

  @NonNull
  public final TextView tvRecomend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWx;

  private DialogHomeExitPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull View baseBottom, @NonNull ComposeTextView ctvRmb, @NonNull ImageView ivClose,
      @NonNull ImageView ivHengtiao, @NonNull ImageView ivPurchase, @NonNull ImageView ivReduce,
      @NonNull Space spaceAli, @NonNull Space spaceLeft, @NonNull ShapeView stAlipay,
      @NonNull TextView title, @NonNull TextView tvAlipay, @NonNull TextView tvCount,
      @NonNull TextView tvDesc, @NonNull TextView tvExit, @NonNull TextView tvMore,
      @NonNull AppCompatTextView tvOriginalRmb, @NonNull TextView tvRecomend,
      @NonNull TextView tvTime, @NonNull TextView tvTip2, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.base = base;
    this.baseBottom = baseBottom;
    this.ctvRmb = ctvRmb;
    this.ivClose = ivClose;
    this.ivHengtiao = ivHengtiao;
    this.ivPurchase = ivPurchase;
    this.ivReduce = ivReduce;
    this.spaceAli = spaceAli;
    this.spaceLeft = spaceLeft;
    this.stAlipay = stAlipay;
    this.title = title;
    this.tvAlipay = tvAlipay;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvExit = tvExit;
    this.tvMore = tvMore;
    this.tvOriginalRmb = tvOriginalRmb;
    this.tvRecomend = tvRecomend;
    this.tvTime = tvTime;
    this.tvTip2 = tvTip2;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeExitPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeExitPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root. With true and a parent, it
    // would return the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_home_exit_purchase, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because this line dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeExitPurchaseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // In this labeled block, each failed lookup below uses break to jump past the return straight
    // to the throw. The first missing id in this order is the one reported: if both tv_desc and
    // tv_wx are absent, the message names tv_desc.
    missingId: {
      id = R.id.base;
      // findChildViewById is generic, so the ShapeView type here adds a cast. A view with this id
      // but another class throws ClassCastException instead of returning null.
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.base_bottom;
      View baseBottom = ViewBindings.findChildViewById(rootView, id);
      if (baseBottom == null) {
        break missingId;
      }

      id = R.id.ctv_rmb;
      ComposeTextView ctvRmb = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.st_alipay;
      ShapeView stAlipay = ViewBindings.findChildViewById(rootView, id);
      if (stAlipay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_original_rmb;
      AppCompatTextView tvOriginalRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalRmb == null) {
        break missingId;
      }

      id = R.id.tv_recomend;
      TextView tvRecomend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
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

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The argument order must match the
      // constructor's parameter list, whose many adjacent TextView parameters would still compile
      // if swapped.
      return new DialogHomeExitPurchaseBinding((ConstraintLayout) rootView, base, baseBottom,
          ctvRmb, ivClose, ivHengtiao, ivPurchase, ivReduce, spaceAli, spaceLeft, stAlipay, title,
          tvAlipay, tvCount, tvDesc, tvExit, tvMore, tvOriginalRmb, tvRecomend, tvTime, tvTip2,
          tvTips, tvTitle, tvWx);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns it into
    // the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller that wants to handle a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
