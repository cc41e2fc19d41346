/*
 * Binds the view tree of R.layout.item_buy_coin to seven typed children and its ConstraintLayout
 * root. inflate builds the tree, attaches it to parent only on request, and then calls bind. bind
 * looks up ids in order from base to tv_price and throws a NullPointerException naming the first
 * one absent. Each field is final and non-null once construction returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class ItemBuyCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ComposeTextView ctvPrice;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivTe;

  @NonNull
  public final ComposeTextView tvCoinValueBottom;

  @NonNull
  public final TextView tvDesc;

  /**
   * bind assigns the tv_price lookup to ShapeView, so that view must be a ShapeView or a subclass;
   * otherwise bind throws ClassCastException.
   */
  @NonNull
  public final ShapeView tvPrice;

  private ItemBuyCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ComposeTextView ctvPrice, @NonNull ImageView ivCoin, @NonNull ImageView ivTe,
      @NonNull ComposeTextView tvCoinValueBottom, @NonNull TextView tvDesc,
      @NonNull ShapeView tvPrice) {
    this.rootView = rootView;
    this.base = base;
    this.ctvPrice = ctvPrice;
    this.ivCoin = ivCoin;
    this.ivTe = ivTe;
    this.tvCoinValueBottom = tvCoinValueBottom;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root. attachToRoot false keeps the
    // returned view as the root so that bind can search it.
    View root = inflater.inflate(R.layout.item_buy_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCoinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was not found.
    missingId: {
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.ctv_price;
      ComposeTextView ctvPrice = ViewBindings.findChildViewById(rootView, id);
      if (ctvPrice == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_te;
      ImageView ivTe = ViewBindings.findChildViewById(rootView, id);
      if (ivTe == null) {
        break missingId;
      }

      id = R.id.tv_coin_value_bottom;
      ComposeTextView tvCoinValueBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinValueBottom == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ShapeView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemBuyCoinBinding((ConstraintLayout) rootView, base, ctvPrice, ivCoin, ivTe,
          tvCoinValueBottom, tvDesc, tvPrice);
    }
    // For example, with iv_te absent, tv_coin_value_bottom, tv_desc and tv_price are never
    // searched and the message names iv_te.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
