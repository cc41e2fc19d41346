/*
 * Wraps the item_user_dolls_my layout in an object whose final fields point at its child views.
 * inflate creates the view tree detached, adds it to a parent if asked, and hands it to bind. bind
 * resolves each ID in turn and either constructs the binding or throws a NullPointerException
 * naming the first absent ID. Several fields use the project's own view classes (CusImageView,
 * ShapeText), so the layout must declare views of those classes under these IDs.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class ItemUserDollsMyBinding implements ViewBinding {
  /**
   * The same object that bind stores in rlRoot, since both come from casting the passed root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView ivDollPic;

  @NonNull
  public final ImageView ivLack;

  @NonNull
  public final ImageView ivXuankuan;

  /**
   * Filled from the root itself rather than from a child lookup, so it needs no ID check.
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
  public final ShapeText tvLabel;

  @NonNull
  public final TextView tvPresale;

  @NonNull
  public final TextView tvSendStatus;

  @NonNull
  public final ImageView wwWwAnniuXuankuan;

  /**
   * Private: only bind creates instances, after every lookup has succeeded.
   */
  private ItemUserDollsMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusImageView ivDollPic, @NonNull ImageView ivLack, @NonNull ImageView ivXuankuan,
      @NonNull ConstraintLayout rlRoot, @NonNull TextView tvDate,
      @NonNull TextView tvDollNameAndStatu, @NonNull TextView tvExpire,
      @NonNull ShapeText tvLabel, @NonNull TextView tvPresale, @NonNull TextView tvSendStatus,
      @NonNull ImageView wwWwAnniuXuankuan) {
    this.rootView = rootView;
    this.ivDollPic = ivDollPic;
    this.ivLack = ivLack;
    this.ivXuankuan = ivXuankuan;
    this.rlRoot = rlRoot;
    this.tvDate = tvDate;
    this.tvDollNameAndStatu = tvDollNameAndStatu;
    this.tvExpire = tvExpire;
    this.tvLabel = tvLabel;
    this.tvPresale = tvPresale;
    this.tvSendStatus = tvSendStatus;
    this.wwWwAnniuXuankuan = wwWwAnniuXuankuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDollsMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attach, and no parent layout params applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDollsMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself, not the parent. That is the view
    // bind expects.
    View root = inflater.inflate(R.layout.item_user_dolls_my, parent, false);
    // Passing true with a null parent makes this call fail, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDollsMyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // The labeled block gives one exit for every failed lookup. Each break leaves id holding the
    // ID just searched, which the code after the block turns into the error text.
    missingId: {
      id = R.id.iv_doll_pic;
      // A view under iv_doll_pic that is not a CusImageView throws ClassCastException here, not
      // the missing-view error.
      CusImageView ivDollPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDollPic == null) {
        break missingId;
      }

      id = R.id.iv_lack;
      ImageView ivLack = ViewBindings.findChildViewById(rootView, id);
      if (ivLack == null) {
        break missingId;
      }

      id = R.id.iv_xuankuan;
      ImageView ivXuankuan = ViewBindings.findChildViewById(rootView, id);
      if (ivXuankuan == null) {
        break missingId;
      }

      // Reached only after three lookups succeed. If iv_lack is absent, the error names iv_lack
      // before the root type is ever checked.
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
      // Must be a ShapeText in the layout. A plain TextView with this ID fails with
      // ClassCastException.
      ShapeText tvLabel = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ww_ww_anniu_xuankuan;
      ImageView wwWwAnniuXuankuan = ViewBindings.findChildViewById(rootView, id);
      if (wwWwAnniuXuankuan == null) {
        break missingId;
      }

      return new ItemUserDollsMyBinding((ConstraintLayout) rootView, ivDollPic, ivLack, ivXuankuan,
          rlRoot, tvDate, tvDollNameAndStatu, tvExpire, tvLabel, tvPresale, tvSendStatus,
          wwWwAnniuXuankuan);
    }
    // Only the first missing ID appears in the message, even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
