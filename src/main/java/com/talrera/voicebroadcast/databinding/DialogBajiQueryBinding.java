package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

/**
 * Holds typed references to the views of R.layout.dialog_baji_query.
 * Each field is set once by bind and never reassigned.
 */
public final class DialogBajiQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView aeUfo;

  @NonNull
  public final ShapeText stButton;

  private DialogBajiQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView aeUfo, @NonNull ShapeText stButton) {
    this.rootView = rootView;
    this.aeUfo = aeUfo;
    this.stButton = stButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBajiQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBajiQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_baji_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBajiQueryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ae_ufo;
      LottieAnimationView aeUfo = ViewBindings.findChildViewById(rootView, id);
      if (aeUfo == null) {
        break missingId;
      }

      id = R.id.st_button;
      ShapeText stButton = ViewBindings.findChildViewById(rootView, id);
      if (stButton == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogBajiQueryBinding((ConstraintLayout) rootView, aeUfo, stButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
