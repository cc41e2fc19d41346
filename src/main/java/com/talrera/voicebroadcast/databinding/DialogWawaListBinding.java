/*
 * Binds the children of R.layout.dialog_wawa_list to typed final fields, so callers can reach
 * close, ivDoll, rvList, the price and name texts and the rest without repeated lookups. Either
 * inflate overload creates the layout and hands its root to bind. bind finds each required child
 * by id, stops at the first one that is absent and throws, and otherwise builds the instance. The
 * fields are set once in the private constructor and are never reassigned, so a binding always
 * reflects the one view tree it was built from.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CusImageView;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogWawaListBinding implements ViewBinding {
  /**
   * The inflated or supplied root itself, kept private and exposed only through getRoot as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CusImageView ivDoll;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Space space;

  @NonNull
  public final ShapeView sv1;

  @NonNull
  public final TextView tvCoinBi;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvMachineNo;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewBg;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which is why each field
   * can be declared non-null.
   */
  private DialogWawaListBinding(@NonNull ConstraintLayout root, @NonNull ImageView close,
      @NonNull CusImageView ivDoll, @NonNull LinearLayout llCoin, @NonNull RecyclerView rvList,
      @NonNull Space space, @NonNull ShapeView sv1, @NonNull TextView tvCoinBi,
      @NonNull TextView tvDollName, @NonNull TextView tvMachineNo, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPrice, @NonNull View viewBg) {
    this.root = root;
    this.close = close;
    this.ivDoll = ivDoll;
    this.llCoin = llCoin;
    this.rvList = rvList;
    this.space = space;
    this.sv1 = sv1;
    this.tvCoinBi = tvCoinBi;
    this.tvDollName = tvDollName;
    this.tvMachineNo = tvMachineNo;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogWawaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes are not resolved
    // against any container and the caller must place getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWawaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters; attaching
    // is done separately below so that bind receives the layout's own root rather than the parent,
    // which inflating with true would return.
    View root = inflater.inflate(R.layout.dialog_wawa_list, parent, false);
    // A caller that passes true must also pass a non-null parent, because the parent is used
    // directly to add the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWawaListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The lookups in this block run in field order, and the first null jumps past the return with
    // id still set to that view's id, so only the first missing view is ever reported. For
    // example, if rv_list is absent, close, iv_doll and ll_coin succeed, then id holds
    // R.id.rv_list when the break fires.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_doll;
      CusImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.sv_1;
      ShapeView sv1 = ViewBindings.findChildViewById(rootView, id);
      if (sv1 == null) {
        break missingId;
      }

      id = R.id.tv_coin_bi;
      TextView tvCoinBi = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinBi == null) {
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

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast happens only after all twelve children are found; a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view error.
      return new DialogWawaListBinding((ConstraintLayout) rootView, close, ivDoll, llCoin, rvList,
          space, sv1, tvCoinBi, tvDollName, tvMachineNo, tvOriginPrice, tvPrice, viewBg);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view, for example ending in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
