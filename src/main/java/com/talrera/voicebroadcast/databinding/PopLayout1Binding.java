/*
 * Binds the pop_layout1 layout's ConstraintLayout root and its two children to typed fields. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up both children in
 * order and builds the instance only when both exist; otherwise it throws a NullPointerException
 * naming the missing ID.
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
 * Use the {@link PopLayout1Binding#inflate} static method to create an
 * instance of this class.
 *
 */
public final class PopLayout1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView2;

  private PopLayout1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
      @NonNull TextView textView2) {
    this.root = rootView;
    this.imageView3 = imageView3;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayout1Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a missing child is reported
      // before a root of the wrong type would raise ClassCastException.
      return new PopLayout1Binding((ConstraintLayout) rootView, imageView3, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
