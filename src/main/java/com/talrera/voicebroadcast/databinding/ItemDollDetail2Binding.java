/*
 * Binds the item_doll_detail2 layout, a ConstraintLayout root holding one ImageView at
 * iv_doll_detail. inflate loads it detached and optionally attaches it to a parent; bind finds the
 * image or throws a NullPointerException naming iv_doll_detail.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class ItemDollDetail2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivDollDetail;

  private ItemDollDetail2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDollDetail) {
    this.root = rootView;
    this.ivDollDetail = ivDollDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDollDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDollDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of the parent, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_doll_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDollDetail2Binding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_doll_detail;
      ImageView ivDollDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDollDetail == null) {
        break missingId;
      }

      // Reached only when the image was found; the cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new ItemDollDetail2Binding((ConstraintLayout) rootView, ivDollDetail);
    }
    // id still holds R.id.iv_doll_detail here, the only ID this bind can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
