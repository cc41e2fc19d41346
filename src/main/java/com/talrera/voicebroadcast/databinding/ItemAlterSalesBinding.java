/*
 * Holds typed references to the root ConstraintLayout of one inflated item_alter_sales layout and
 * to nine of its child views, so callers reach those views through fields instead of repeated id
 * lookups. Both inflate overloads inflate the layout and pass its root to bind. bind finds each
 * child by id in a fixed order and either builds the instance or throws an exception naming the
 * first id it could not find. The fields are final, so one instance stays tied to one view tree
 * for its whole life.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrera.voicebroadcast.R;

public final class ItemAlterSalesBinding implements ViewBinding {
  /**
   * Set from the view given to bind and cast to ConstraintLayout there; if a layout's root is some
   * other type, that cast throws ClassCastException before any instance exists.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final ShapeableImageView ivImage;

  @androidx.annotation.NonNull
  public final TextView ivMark;

  @androidx.annotation.NonNull
  public final LinearLayout llRecord;

  @androidx.annotation.NonNull
  public final TextView tvAfterSalesTime;

  @androidx.annotation.NonNull
  public final TextView tvCancel;

  @androidx.annotation.NonNull
  public final TextView tvName;

  @androidx.annotation.NonNull
  public final TextView tvReapply;

  @androidx.annotation.NonNull
  public final TextView tvSee;

  @androidx.annotation.NonNull
  public final TextView tvWuliu;

  /**
   * Private, so instances come only from bind, which has already checked that each of these
   * arguments is non-null.
   */
  private ItemAlterSalesBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ShapeableImageView ivImage, @androidx.annotation.NonNull TextView ivMark,
      @androidx.annotation.NonNull LinearLayout llRecord, @androidx.annotation.NonNull TextView tvAfterSalesTime,
      @androidx.annotation.NonNull TextView tvCancel, @androidx.annotation.NonNull TextView tvName,
      @androidx.annotation.NonNull TextView tvReapply, @androidx.annotation.NonNull TextView tvSee,
      @androidx.annotation.NonNull TextView tvWuliu) {
    this.root = rootView;
    this.ivImage = ivImage;
    this.ivMark = ivMark;
    this.llRecord = llRecord;
    this.tvAfterSalesTime = tvAfterSalesTime;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvReapply = tvReapply;
    this.tvSee = tvSee;
    this.tvWuliu = tvWuliu;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root it returns
   * is detached and has no parent-supplied params until a caller adds it somewhere.
   */
  @androidx.annotation.NonNull
  public static ItemAlterSalesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemAlterSalesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent is used
    // only to build layout params, and the view is attached separately below. This matters because
    // inflating with attach set to true would return the parent rather than the inflated root, and
    // bind needs the root itself.
    View root = inflater.inflate(R.layout.item_alter_sales, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemAlterSalesBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id into id before searching, so after a break id names the view that
    // failed. For example, if iv_image is found but iv_mark is not, the second check breaks with
    // id equal to R.id.iv_mark, the remaining seven lookups are skipped, and the message names
    // only that id.
    missingId: {
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      TextView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.tv_after_sales_time;
      TextView tvAfterSalesTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSalesTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reapply;
      TextView tvReapply = ViewBindings.findChildViewById(rootView, id);
      if (tvReapply == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_wuliu;
      TextView tvWuliu = ViewBindings.findChildViewById(rootView, id);
      if (tvWuliu == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, which is why the constructor can take
      // them all as non-null.
      return new ItemAlterSalesBinding((ConstraintLayout) rootView, ivImage, ivMark, llRecord,
          tvAfterSalesTime, tvCancel, tvName, tvReapply, tvSee, tvWuliu);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception
    // message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
