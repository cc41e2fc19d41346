/*
 * Binds one inflated item_appeal_record layout: its root ConstraintLayout and six child views are
 * resolved once and kept as final fields. inflate builds the view tree and delegates to bind, and
 * bind either returns a complete instance or throws NullPointerException naming the first required
 * id it could not find.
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

import com.talrera.view.OverShapeImage;
import com.talrera.voicebroadcast.R;

public final class ItemAppealRecordBinding implements ViewBinding {
  /**
   * The cast to ConstraintLayout happens in bind, so getRoot can return this exact type with no
   * further check.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final OverShapeImage ivDollImage;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only through bind after every lookup has succeeded; callers never pass views in
   * directly.
   */
  private ItemAppealRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull OverShapeImage ivDollImage, @NonNull Space space, @NonNull TextView tvBeizhu,
      @NonNull TextView tvNick, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.root = rootView;
    this.ivDollImage = ivDollImage;
    this.space = space;
    this.tvBeizhu = tvBeizhu;
    this.tvNick = tvNick;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAppealRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment is done by hand below, so the
    // value passed to bind is always the inflated root, never the parent.
    View root = inflater.inflate(R.layout.item_appeal_record, parent, false);
    // A null parent together with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppealRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and only the first failure is reported. If iv_doll_image and
    // space are found but tv_beizhu is missing, id holds R.id.tv_beizhu when the block breaks, and
    // tv_nick, tv_status and tv_time are never searched.
    missingId: {
      id = R.id.iv_doll_image;
      OverShapeImage ivDollImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDollImage == null) {
        break missingId;
      }

      id = R.id.space;
      // Declared as android.widget.Space, so a view with this id of any other class fails the cast
      // on assignment instead of returning null.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_beizhu;
      TextView tvBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemAppealRecordBinding((ConstraintLayout) rootView, ivDollImage, space, tvBeizhu,
          tvNick, tvStatus, tvTime);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
