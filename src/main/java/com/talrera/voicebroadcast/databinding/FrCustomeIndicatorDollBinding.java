/*
 * Wraps the fr_custome_indicator_doll layout, whose root is itself a single TextView, in a holder
 * whose getRoot and text field refer to that same view. Both inflate overloads end in bind, which
 * only checks for null and casts.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.voicebroadcast.R;

public final class FrCustomeIndicatorDollBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private FrCustomeIndicatorDollBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrCustomeIndicatorDollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrCustomeIndicatorDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params, and attaching is done by
    // the addView below.
    View root = inflater.inflate(R.layout.fr_custome_indicator_doll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrCustomeIndicatorDollBinding bind(@NonNull View rootView) {
    // The null check is explicit because no child lookup runs here that could fail first. A null
    // root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is done, because the root itself is the text view. A layout whose root is not a
    // TextView throws ClassCastException here.
    TextView text = (TextView) rootView;

    return new FrCustomeIndicatorDollBinding((TextView) rootView, text);
  }
}
