/*
 * Binds one row of the list_order_doll layout, with fourteen required children under a
 * ConstraintLayout root. inflate builds the tree, and bind resolves the ids one after another in
 * the order listed, stopping at the first one absent. Only a tree with all fourteen children
 * present, each of the declared type, yields a binding. The fields are final and set once by the
 * private constructor, so a binding keeps pointing at the views of the tree it was built from.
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

import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class ListOrderDollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnExchange;

  @NonNull
  public final View cbDoll;

  /**
   * A ConstraintLayout looked up by the id cl_base among the root's children, held apart from the
   * root ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final View divider;

  @NonNull
  public final CusImageView ivDoll;

  /**
   * Declared as a TextView, so the lookup for iv_lack expects a TextView and throws
   * ClassCastException for any other class.
   */
  @NonNull
  public final TextView ivLack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ShapeText space;

  @NonNull
  public final ShapeText stChoose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDoll;

  @NonNull
  public final TextView tvExpiredDay;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvPredictDate;

  /**
   * Takes all fourteen views in the order bind resolves them; only bind calls it, so none is null.
   */
  private ListOrderDollBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnExchange,
      @NonNull View cbDoll, @NonNull ConstraintLayout clBase, @NonNull View divider,
      @NonNull CusImageView ivDoll, @NonNull TextView ivLack, @NonNull LinearLayout ll,
      @NonNull ShapeText space, @NonNull ShapeText stChoose, @NonNull TextView tvDesc,
      @NonNull TextView tvDoll, @NonNull TextView tvExpiredDay, @NonNull TextView tvFree,
      @NonNull TextView tvPredictDate) {
    this.rootView = rootView;
    this.bnExchange = bnExchange;
    this.cbDoll = cbDoll;
    this.clBase = clBase;
    this.divider = divider;
    this.ivDoll = ivDoll;
    this.ivLack = ivLack;
    this.ll = ll;
    this.space = space;
    this.stChoose = stChoose;
    this.tvDesc = tvDesc;
    this.tvDoll = tvDoll;
    this.tvExpiredDay = tvExpiredDay;
    this.tvFree = tvFree;
    this.tvPredictDate = tvPredictDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOrderDollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOrderDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to the inflater, so parent only supplies layout params.
    // The root is added afterwards at most once, and a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.list_order_doll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOrderDollBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first missing view.
    int id;
    // Each lookup searches the tree, and a break skips the rest, so an incomplete tree fails at
    // its first gap without searching for the later ids.
    missingId: {
      id = R.id.bn_exchange;
      TextView bnExchange = ViewBindings.findChildViewById(rootView, id);
      if (bnExchange == null) {
        break missingId;
      }

      id = R.id.cb_doll;
      View cbDoll = ViewBindings.findChildViewById(rootView, id);
      if (cbDoll == null) {
        break missingId;
      }

      id = R.id.cl_base;
      ConstraintLayout clBase = ViewBindings.findChildViewById(rootView, id);
      if (clBase == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_doll;
      CusImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.iv_lack;
      TextView ivLack = ViewBindings.findChildViewById(rootView, id);
      if (ivLack == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.space;
      ShapeText space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.st_choose;
      ShapeText stChoose = ViewBindings.findChildViewById(rootView, id);
      if (stChoose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_doll;
      TextView tvDoll = ViewBindings.findChildViewById(rootView, id);
      if (tvDoll == null) {
        break missingId;
      }

      id = R.id.tv_expired_day;
      TextView tvExpiredDay = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDay == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_predict_date;
      TextView tvPredictDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictDate == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ListOrderDollBinding((ConstraintLayout) rootView, bnExchange, cbDoll, clBase,
          divider, ivDoll, ivLack, ll, space, stChoose, tvDesc, tvDoll, tvExpiredDay, tvFree,
          tvPredictDate);
    }
    // Example: a tree lacking both tv_free and tv_predict_date breaks at tv_free, since that id is
    // checked first. Only tv_free's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
