/*
 * Binds the invite_code layout's percent frame and RecyclerView after inflating the layout
 * straight into a parent the caller supplies. The resulting object's root is that parent.
 * Construction succeeds only if both IDs resolve; otherwise bind throws, naming the first one
 * missing.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class InviteCodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PercentFrameLayout codeFrame;

  @NonNull
  public final RecyclerView rvInviteCode;

  private InviteCodeBinding(@NonNull View rootView, @NonNull PercentFrameLayout codeFrame,
      @NonNull RecyclerView rvInviteCode) {
    this.rootView = rootView;
    this.codeFrame = codeFrame;
    this.rvInviteCode = rvInviteCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs before inflation because bind searches this same parent for the new
    // views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.invite_code, parent);
    return bind(parent);
  }

  @NonNull
  public static InviteCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // code_frame is checked before rv_invite_code, so if both are absent the message names
    // code_frame.
    missingId: {
      id = R.id.code_frame;
      PercentFrameLayout codeFrame = ViewBindings.findChildViewById(rootView, id);
      if (codeFrame == null) {
        break missingId;
      }

      id = R.id.rv_invite_code;
      RecyclerView rvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (rvInviteCode == null) {
        break missingId;
      }

      return new InviteCodeBinding(rootView, codeFrame, rvInviteCode);
    }
    // The numeric ID is turned into its resource name so the exception says which view was absent,
    // e.g. one ending in "id/rv_invite_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
