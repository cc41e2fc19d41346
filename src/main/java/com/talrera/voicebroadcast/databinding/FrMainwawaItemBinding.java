/*
 * Holds typed references to the views of the fr_mainwawa_item layout. inflate builds the layout
 * and passes its root to bind, which looks up thirteen child views by id in a fixed order and
 * throws naming the first absent one. The fourteenth reference, root, is not looked up: it is the
 * bound root view itself, so root and getRoot() return the same object. Fields are final and set
 * only through bind, so an instance always matches the tree it was bound to.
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

import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class FrMainwawaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final CusImageView ivDoll;

  @NonNull
  public final ImageView ivMarketingIcon;

  @NonNull
  public final ImageView ivRight;

  /**
   * Same object as rootView, because bind casts the passed view rather than searching for it.
   * ViewBindings.findChildViewById searches the root's children and their descendants, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView stPlayName;

  @NonNull
  public final TextView tvBjCount;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final ShapeText tvEnsureCatch;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPreSaleTime;

  @NonNull
  public final ShapeText tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ShapeText tvZhuaTip;

  /**
   * Takes the root twice, once as rootView and once as root, both filled from the same view in
   * bind.
   */
  private FrMainwawaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIcon, @NonNull CusImageView ivDoll,
      @NonNull ImageView ivMarketingIcon, @NonNull ImageView ivRight,
      @NonNull ConstraintLayout root, @NonNull TextView stPlayName, @NonNull TextView tvBjCount,
      @NonNull TextView tvDollName, @NonNull ShapeText tvEnsureCatch, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPreSaleTime, @NonNull ShapeText tvPrice, @NonNull TextView tvStatus,
      @NonNull ShapeText tvZhuaTip) {
    this.rootView = rootView;
    this.clIcon = clIcon;
    this.ivDoll = ivDoll;
    this.ivMarketingIcon = ivMarketingIcon;
    this.ivRight = ivRight;
    this.root = root;
    this.stPlayName = stPlayName;
    this.tvBjCount = tvBjCount;
    this.tvDollName = tvDollName;
    this.tvEnsureCatch = tvEnsureCatch;
    this.tvOldPrice = tvOldPrice;
    this.tvPreSaleTime = tvPreSaleTime;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvZhuaTip = tvZhuaTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrMainwawaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrMainwawaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fr_mainwawa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrMainwawaItemBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Order of lookups sets the reported id: with iv_right and tv_price both missing, the error
      // names iv_right.
      id = R.id.cl_icon;
      ConstraintLayout clIcon = ViewBindings.findChildViewById(rootView, id);
      if (clIcon == null) {
        break missingId;
      }

      id = R.id.iv_doll;
      CusImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.iv_marketingIcon;
      ImageView ivMarketingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketingIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // Placed mid-sequence with no id assignment, so a failing cast here throws
      // ClassCastException and never reaches the missing-id message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.st_play_name;
      TextView stPlayName = ViewBindings.findChildViewById(rootView, id);
      if (stPlayName == null) {
        break missingId;
      }

      id = R.id.tv_bj_count;
      TextView tvBjCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBjCount == null) {
        break missingId;
      }

      id = R.id.tv_doll_name;
      TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.tv_ensure_catch;
      // Results are cast to their declared types on assignment, so a tv_ensure_catch view that is
      // not a ShapeText throws ClassCastException instead of breaking out.
      ShapeText tvEnsureCatch = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsureCatch == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_preSaleTime;
      TextView tvPreSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ShapeText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_zhua_tip;
      ShapeText tvZhuaTip = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuaTip == null) {
        break missingId;
      }

      return new FrMainwawaItemBinding((ConstraintLayout) rootView, clIcon, ivDoll, ivMarketingIcon,
          ivRight, root, stPlayName, tvBjCount, tvDollName, tvEnsureCatch, tvOldPrice,
          tvPreSaleTime, tvPrice, tvStatus, tvZhuaTip);
    }
    // Only the null breaks reach here. id still holds the id that failed, and getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
