/*
 * Holds direct references to the nine child views of the item_order_link layout and its
 * ConstraintLayout root. The ids it uses are a subset of those in ItemOrderBinding: the same names
 * minus tv_address_tip, tv_cancel, tv_confirm, tv_delete, tv_kefu, tv_logistics and
 * tv_modify_addr. Because only the layout resource differs, a view inflated from item_order would
 * also pass this bind, but a view from item_order_link would fail ItemOrderBinding's bind at
 * tv_address_tip. Both inflate methods finish by calling bind, which throws on the first id it
 * cannot resolve.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class ItemOrderLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llShowData;

  @NonNull
  public final RecyclerView rvDoll;

  @NonNull
  public final TextView tvCostCredit;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvResentId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWawaCount;

  @NonNull
  public final TextView tvWawaExpress;

  @NonNull
  public final ImageView vIcon;

  /**
   * Reached only from bind, after every argument has been checked against null.
   */
  private ItemOrderLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llShowData, @NonNull RecyclerView rvDoll,
      @NonNull TextView tvCostCredit, @NonNull TextView tvOrderNo, @NonNull TextView tvResentId,
      @NonNull TextView tvStatus, @NonNull TextView tvWawaCount, @NonNull TextView tvWawaExpress,
      @NonNull ImageView vIcon) {
    this.rootView = rootView;
    this.llShowData = llShowData;
    this.rvDoll = rvDoll;
    this.tvCostCredit = tvCostCredit;
    this.tvOrderNo = tvOrderNo;
    this.tvResentId = tvResentId;
    this.tvStatus = tvStatus;
    this.tvWawaCount = tvWawaCount;
    this.tvWawaExpress = tvWawaExpress;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; passing false keeps inflate returning the
    // new root, which bind requires.
    View root = inflater.inflate(R.layout.item_order_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderLinkBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    // The order of lookups fixes which id is reported when several are missing: ll_show_data is
    // checked first and v_icon last.
    missingId: {
      id = R.id.ll_show_data;
      LinearLayout llShowData = ViewBindings.findChildViewById(rootView, id);
      if (llShowData == null) {
        break missingId;
      }

      id = R.id.rv_doll;
      RecyclerView rvDoll = ViewBindings.findChildViewById(rootView, id);
      if (rvDoll == null) {
        break missingId;
      }

      id = R.id.tv_cost_credit;
      TextView tvCostCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCostCredit == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_resent_id;
      TextView tvResentId = ViewBindings.findChildViewById(rootView, id);
      if (tvResentId == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_wawa_count;
      TextView tvWawaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWawaCount == null) {
        break missingId;
      }

      id = R.id.tv_wawa_express;
      TextView tvWawaExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvWawaExpress == null) {
        break missingId;
      }

      id = R.id.v_icon;
      ImageView vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every child was found.
      return new ItemOrderLinkBinding((ConstraintLayout) rootView, llShowData, rvDoll, tvCostCredit,
          tvOrderNo, tvResentId, tvStatus, tvWawaCount, tvWawaExpress, vIcon);
    }
    // Example: if tv_status is missing, six lookups have passed, id equals R.id.tv_status, and the
    // message ends in :id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
