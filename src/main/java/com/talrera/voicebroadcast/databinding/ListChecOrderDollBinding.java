/*
 * Binds the list_chec_order_doll layout, whose ConstraintLayout root holds twelve named children
 * of mixed types: a Guideline, a RoundedImageView, two LinearLayouts, a Space, a plain View and
 * six TextViews. Both inflate overloads create the tree and pass it to bind. bind fetches the
 * children one after another in a fixed order and stores them in final fields through the private
 * constructor. A single absent child makes bind throw instead of returning a partly filled
 * binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListChecOrderDollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final RoundedImageView ivDoll;

  @NonNull
  public final TextView ivLack;

  @NonNull
  public final LinearLayout llChangeGoods;

  @NonNull
  public final LinearLayout ls;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDoll;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final TextView tvTime;

  /**
   * Held only as a plain View, so only View methods such as visibility and click listeners are
   * reachable without a cast.
   */
  @NonNull
  public final View vChangeGoods;

  private ListChecOrderDollBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl,
      @NonNull RoundedImageView ivDoll, @NonNull TextView ivLack,
      @NonNull LinearLayout llChangeGoods, @NonNull LinearLayout ls, @NonNull Space space,
      @NonNull TextView tvAfterSale, @NonNull TextView tvCount, @NonNull TextView tvDoll,
      @NonNull TextView tvOtherName, @NonNull TextView tvTime, @NonNull View vChangeGoods) {
    this.root = rootView;
    this.gl = gl;
    this.ivDoll = ivDoll;
    this.ivLack = ivLack;
    this.llChangeGoods = llChangeGoods;
    this.ls = ls;
    this.space = space;
    this.tvAfterSale = tvAfterSale;
    this.tvCount = tvCount;
    this.tvDoll = tvDoll;
    this.tvOtherName = tvOtherName;
    this.tvTime = tvTime;
    this.vChangeGoods = vChangeGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListChecOrderDollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChecOrderDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and attachToParent
    // true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.list_chec_order_doll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChecOrderDollBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // For example, if gl, iv_doll and iv_lack are found but ll_change_goods is not, id is left at
    // R.id.ll_change_goods. The break skips the constructor call, and the exception names that
    // entry; views later in the order are never searched.
    missingId: {
      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.iv_doll;
      RoundedImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.iv_lack;
      TextView ivLack = ViewBindings.findChildViewById(rootView, id);
      if (ivLack == null) {
        break missingId;
      }

      id = R.id.ll_change_goods;
      LinearLayout llChangeGoods = ViewBindings.findChildViewById(rootView, id);
      if (llChangeGoods == null) {
        break missingId;
      }

      id = R.id.ls;
      LinearLayout ls = ViewBindings.findChildViewById(rootView, id);
      if (ls == null) {
        break missingId;
      }

      id = R.id.space;
      // findChildViewById returns whatever type the assignment asks for. A view with this id that
      // is not an androidx.legacy Space therefore fails here with a ClassCastException rather than
      // at the null check.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_after_sale;
      TextView tvAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_doll;
      TextView tvDoll = ViewBindings.findChildViewById(rootView, id);
      if (tvDoll == null) {
        break missingId;
      }

      id = R.id.tv_other_name;
      TextView tvOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_change_goods;
      View vChangeGoods = ViewBindings.findChildViewById(rootView, id);
      if (vChangeGoods == null) {
        break missingId;
      }

      // Casting to ConstraintLayout lets getRoot return the narrower type; a layout with another
      // root class fails here with a ClassCastException.
      return new ListChecOrderDollBinding((ConstraintLayout) rootView, gl, ivDoll, ivLack,
          llChangeGoods, ls, space, tvAfterSale, tvCount, tvDoll, tvOtherName, tvTime,
          vChangeGoods);
    }
    // getResourceName turns the integer id into its package:type/entry form so the message names
    // the view. It throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
