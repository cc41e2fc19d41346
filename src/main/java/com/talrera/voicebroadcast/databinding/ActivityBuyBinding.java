/*
 * Wraps the activity_buy layout, whose root is a FrameLayout, so the root and the frame field are
 * the same object and bind needs no child lookup. Callers either inflate here, which always ends
 * in bind, or pass a view they inflated themselves straight to bind.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.voicebroadcast.R;

public final class ActivityBuyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout frame;

  private ActivityBuyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame) {
    this.root = rootView;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach stays false, so the inflater can build layout params from
    // it yet still return the layout's own root; attachToParent true therefore needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.activity_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the "frame" view.
    FrameLayout frame = (FrameLayout) rootView;

    // A root that is not a FrameLayout fails the cast above with ClassCastException before any
    // binding is made.
    return new ActivityBuyBinding((FrameLayout) rootView, frame);
  }
}
