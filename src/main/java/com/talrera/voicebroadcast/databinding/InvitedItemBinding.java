/*
 * Binds the invited_item layout's empty-state text, percent frame, indicator image, RecyclerView
 * and a plain View into one object. inflate puts the layout into a caller-given parent and then
 * binds that parent, so the binding's root is the caller's container. bind resolves the five IDs
 * in field order and throws on the first missing one, so every field of a returned object is
 * non-null.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class InvitedItemBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView emptyInvite;

  @NonNull
  public final PercentFrameLayout inviteFrame;

  @NonNull
  public final ImageView inviteIndicator;

  @NonNull
  public final RecyclerView rvInvite;

  /**
   * Typed only as View, so callers must cast it to use any widget-specific methods.
   */
  @NonNull
  public final View seeFriends;

  private InvitedItemBinding(@NonNull View rootView, @NonNull TextView emptyInvite,
      @NonNull PercentFrameLayout inviteFrame, @NonNull ImageView inviteIndicator,
      @NonNull RecyclerView rvInvite, @NonNull View seeFriends) {
    this.rootView = rootView;
    this.emptyInvite = emptyInvite;
    this.inviteFrame = inviteFrame;
    this.inviteIndicator = inviteIndicator;
    this.rvInvite = rvInvite;
    this.seeFriends = seeFriends;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitedItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check comes first because parent is both the inflation target and the view that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they can be found by
    // searching parent directly.
    inflater.inflate(R.layout.invited_item, parent);
    return bind(parent);
  }

  @NonNull
  public static InvitedItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_invite;
      TextView emptyInvite = ViewBindings.findChildViewById(rootView, id);
      if (emptyInvite == null) {
        break missingId;
      }

      id = R.id.invite_frame;
      PercentFrameLayout inviteFrame = ViewBindings.findChildViewById(rootView, id);
      if (inviteFrame == null) {
        break missingId;
      }

      id = R.id.invite_indicator;
      ImageView inviteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (inviteIndicator == null) {
        break missingId;
      }

      id = R.id.rv_invite;
      RecyclerView rvInvite = ViewBindings.findChildViewById(rootView, id);
      if (rvInvite == null) {
        break missingId;
      }

      id = R.id.see_friends;
      View seeFriends = ViewBindings.findChildViewById(rootView, id);
      if (seeFriends == null) {
        break missingId;
      }

      return new InvitedItemBinding(rootView, emptyInvite, inviteFrame, inviteIndicator, rvInvite,
          seeFriends);
    }
    // Example: if invite_indicator is absent but empty_invite and invite_frame are present, the
    // search stops there and the message names invite_indicator; later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
