/*
 * Holds the views of the act_invite_invite layout so callers reach them through fields instead of
 * repeated id lookups. Either inflate method builds the tree and passes its root to bind. bind
 * looks up six children by id in a fixed order and fails on the first one that is absent.
 * Otherwise it returns a holder whose root is the PercentFrameLayout.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class ActInviteInviteBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final TextView bnInputCode;

  @NonNull
  public final ImageView bnShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final PercentRelativeLayout shareFrame;

  @NonNull
  public final TextView tvInviteSuc;

  private ActInviteInviteBinding(@NonNull PercentFrameLayout rootView,
      @NonNull TextView bnInputCode, @NonNull ImageView bnShare, @NonNull ImageView ivBack,
      @NonNull ImageView ivTitle, @NonNull PercentRelativeLayout shareFrame,
      @NonNull TextView tvInviteSuc) {
    this.rootView = rootView;
    this.bnInputCode = bnInputCode;
    this.bnShare = bnShare;
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.shareFrame = shareFrame;
    this.tvInviteSuc = tvInviteSuc;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInviteInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInviteInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, lets the inflater make layout parameters for the root; attaching waits
    // for addView below so that this same root can then go to bind.
    View root = inflater.inflate(R.layout.act_invite_invite, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInviteInviteBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bn_input_code;
      TextView bnInputCode = ViewBindings.findChildViewById(rootView, id);
      if (bnInputCode == null) {
        break missingId;
      }

      id = R.id.bn_share;
      ImageView bnShare = ViewBindings.findChildViewById(rootView, id);
      if (bnShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.share_frame;
      // The lookup's generic result is cast at this assignment, so a widget under share_frame that
      // is not a PercentRelativeLayout fails here with ClassCastException.
      PercentRelativeLayout shareFrame = ViewBindings.findChildViewById(rootView, id);
      if (shareFrame == null) {
        break missingId;
      }

      id = R.id.tv_invite_suc;
      TextView tvInviteSuc = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteSuc == null) {
        break missingId;
      }

      return new ActInviteInviteBinding((PercentFrameLayout) rootView, bnInputCode, bnShare, ivBack,
          ivTitle, shareFrame, tvInviteSuc);
    }
    // Reached only through a break, with id holding the missing id; e.g. if iv_title is absent,
    // the message names iv_title and share_frame and tv_invite_suc are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
