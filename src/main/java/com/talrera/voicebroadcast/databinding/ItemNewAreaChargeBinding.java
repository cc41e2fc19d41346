/*
 * Holds typed references to the nine required children of the item_new_area_charge layout, plus
 * its root. Control runs from either inflate overload into bind. bind looks up each child in a
 * fixed order and either constructs the binding with all of them or throws a NullPointerException
 * naming the first one not found. Because construction only happens when every lookup succeeded,
 * each public field is non-null for the binding's whole life, so callers need no null checks. The
 * root is kept private and returned through getRoot as a ConstraintLayout.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class ItemNewAreaChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as android.widget.Space, so the view with id space must be a Space; any other widget
   * under that id fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final ShapeText stBuy;

  @NonNull
  public final ShapeView svBn;

  @NonNull
  public final TextView tvBi;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOldMoney;

  /**
   * Declared as a plain View, so any widget type under view_bg is accepted.
   */
  @NonNull
  public final View viewBg;

  private ItemNewAreaChargeBinding(@NonNull ConstraintLayout rootView, @NonNull Space space,
      @NonNull ShapeText stBuy, @NonNull ShapeView svBn, @NonNull TextView tvBi,
      @NonNull TextView tvDiscount, @NonNull TextView tvGoldNum, @NonNull TextView tvMoney,
      @NonNull TextView tvOldMoney, @NonNull View viewBg) {
    this.rootView = rootView;
    this.space = space;
    this.stBuy = stBuy;
    this.svBn = svBn;
    this.tvBi = tvBi;
    this.tvDiscount = tvDiscount;
    this.tvGoldNum = tvGoldNum;
    this.tvMoney = tvMoney;
    this.tvOldMoney = tvOldMoney;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewAreaChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewAreaChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a parent supply layout params while the attach step
    // stays explicit; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_new_area_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewAreaChargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, from space to view_bg. When several views are missing, only
      // the earliest is named: with tv_money and view_bg both absent, the message names tv_money.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.st_buy;
      ShapeText stBuy = ViewBindings.findChildViewById(rootView, id);
      if (stBuy == null) {
        break missingId;
      }

      id = R.id.sv_bn;
      ShapeView svBn = ViewBindings.findChildViewById(rootView, id);
      if (svBn == null) {
        break missingId;
      }

      id = R.id.tv_bi;
      TextView tvBi = ViewBindings.findChildViewById(rootView, id);
      if (tvBi == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_old_money;
      TextView tvOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOldMoney == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException even though every child lookup succeeded.
      return new ItemNewAreaChargeBinding((ConstraintLayout) rootView, space, stBuy, svBn, tvBi,
          tvDiscount, tvGoldNum, tvMoney, tvOldMoney, viewBg);
    }
    // Each break happens right after its id was assigned, so id identifies the failing lookup;
    // getResourceName expands it to the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
