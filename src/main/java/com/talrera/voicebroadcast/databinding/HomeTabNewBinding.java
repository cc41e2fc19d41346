/*
 * Holds the three required child views of an inflated home_tab_new layout, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds each child by ID in a fixed order and builds the object only if all three are
 * present; otherwise it throws, naming the first absent ID.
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

import com.talrera.voicebroadcast.R;

public final class HomeTabNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View controlDot;

  @NonNull
  public final View lottieIcon;

  @NonNull
  public final View tabUnread;

  private HomeTabNewBinding(@NonNull ConstraintLayout rootView, @NonNull View controlDot,
      @NonNull View lottieIcon, @NonNull View tabUnread) {
    this.rootView = rootView;
    this.controlDot = controlDot;
    this.lottieIcon = lottieIcon;
    this.tabUnread = tabUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // It is added below only on request, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.home_tab_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If both lottie_icon and tabUnread are absent, the error names lottie_icon, because it is
    // checked first.
    missingId: {
      id = R.id.control_dot;
      View controlDot = ViewBindings.findChildViewById(rootView, id);
      if (controlDot == null) {
        break missingId;
      }

      id = R.id.lottie_icon;
      View lottieIcon = ViewBindings.findChildViewById(rootView, id);
      if (lottieIcon == null) {
        break missingId;
      }

      id = R.id.tabUnread;
      View tabUnread = ViewBindings.findChildViewById(rootView, id);
      if (tabUnread == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new HomeTabNewBinding((ConstraintLayout) rootView, controlDot, lottieIcon, tabUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
