/*
 * Binds the act_invite_share layout, whose root is a ScrollView, to typed fields for one
 * ImageView, a ConstraintLayout, four TextViews and a plain View. The two inflate methods differ
 * only in whether a parent is involved, and both end in bind. bind is also the entry point for a
 * tree that is already inflated. It checks all seven ids before it constructs anything, so a
 * returned binding never holds a partial set of views.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class ActInviteShareBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ConstraintLayout shareFrame;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvQrcode;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed as plain View, so the lookup accepts any widget under v_base and can fail only when the
   * view is absent, never on its type.
   */
  @NonNull
  public final View vBase;

  private ActInviteShareBinding(@NonNull ScrollView rootView, @NonNull ImageView ivQrcode,
      @NonNull ConstraintLayout shareFrame, @NonNull TextView tvBottomText,
      @NonNull TextView tvCustomer, @NonNull TextView tvQrcode, @NonNull TextView tvTips,
      @NonNull View vBase) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.shareFrame = shareFrame;
    this.tvBottomText = tvBottomText;
    this.tvCustomer = tvCustomer;
    this.tvQrcode = tvQrcode;
    this.tvTips = tvTips;
    this.vBase = vBase;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInviteShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is made without parent layout parameters
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInviteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_invite_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInviteShareBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.share_frame;
      // share_frame is one id constant, and what it finds depends on the tree passed in; a root
      // from another layout can hold a widget of a different type there, and the assignment then
      // throws ClassCastException.
      ConstraintLayout shareFrame = ViewBindings.findChildViewById(rootView, id);
      if (shareFrame == null) {
        break missingId;
      }

      id = R.id.tv_bottom_text;
      TextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      TextView tvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_base;
      View vBase = ViewBindings.findChildViewById(rootView, id);
      if (vBase == null) {
        break missingId;
      }

      return new ActInviteShareBinding((ScrollView) rootView, ivQrcode, shareFrame, tvBottomText,
          tvCustomer, tvQrcode, tvTips, vBase);
    }
    // Example: a tree that lacks tv_tips passes the first five lookups and breaks with id set to
    // R.id.tv_tips. The exception text is the prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
