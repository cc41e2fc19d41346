/*
 * Gathers the eleven child views of the item_exchange_record layout into final fields on one
 * object built around the layout root. inflate creates the tree without attaching it, optionally
 * adds it to a parent, and hands it to bind. bind checks the ids one by one in a fixed order and
 * stops at the first that is absent. All views must be present for an instance to exist, so
 * callers can use every field without null checks.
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
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class ItemExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final CusImageView ivDoll;

  @NonNull
  public final ShapeView svBg;

  @NonNull
  public final ShapeView svLine;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvTakeNum;

  @NonNull
  public final TextView tvTime;

  private ItemExchangeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull CusImageView ivDoll, @NonNull ShapeView svBg,
      @NonNull ShapeView svLine, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvCount, @NonNull TextView tvDesc, @NonNull TextView tvDollName,
      @NonNull TextView tvTakeNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivDoll = ivDoll;
    this.svBg = svBg;
    this.svLine = svLine;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvDollName = tvDollName;
    this.tvTakeNum = tvTakeNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs;
    // parent, when non-null, still provides layout params.
    View root = inflater.inflate(R.layout.item_exchange_record, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeRecordBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before searching, so on failure id names exactly the view that was
      // not found.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_doll;
      // findChildViewById returns whatever type is declared on the left, so a view with this id
      // that is not a CusImageView fails with ClassCastException here rather than returning null.
      CusImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.sv_bg;
      // sv_bg and sv_line are both ShapeView; they differ only by id, so swapping the ids in the
      // layout would silently swap the two fields.
      ShapeView svBg = ViewBindings.findChildViewById(rootView, id);
      if (svBg == null) {
        break missingId;
      }

      id = R.id.sv_line;
      ShapeView svLine = ViewBindings.findChildViewById(rootView, id);
      if (svLine == null) {
        break missingId;
      }

      id = R.id.tv1;
      // tv1 and tv2 are plain TextView lookups like the five that follow; any TextView subclass
      // with these ids also satisfies them.
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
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

      id = R.id.tv_doll_name;
      TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.tv_take_num;
      TextView tvTakeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeeded. The root itself must also be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new ItemExchangeRecordBinding((ConstraintLayout) rootView, ivCancel, ivDoll, svBg,
          svLine, tv1, tv2, tvCount, tvDesc, tvDollName, tvTakeNum, tvTime);
    }
    // With several views absent, the message names the earliest in the order above; for example,
    // if tv_desc and tv_time are both missing, tv_desc is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
