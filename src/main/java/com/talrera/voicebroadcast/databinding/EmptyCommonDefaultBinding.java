/*
 * Gives typed access to the empty_common_default layout: a ConstraintLayout root with an ImageView
 * under id empty_photo and a TextView under id empty_text. Inflating through either inflate method
 * ends in bind, which checks both ids and builds the binding only if both are present.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

/**
 * Fields are public and final, so callers can read the views directly but cannot swap them after
 * binding.
 */
public final class EmptyCommonDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView emptyPhoto;

  @NonNull
  public final TextView emptyText;

  private EmptyCommonDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyPhoto, @NonNull TextView emptyText) {
    this.root = rootView;
    this.emptyPhoto = emptyPhoto;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmptyCommonDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCommonDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachToParent is honored by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_common_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCommonDefaultBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // empty_photo is looked up first, so it is the name reported when both views are absent.
    missingId: {
      id = R.id.empty_photo;
      ImageView emptyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (emptyPhoto == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Only reached with both views found; the root must be a ConstraintLayout or the cast throws
      // a ClassCastException.
      return new EmptyCommonDefaultBinding((ConstraintLayout) rootView, emptyPhoto, emptyText);
    }
    // Converts the int id kept from the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
