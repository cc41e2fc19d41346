/*
 * Provides typed access to the list_collection layout: a ConstraintLayout root with an ImageView,
 * a ShapeableImageView, a LinearLayout, two ShapeText views and three TextViews. The two inflate
 * overloads build the views and call bind. bind finds all eight children by id in a fixed order
 * and passes them through the private constructor into public final fields. It throws a
 * NullPointerException naming the first id it cannot resolve. The fields are fixed once bind
 * succeeds, so a binding keeps referring to the same view instances.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class ListCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView bnDelete;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final LinearLayout llCoin;

  /**
   * shapeBg and tvStatus share the ShapeText type from com.talrera.view. A layout that uses a
   * different class for either id fails in bind with a ClassCastException.
   */
  @NonNull
  public final ShapeText shapeBg;

  @NonNull
  public final TextView tvCoinBi;

  @NonNull
  public final TextView tvDname;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeText tvStatus;

  private ListCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bnDelete,
      @NonNull ShapeableImageView ivPic, @NonNull LinearLayout llCoin, @NonNull ShapeText shapeBg,
      @NonNull TextView tvCoinBi, @NonNull TextView tvDname, @NonNull TextView tvPrice,
      @NonNull ShapeText tvStatus) {
    this.root = rootView;
    this.bnDelete = bnDelete;
    this.ivPic = ivPic;
    this.llCoin = llCoin;
    this.shapeBg = shapeBg;
    this.tvCoinBi = tvCoinBi;
    this.tvDname = tvDname;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params; the view is attached separately
    // below, and attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.list_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCollectionBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // When all eight lookups succeed, the block returns a binding. If only tv_status is absent,
    // seven views are found, id ends at R.id.tv_status and the message names that entry.
    missingId: {
      id = R.id.bn_delete;
      ImageView bnDelete = ViewBindings.findChildViewById(rootView, id);
      if (bnDelete == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.shape_bg;
      ShapeText shapeBg = ViewBindings.findChildViewById(rootView, id);
      if (shapeBg == null) {
        break missingId;
      }

      id = R.id.tv_coin_bi;
      TextView tvCoinBi = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinBi == null) {
        break missingId;
      }

      id = R.id.tv_dname;
      TextView tvDname = ViewBindings.findChildViewById(rootView, id);
      if (tvDname == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ShapeText tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties getRoot's return type to the layout; a different root
      // class fails here with a ClassCastException.
      return new ListCollectionBinding((ConstraintLayout) rootView, bnDelete, ivPic, llCoin,
          shapeBg, tvCoinBi, tvDname, tvPrice, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
