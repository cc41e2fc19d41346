/*
 * Gives typed access to the ac_title_indicator layout, a ConstraintLayout root holding one
 * TextView with id text. inflate inflates the layout and passes its root to bind. bind finds the
 * TextView and either returns the binding or throws an exception naming the missing id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class AcTitleIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * Private, so only bind creates instances, after the text view was found.
   */
  private AcTitleIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTitleIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTitleIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than the parent,
    // which still supplies layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_title_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTitleIndicatorBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.text;
      // A view with id text that is not a TextView fails here with ClassCastException rather than
      // with the missing-view exception.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AcTitleIndicatorBinding((ConstraintLayout) rootView, text);
    }
    // Reached only when no view with id text exists under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
