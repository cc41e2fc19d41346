/*
 * Binds the fr_catch_layout layout, whose ConstraintLayout root holds two CatchLayout children
 * with IDs catch_1 and catch_2. Both inflate overloads end in bind, which resolves catch_1 and
 * then catch_2, and constructs the binding only when both exist.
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

import com.talrera.module.wawajiLive.CatchLayout;
import com.talrera.voicebroadcast.R;

public final class FrCatchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CatchLayout catch1;

  @NonNull
  public final CatchLayout catch2;

  private FrCatchLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CatchLayout catch1,
      @NonNull CatchLayout catch2) {
    this.rootView = rootView;
    this.catch1 = catch1;
    this.catch2 = catch2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrCatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrCatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. If an attach is requested, it happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fr_catch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrCatchLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.catch_1;
      CatchLayout catch1 = ViewBindings.findChildViewById(rootView, id);
      if (catch1 == null) {
        break missingId;
      }

      id = R.id.catch_2;
      CatchLayout catch2 = ViewBindings.findChildViewById(rootView, id);
      if (catch2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new FrCatchLayoutBinding((ConstraintLayout) rootView, catch1, catch2);
    }
    // If both children are missing, only catch_1 is reported, because the lookup breaks out before
    // catch_2 is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
