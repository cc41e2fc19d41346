/*
 * Binds the view tree of R.layout.item_buy_card to nine typed child references plus its
 * ConstraintLayout root. inflate builds the tree, adds it to parent only when asked, and always
 * finishes through bind, so both entry points share one set of lookups and one failure path. bind
 * searches ids in a fixed order from iv_bg to unit and throws a NullPointerException at the first
 * absent child. A child of the wrong class instead surfaces as a ClassCastException at its
 * assignment.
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
import com.talrera.voicebroadcast.R;

public final class ItemBuyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCoinBg;

  @NonNull
  public final ImageView ivTehui;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLeftPrice;

  /**
   * This field is declared as ComposeTextView, so the tv_rmb view in the layout must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final ComposeTextView tvRmb;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView unit;

  private ItemBuyCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCoinBg, @NonNull ImageView ivTehui, @NonNull TextView tvChange,
      @NonNull TextView tvDesc, @NonNull TextView tvLeftPrice, @NonNull ComposeTextView tvRmb,
      @NonNull TextView tvTitle, @NonNull TextView unit) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCoinBg = ivCoinBg;
    this.ivTehui = ivTehui;
    this.tvChange = tvChange;
    this.tvDesc = tvDesc;
    this.tvLeftPrice = tvLeftPrice;
    this.tvRmb = tvRmb;
    this.tvTitle = tvTitle;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater even when not attaching, so the root's layout attributes
    // are resolved against it. attachToRoot is false so that the method can return the root and
    // attach it itself.
    View root = inflater.inflate(R.layout.item_buy_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The root is added before bind runs,
      // so a bind failure leaves it in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCardBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the exception can name it, e.g. "Missing required view
    // with ID: com.talrera.voicebroadcast:id/iv_tehui" when only that view is absent.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_coin_bg;
      ImageView ivCoinBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinBg == null) {
        break missingId;
      }

      id = R.id.iv_tehui;
      ImageView ivTehui = ViewBindings.findChildViewById(rootView, id);
      if (ivTehui == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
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

      id = R.id.tv_rmb;
      ComposeTextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // This is reached only after every lookup returned a view. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemBuyCardBinding((ConstraintLayout) rootView, ivBg, ivCoinBg, ivTehui, tvChange,
          tvDesc, tvLeftPrice, tvRmb, tvTitle, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
