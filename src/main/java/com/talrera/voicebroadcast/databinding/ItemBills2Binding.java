/*
 * Binds one inflated item_bills_2 layout by resolving a Space, four TextViews and a plain View
 * from its ConstraintLayout root into final fields. Both inflate overloads end in bind, which
 * checks the six ids in field order, builds the instance only when all are found, and otherwise
 * throws NullPointerException naming the first one missing.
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

import com.talrera.voicebroadcast.R;

public final class ItemBills2Binding implements ViewBinding {
  /**
   * Holds the root after the ConstraintLayout cast in bind; getRoot returns it unchanged.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final Space base;

  @androidx.annotation.NonNull
  public final TextView tvAward;

  @androidx.annotation.NonNull
  public final TextView tvDesc;

  @androidx.annotation.NonNull
  public final TextView tvTime;

  @androidx.annotation.NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @androidx.annotation.NonNull
  public final View vLine;

  /**
   * Private: every argument comes from a lookup in bind that already passed its null check.
   */
  private ItemBills2Binding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull Space base, @androidx.annotation.NonNull TextView tvAward,
      @androidx.annotation.NonNull TextView tvDesc, @androidx.annotation.NonNull TextView tvTime,
      @androidx.annotation.NonNull TextView tvType, @androidx.annotation.NonNull View vLine) {
    this.root = rootView;
    this.base = base;
    this.tvAward = tvAward;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.vLine = vLine;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ItemBills2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemBills2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_bills_2 without attaching, so that bind is given the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_bills_2, parent, false);
    // When this is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemBills2Binding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step records its id first, so at a break id is the failing one. For example, if base,
    // tv_award and tv_desc resolve but tv_time does not, the message names R.id.tv_time, and
    // tv_type and v_line are never looked up.
    missingId: {
      id = R.id.base;
      Space base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.tv_award;
      TextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Assigning to View adds no narrowing cast, so only a missing id, not a type mismatch, can
      // stop this step.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemBills2Binding((ConstraintLayout) rootView, base, tvAward, tvDesc, tvTime,
          tvType, vLine);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
