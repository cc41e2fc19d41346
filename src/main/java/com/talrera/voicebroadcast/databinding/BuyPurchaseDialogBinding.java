/*
 * Binds the buy_purchase_dialog layout: a ConstraintLayout root with eight id-bearing views, among
 * them an ImageButton, a Space and several ImageViews. inflate builds the view tree and passes it
 * to bind, which checks the ids in field order and calls the private constructor only when all
 * eight are present. On the first missing id it stops and throws a NullPointerException naming it,
 * so ids after that one are never checked.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class BuyPurchaseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageButton, so the view with R.id.iv_close must be an ImageButton, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ImageView ivReduce;

  /**
   * The Space type comes from androidx.legacy.widget, so the layout's space_ali view must be that
   * class for the lookup in bind to assign without a ClassCastException.
   */
  @NonNull
  public final Space spaceAli;

  @NonNull
  public final TextView tvRecomend;

  @NonNull
  public final ImageView vAlipay;

  @NonNull
  public final ImageView vBg;

  @NonNull
  public final TextView vMore;

  @NonNull
  public final ImageView vWxpay;

  private BuyPurchaseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivClose, @NonNull ImageView ivReduce, @NonNull Space spaceAli,
      @NonNull TextView tvRecomend, @NonNull ImageView vAlipay, @NonNull ImageView vBg,
      @NonNull TextView vMore, @NonNull ImageView vWxpay) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivReduce = ivReduce;
    this.spaceAli = spaceAli;
    this.tvRecomend = tvRecomend;
    this.vAlipay = vAlipay;
    this.vBg = vBg;
    this.vMore = vMore;
    this.vWxpay = vWxpay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root comes back detached with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params here; attachment happens in the addView
    // below, which throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.buy_purchase_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyPurchaseDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Failing any check breaks out to the throw below, skipping construction, with id set to the
    // lookup that returned null.
    missingId: {
      id = R.id.iv_close;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tv_recomend;
      TextView tvRecomend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomend == null) {
        break missingId;
      }

      id = R.id.v_alipay;
      ImageView vAlipay = ViewBindings.findChildViewById(rootView, id);
      if (vAlipay == null) {
        break missingId;
      }

      id = R.id.v_bg;
      ImageView vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_more;
      TextView vMore = ViewBindings.findChildViewById(rootView, id);
      if (vMore == null) {
        break missingId;
      }

      id = R.id.v_wxpay;
      ImageView vWxpay = ViewBindings.findChildViewById(rootView, id);
      if (vWxpay == null) {
        break missingId;
      }

      // Reached only when all eight views were found. A root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new BuyPurchaseDialogBinding((ConstraintLayout) rootView, ivClose, ivReduce,
          spaceAli, tvRecomend, vAlipay, vBg, vMore, vWxpay);
    }
    // For example, if v_more is missing, the six lookups from iv_close through v_bg succeed,
    // v_wxpay is skipped, and the message ends in id/v_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
