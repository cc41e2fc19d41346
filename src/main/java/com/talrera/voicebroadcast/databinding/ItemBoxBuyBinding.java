/*
 * Binds one item_box_buy layout: bind resolves a ShapeView, two TextViews, two ImageViews and a
 * ComposeTextView from the inflated ConstraintLayout root and keeps them as final fields. The
 * inflate overloads create the tree and finish through bind, which either returns a complete
 * instance or throws NullPointerException naming the first id in its order that it could not find.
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

public final class ItemBoxBuyBinding implements ViewBinding {
  /**
   * Holds the root after the ConstraintLayout cast done in bind.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final TextView ctv;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ComposeTextView tvPrice;

  /**
   * Private, so arguments arrive only from bind, after each has passed its null check.
   */
  private ItemBoxBuyBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull TextView ctv, @NonNull ImageView ivCheck, @NonNull ImageView ivCoin,
      @NonNull TextView tvDesc, @NonNull ComposeTextView tvPrice) {
    this.root = rootView;
    this.base = base;
    this.ctv = ctv;
    this.ivCheck = ivCheck;
    this.ivCoin = ivCoin;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBoxBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so bind receives the inflated root rather than the parent, which is used only
    // for layout params.
    View root = inflater.inflate(R.layout.item_box_buy, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxBuyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow field order, and the block stops at the first null. For example, if base,
    // ctv, iv_check and iv_coin resolve but tv_desc does not, id is R.id.tv_desc when the
    // exception is built, and tv_price is not searched.
    missingId: {
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.ctv;
      TextView ctv = ViewBindings.findChildViewById(rootView, id);
      if (ctv == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // Declared as ComposeTextView, so a view with this id of another class fails the cast at
      // this assignment instead of reaching the null check.
      ComposeTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemBoxBuyBinding((ConstraintLayout) rootView, base, ctv, ivCheck, ivCoin, tvDesc,
          tvPrice);
    }
    // Converts the failing id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
