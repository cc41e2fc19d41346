/*
 * Binds the seven required children of the item_new_area_coupon layout, six TextViews and one
 * plain View, to final public fields. Either inflate overload builds the view tree and calls bind
 * on its root. bind resolves the children in a fixed order and only then builds the binding, so a
 * successfully returned instance has every field set. If any lookup finds nothing, bind stops
 * there and throws a NullPointerException carrying that view's resource name.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class ItemNewAreaCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBi;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUse;

  /**
   * Declared as a plain View, so the view under view_bg may be of any widget type.
   */
  @NonNull
  public final View viewBg;

  private ItemNewAreaCouponBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBi,
      @NonNull TextView tvCouponName, @NonNull TextView tvDesc, @NonNull TextView tvGoldNum,
      @NonNull TextView tvTime, @NonNull TextView tvUse, @NonNull View viewBg) {
    this.rootView = rootView;
    this.tvBi = tvBi;
    this.tvCouponName = tvCouponName;
    this.tvDesc = tvDesc;
    this.tvGoldNum = tvGoldNum;
    this.tvTime = tvTime;
    this.tvUse = tvUse;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewAreaCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller adds the root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewAreaCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent, if given, only shapes the layout params; the explicit
    // addView below then attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_area_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewAreaCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for error reporting: with tv_desc and tv_use both missing, the exception
      // names tv_desc, because the block is left at the first null.
      id = R.id.tv_bi;
      TextView tvBi = ViewBindings.findChildViewById(rootView, id);
      if (tvBi == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemNewAreaCouponBinding((ConstraintLayout) rootView, tvBi, tvCouponName, tvDesc,
          tvGoldNum, tvTime, tvUse, viewBg);
    }
    // id holds the lookup that just failed, since every break follows its own assignment;
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
