/*
 * Holds direct references to the views of the item_order layout so that callers avoid repeated id
 * lookups. An instance comes either from one of the two inflate methods or from passing an already
 * inflated view to bind, and both inflate paths end in bind. bind looks up sixteen child views by
 * id in a fixed order. If any of them is absent, it throws rather than returning a partly filled
 * object. Once built, the object does not change: every reference is final and the root is reached
 * only through getRoot.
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

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class ItemOrderBinding implements ViewBinding {
  /**
   * Kept private so the root is reached through getRoot, which narrows the View return type of
   * ViewBinding to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llShowData;

  @NonNull
  public final RecyclerView rvDoll;

  @NonNull
  public final ShapeText tvAddressTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCostCredit;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvModifyAddr;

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
   * Private so that instances come only from bind, which has already checked each argument for
   * null before calling this.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llShowData,
      @NonNull RecyclerView rvDoll, @NonNull ShapeText tvAddressTip, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvCostCredit, @NonNull TextView tvDelete,
      @NonNull TextView tvKefu, @NonNull TextView tvLogistics, @NonNull TextView tvModifyAddr,
      @NonNull TextView tvOrderNo, @NonNull TextView tvResentId, @NonNull TextView tvStatus,
      @NonNull TextView tvWawaCount, @NonNull TextView tvWawaExpress, @NonNull ImageView vIcon) {
    this.rootView = rootView;
    this.llShowData = llShowData;
    this.rvDoll = rvDoll;
    this.tvAddressTip = tvAddressTip;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCostCredit = tvCostCredit;
    this.tvDelete = tvDelete;
    this.tvKefu = tvKefu;
    this.tvLogistics = tvLogistics;
    this.tvModifyAddr = tvModifyAddr;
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

  /**
   * With a null parent, LayoutInflater cannot build layout params for the root, so its layout_
   * attributes in the XML take no effect until the view is added to a container.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container. False is
    // passed because attaching here would make inflate return the parent instead of the new root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // When requested, the root is added only after inflation, as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    // The labeled block is left early at the first missing view; reaching the return at its end
    // means all sixteen lookups succeeded.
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

      id = R.id.tv_address_tip;
      // The lookup is generic, so the result is cast to ShapeText on assignment; a view of another
      // class under this id fails with ClassCastException, not with the missing-view error.
      ShapeText tvAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cost_credit;
      TextView tvCostCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCostCredit == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_modify_addr;
      TextView tvModifyAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddr == null) {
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

      // The root is cast to ConstraintLayout, so bind throws ClassCastException for a root of
      // another class even when every child is found.
      return new ItemOrderBinding((ConstraintLayout) rootView, llShowData, rvDoll, tvAddressTip,
          tvCancel, tvConfirm, tvCostCredit, tvDelete, tvKefu, tvLogistics, tvModifyAddr, tvOrderNo,
          tvResentId, tvStatus, tvWawaCount, tvWawaExpress, vIcon);
    }
    // Example: if ll_show_data is found but rv_doll is not, id still holds R.id.rv_doll here.
    // getResourceName gives the package:type/entry form, so the message ends in :id/rv_doll.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise of bind and of both inflate methods; callers never
    // receive null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
