/*
 * Gives typed access to the ac_user_agreement layout, a LinearLayout root holding one title bar
 * view with id titleBar. inflate inflates the layout and passes its root to bind; bind either
 * returns the binding or throws an exception naming the missing id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.TitleBar;
import com.talrera.voicebroadcast.R;

/**
 * Unlike most of these bindings, the root here is a LinearLayout, so getRoot returns that type.
 */
public final class AcUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  private AcUserAgreementBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's own root, while the parent, if any,
    // supplies layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUserAgreementBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.titleBar;
      // A view with this id that is not the declared title bar type fails with ClassCastException
      // here.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the lookup
      // succeeded.
      return new AcUserAgreementBinding((LinearLayout) rootView, titleBar);
    }
    // Reached only when the titleBar lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
