/*
 * Wraps the view tree of R.layout.item_browse_record in typed fields. inflate creates the tree
 * under an optional parent and then calls bind. bind collects nine children by id in a fixed order
 * and stops at the first one missing, so later ids are never checked. The root is stored twice, as
 * rootView and as consDoll, because consDoll is the root itself rather than a child. Fields are
 * final and set once in the private constructor, so each inflated tree needs its own binding.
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

import com.talrera.view.OverShapeImage;
import com.talrera.voicebroadcast.R;

public final class ItemBrowseRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, so getRoot() and consDoll return one instance.
   */
  @NonNull
  public final ConstraintLayout consDoll;

  @NonNull
  public final ImageView icCoin;

  @NonNull
  public final OverShapeImage ivDoll;

  @NonNull
  public final TextView statusDot;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvMachineNo;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewBg;

  private ItemBrowseRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consDoll, @NonNull ImageView icCoin, @NonNull OverShapeImage ivDoll,
      @NonNull TextView statusDot, @NonNull TextView tvDollName, @NonNull TextView tvMachineNo,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.consDoll = consDoll;
    this.icCoin = icCoin;
    this.ivDoll = ivDoll;
    this.statusDot = statusDot;
    this.tvDollName = tvDollName;
    this.tvMachineNo = tvMachineNo;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_browse_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // consDoll is taken by casting the root rather than by a lookup.
      // ViewBindings.findChildViewById searches only beneath the root's children, so it would not
      // match the root's own id.
      ConstraintLayout consDoll = (ConstraintLayout) rootView;

      id = R.id.ic_coin;
      ImageView icCoin = ViewBindings.findChildViewById(rootView, id);
      if (icCoin == null) {
        break missingId;
      }

      id = R.id.iv_doll;
      // The found view is cast to OverShapeImage on assignment. A view of another class under
      // iv_doll therefore throws ClassCastException instead of taking the missing-id path.
      OverShapeImage ivDoll = ViewBindings.findChildViewById(rootView, id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.status_dot;
      TextView statusDot = ViewBindings.findChildViewById(rootView, id);
      if (statusDot == null) {
        break missingId;
      }

      id = R.id.tv_doll_name;
      TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.tv_machine_no;
      TextView tvMachineNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineNo == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeeded. The root cast here repeats the one
      // above and cannot fail at this point.
      return new ItemBrowseRecordBinding((ConstraintLayout) rootView, consDoll, icCoin, ivDoll,
          statusDot, tvDollName, tvMachineNo, tvOriginPrice, tvPrice, tvStatus, viewBg);
    }
    // id holds the id of the lookup that broke out. For example, if tv_price is absent, tv_status
    // and view_bg are never searched and the message names tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
