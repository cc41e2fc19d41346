/*
 * Binds the dialog_new_user_exit layout: twenty typed child views, covering images, text labels,
 * spacers, shape views and a ComposeTextView, held alongside its ConstraintLayout root. Inflation
 * and binding are split. The inflate overloads only create the tree and optionally attach it,
 * while bind is the one place where children are resolved, so a tree inflated elsewhere from the
 * same layout can be bound directly. Lookups run in field order and stop at the first missing ID,
 * which is thrown as a NullPointerException; the binding is constructed only after all twenty
 * lookups succeed.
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

public final class DialogNewUserExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  /**
   * baseBottom is typed as a plain View, so only View methods are available on it without a cast.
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
  public final TextView tvMore;

  /**
   * tvOriginalRmb is the only AppCompatTextView field; the other text labels are plain TextView or
   * ComposeTextView, so AppCompat-specific calls are available directly only on this one.
   */
  @NonNull
  public final AppCompatTextView tvOriginalRmb;

  @NonNull
  public final TextView tvRecomend;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWx;

  /**
   * The constructor is private, so instances come only from bind, which passes views already
   * checked for null in the same order as the field declarations.
   */
  private DialogNewUserExitBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull View baseBottom, @NonNull ComposeTextView ctvRmb, @NonNull ImageView ivClose,
      @NonNull ImageView ivHengtiao, @NonNull ImageView ivPurchase, @NonNull ImageView ivReduce,
      @NonNull Space spaceAli, @NonNull Space spaceLeft, @NonNull ShapeView stAlipay,
      @NonNull TextView title, @NonNull TextView tvAlipay, @NonNull TextView tvCount,
      @NonNull TextView tvDesc, @NonNull TextView tvMore, @NonNull AppCompatTextView tvOriginalRmb,
      @NonNull TextView tvRecomend, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvWx) {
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
    this.tvMore = tvMore;
    this.tvOriginalRmb = tvOriginalRmb;
    this.tvRecomend = tvRecomend;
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
  public static DialogNewUserExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: passing the parent with false still lets
    // its layout params apply, and the branch below attaches. Callers passing true must also pass
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_user_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserExitBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block covers all twenty lookups. Because id is assigned before each search, a
    // break leaves it holding the failing ID; for example, if st_alipay is the only missing view,
    // nine lookups succeed and the message names st_alipay.
    missingId: {
      id = R.id.base;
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

      // title and tv_title are distinct IDs bound to distinct fields, so both must exist in the
      // layout.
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

      // Arguments follow the constructor's parameter order exactly; several share the TextView
      // type, so a swapped pair would still compile but would bind the wrong view to a field.
      return new DialogNewUserExitBinding((ConstraintLayout) rootView, base, baseBottom, ctvRmb,
          ivClose, ivHengtiao, ivPurchase, ivReduce, spaceAli, spaceLeft, stAlipay, title, tvAlipay,
          tvCount, tvDesc, tvMore, tvOriginalRmb, tvRecomend, tvTips, tvTitle, tvWx);
    }
    // This point is reached only through a break; the resource name gives the readable ID of the
    // first missing child rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
