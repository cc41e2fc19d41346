/*
 * Binds the v_welfrare layout: an ImageView and a RoundTextView under a ConstraintLayout root.
 * inflate hands the inflated tree to bind. bind finds both children by id, and throws naming the
 * first one missing, so a returned binding always has both fields set.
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

import com.talrera.view.RoundTextView;
import com.talrera.voicebroadcast.R;

public final class VWelfrareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWelfrare;

  @NonNull
  public final RoundTextView tvTime;

  private VWelfrareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWelfrare,
      @NonNull RoundTextView tvTime) {
    this.rootView = rootView;
    this.ivWelfrare = ivWelfrare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VWelfrareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VWelfrareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root; addView then
    // attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.v_welfrare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VWelfrareBinding bind(@NonNull View rootView) {
    int id;
    // iv_welfrare is checked before tv_time, so if both are missing only iv_welfrare is named.
    missingId: {
      id = R.id.iv_welfrare;
      ImageView ivWelfrare = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfrare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // The lookup result is cast to RoundTextView on assignment; a view of another class with
      // this id throws ClassCastException.
      RoundTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise this cast throws.
      return new VWelfrareBinding((ConstraintLayout) rootView, ivWelfrare, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
