/*
 * Wraps the frament_pk_catch layout, whose ConstraintLayout root must contain one PKCatchLayout
 * with id catch_1. bind looks it up and either returns the binding or throws, naming that id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.PKCatchLayout;
import com.talrera.voicebroadcast.R;

public final class FramentPkCatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PKCatchLayout catch1;

  private FramentPkCatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull PKCatchLayout catch1) {
    this.rootView = rootView;
    this.catch1 = catch1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentPkCatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentPkCatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. Attaching, when asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.frament_pk_catch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentPkCatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.catch_1;
      PKCatchLayout catch1 = ViewBindings.findChildViewById(rootView, id);
      if (catch1 == null) {
        break missingId;
      }

      // With a single lookup, reaching here means catch_1 was found. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FramentPkCatchBinding((ConstraintLayout) rootView, catch1);
    }
    // Only catch_1 can be reported here, since it is the sole id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
