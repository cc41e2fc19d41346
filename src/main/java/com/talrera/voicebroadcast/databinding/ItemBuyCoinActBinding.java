/*
 * Binds the view tree of R.layout.item_buy_coin_act to nine typed children and its
 * ConstraintLayout root. Both inflate overloads end in bind, which runs the lookups from base to
 * tv_price in order. bind returns a binding only when all children are found; otherwise it throws
 * a NullPointerException naming the first absent id. tvCoinValueBottom and tvPrice are typed as
 * ComposeTextView and base as ShapeView, so those views must have those classes in the layout.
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

public final class ItemBuyCoinActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivTe;

  @NonNull
  public final TextView title;

  @NonNull
  public final ComposeTextView tvCoinValueBottom;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLeftPrice;

  @NonNull
  public final ComposeTextView tvPrice;

  private ItemBuyCoinActBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView ivCoin, @NonNull ImageView ivPrice, @NonNull ImageView ivTe,
      @NonNull TextView title, @NonNull ComposeTextView tvCoinValueBottom,
      @NonNull TextView tvDesc, @NonNull TextView tvLeftPrice, @NonNull ComposeTextView tvPrice) {
    this.rootView = rootView;
    this.base = base;
    this.ivCoin = ivCoin;
    this.ivPrice = ivPrice;
    this.ivTe = ivTe;
    this.title = title;
    this.tvCoinValueBottom = tvCoinValueBottom;
    this.tvDesc = tvDesc;
    this.tvLeftPrice = tvLeftPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCoinActBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for a detached root: there is no parent, so no layout params are
    // generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCoinActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, because inflating with true would return the parent rather
    // than the root that bind needs. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_buy_coin_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCoinActBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base;
      // findChildViewById searches the root's children, so base must be a descendant, not the root
      // itself. A found view of another class throws ClassCastException here.
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_te;
      ImageView ivTe = ViewBindings.findChildViewById(rootView, id);
      if (ivTe == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.tv_left_price;
      TextView tvLeftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ComposeTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // All nine references are non-null here, which is what lets the fields carry @NonNull.
      return new ItemBuyCoinActBinding((ConstraintLayout) rootView, base, ivCoin, ivPrice, ivTe,
          title, tvCoinValueBottom, tvDesc, tvLeftPrice, tvPrice);
    }
    // id still holds the failed lookup. For example, if iv_te is missing, the message names iv_te
    // and the lookups from title onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
