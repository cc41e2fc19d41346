/*
 * Gives typed access to the doll_fragment_by_live_item layout: a ConstraintLayout root holding an
 * OverShapeImage with id iv_doll and an ImageView with id label. The inflate methods build the
 * view tree, and bind checks both ids in turn before the binding exists. A missing id ends in a
 * NullPointerException that names it.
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

import com.talrera.view.OverShapeImage;
import com.talrera.voicebroadcast.R;

public final class DollFragmentByLiveItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final OverShapeImage ivDoll;

  @NonNull
  public final ImageView label;

  private DollFragmentByLiveItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OverShapeImage ivDoll, @NonNull ImageView label) {
    this.root = rootView;
    this.ivDoll = ivDoll;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DollFragmentByLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DollFragmentByLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach lets the root take layout params from
    // parent; the addView below does the attaching, which throws if parent is null.
    View root = inflater.inflate(R.layout.doll_fragment_by_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DollFragmentByLiveItemBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // iv_doll is checked before label, so if both are absent the error names iv_doll.
    missingId: {
      id = R.id.iv_doll;
      OverShapeImage ivDoll = ViewBindings.findChildViewById(rootView, id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.label;
      ImageView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Both views were found by this point; the root still has to be a ConstraintLayout for the
      // cast to pass.
      return new DollFragmentByLiveItemBinding((ConstraintLayout) rootView, ivDoll, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
