/*
 * Binds the child views of the item_user_dolls layout to typed final fields, so a caller looks
 * them up once per inflated row. Both inflate overloads end in bind. bind resolves each ID in a
 * fixed order and either builds the binding or throws, naming the first ID it could not find. The
 * root ConstraintLayout is reachable through both getRoot and rlRoot, which hold the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemUserDollsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to ConstraintLayout, so a layout whose top
   * view is another class fails with ClassCastException instead of binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivDollPic;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Not found by ID: bind fills it with the root view itself, so rlRoot and getRoot() are one
   * object.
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
  public final TextView tvPresale;

  @NonNull
  public final TextView tvSendStatus;

  @NonNull
  public final TextView tvXuankuan;

  @NonNull
  public final ImageView wwWwAnniuXuankuan;

  /**
   * Private, so bind is the only way to get an instance, and every argument is a view it has
   * already checked to be non-null.
   */
  private ItemUserDollsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivDollPic, @NonNull LinearLayout llStatus,
      @NonNull ConstraintLayout rlRoot, @NonNull TextView tvDate,
      @NonNull TextView tvDollNameAndStatu, @NonNull TextView tvExpire, @NonNull TextView tvLabel,
      @NonNull TextView tvPresale, @NonNull TextView tvSendStatus, @NonNull TextView tvXuankuan,
      @NonNull ImageView wwWwAnniuXuankuan) {
    this.rootView = rootView;
    this.ivDollPic = ivDollPic;
    this.llStatus = llStatus;
    this.rlRoot = rlRoot;
    this.tvDate = tvDate;
    this.tvDollNameAndStatu = tvDollNameAndStatu;
    this.tvExpire = tvExpire;
    this.tvLabel = tvLabel;
    this.tvPresale = tvPresale;
    this.tvSendStatus = tvSendStatus;
    this.tvXuankuan = tvXuankuan;
    this.wwWwAnniuXuankuan = wwWwAnniuXuankuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDollsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params.
    // Attaching is done by hand below, which keeps the returned view the layout's own root rather
    // than the parent that a true flag would return.
    View root = inflater.inflate(R.layout.item_user_dolls, parent, false);
    // A true flag needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDollsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    // Lookups run in field order and only the first miss is reported.
    missingId: {
      id = R.id.iv_doll_pic;
      // The lookup's result type comes from the target variable, so a view with this ID but
      // another class throws ClassCastException here rather than reaching the missing-view
      // message.
      RoundedImageView ivDollPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDollPic == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      // This cast comes after two lookups. If iv_doll_pic is missing, the NullPointerException is
      // thrown first. If both of those views are present but the root is not a ConstraintLayout,
      // ClassCastException is thrown here.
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

      id = R.id.tv_presale;
      TextView tvPresale = ViewBindings.findChildViewById(rootView, id);
      if (tvPresale == null) {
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

      id = R.id.ww_ww_anniu_xuankuan;
      ImageView wwWwAnniuXuankuan = ViewBindings.findChildViewById(rootView, id);
      if (wwWwAnniuXuankuan == null) {
        break missingId;
      }

      return new ItemUserDollsBinding((ConstraintLayout) rootView, ivDollPic, llStatus, rlRoot,
          tvDate, tvDollNameAndStatu, tvExpire, tvLabel, tvPresale, tvSendStatus, tvXuankuan,
          wwWwAnniuXuankuan);
    }
    // getResourceName gives the full resource name. For example, a missing tv_expire yields a
    // message ending in package:id/tv_expire.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
