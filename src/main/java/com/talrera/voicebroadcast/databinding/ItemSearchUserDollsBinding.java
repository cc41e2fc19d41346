/*
 * Binds the item_search_user_dolls layout: a ConstraintLayout root holding a RoundedImageView, a
 * LinearLayout and six TextViews. bind resolves the children in declaration order, takes rlRoot
 * directly from the root view, and passes all ten views to the private constructor. The inflate
 * overloads only inflate the layout and call bind. The first child bind cannot find ends binding
 * with a NullPointerException carrying that child's resource name.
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

import com.talrera.voicebroadcast.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSearchUserDollsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundedImageView ivDollPic;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Same object as root, because bind casts rootView itself into this field instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDollNameAndStatu;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSendStatus;

  @NonNull
  public final TextView tvXuankuan;

  private ItemSearchUserDollsBinding(@NonNull ConstraintLayout root,
      @NonNull RoundedImageView ivDollPic, @NonNull LinearLayout llStatus,
      @NonNull ConstraintLayout rlRoot, @NonNull TextView tvDate,
      @NonNull TextView tvDollNameAndStatu, @NonNull TextView tvExpire, @NonNull TextView tvLabel,
      @NonNull TextView tvSendStatus, @NonNull TextView tvXuankuan) {
    this.root = root;
    this.ivDollPic = ivDollPic;
    this.llStatus = llStatus;
    this.rlRoot = rlRoot;
    this.tvDate = tvDate;
    this.tvDollNameAndStatu = tvDollNameAndStatu;
    this.tvExpire = tvExpire;
    this.tvLabel = tvLabel;
    this.tvSendStatus = tvSendStatus;
    this.tvXuankuan = tvXuankuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchUserDollsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserDollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout params only, and the view is added afterwards by
    // hand. A true attachToParent with a null parent therefore fails on addView.
    View root = inflater.inflate(R.layout.item_search_user_dolls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserDollsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven lookups run in order, and each assigns id first. For example, if iv_doll_pic and
    // ll_status are found but tv_date is not, id is R.id.tv_date when the block is left and the
    // message names tv_date.
    missingId: {
      id = R.id.iv_doll_pic;
      RoundedImageView ivDollPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDollPic == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      // No id is set for this step because it cannot fail through a null lookup. id still holds
      // R.id.ll_status, and the next step overwrites it before any break.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_doll_name_and_statu;
      TextView tvDollNameAndStatu = ViewBindings.findChildViewById(rootView, id);
      if (tvDollNameAndStatu == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_send_status;
      TextView tvSendStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSendStatus == null) {
        break missingId;
      }

      id = R.id.tv_xuankuan;
      TextView tvXuankuan = ViewBindings.findChildViewById(rootView, id);
      if (tvXuankuan == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout twice, once for rlRoot and once for root, and both
      // refer to the same view.
      return new ItemSearchUserDollsBinding((ConstraintLayout) rootView, ivDollPic, llStatus, rlRoot,
          tvDate, tvDollNameAndStatu, tvExpire, tvLabel, tvSendStatus, tvXuankuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
