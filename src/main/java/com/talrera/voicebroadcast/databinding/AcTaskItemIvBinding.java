/*
 * Gives typed access to the ac_task_item_iv layout, a ConstraintLayout root holding one view with
 * id iv. inflate inflates the layout and passes its root to bind; bind finds iv and either returns
 * the binding or throws an exception naming the id.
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

import com.talrera.view.TransImageview;
import com.talrera.voicebroadcast.R;

public final class AcTaskItemIvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TransImageview iv;

  /**
   * Private, so only bind creates instances, and only after iv was found.
   */
  private AcTaskItemIvBinding(@NonNull ConstraintLayout rootView, @NonNull TransImageview iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTaskItemIvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTaskItemIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects; parent
    // still supplies layout params. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_task_item_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTaskItemIvBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv;
      TransImageview iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though iv
      // was found.
      return new AcTaskItemIvBinding((ConstraintLayout) rootView, iv);
    }
    // Reached only when the iv lookup returned null; the numeric id is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
