/*
 * Binds the list_invite_guy layout, whose PercentFrameLayout root holds one required
 * OverShapeImage child with the id image. inflate creates the tree from that layout, and bind
 * checks for the child. A binding exists only when the child is present and both views have the
 * expected types.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.OverShapeImage;
import com.talrera.voicebroadcast.R;

public final class ListInviteGuyBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final OverShapeImage image;

  private ListInviteGuyBinding(@NonNull PercentFrameLayout rootView,
      @NonNull OverShapeImage image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListInviteGuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListInviteGuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_invite_guy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListInviteGuyBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      // The result is assigned as OverShapeImage, so a view with the id image but another class
      // throws ClassCastException here instead of being returned.
      OverShapeImage image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ListInviteGuyBinding((PercentFrameLayout) rootView, image);
    }
    // With a single lookup, the only id that can reach this line is R.id.image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
