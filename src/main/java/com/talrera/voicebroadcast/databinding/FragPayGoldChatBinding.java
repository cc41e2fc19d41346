/*
 * Wraps the frag_pay_gold_chat layout: a ConstraintLayout root that is also exposed as the field
 * root, a bg container and a message text view. inflate creates the tree and delegates to bind.
 * bind checks bg first, then tv_message, and throws with the missing name if either is absent.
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

public final class FragPayGoldChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bg;

  /**
   * Holds the same object as rootView, because bind takes it from the root rather than looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvMessage;

  private FragPayGoldChatBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg,
      @NonNull ConstraintLayout root, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.bg = bg;
    this.root = root;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPayGoldChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPayGoldChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching, when requested, is done by addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_pay_gold_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPayGoldChatBinding bind(@NonNull View rootView) {
    // When a required child view is missing, id holds its resource id.
    int id;
    // bg is checked before tv_message, so if both are missing the error names bg.
    missingId: {
      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // Taken from rootView directly, since findChildViewById skips the root; a root of another
      // type throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root and rootView arguments are the same view.
      return new FragPayGoldChatBinding((ConstraintLayout) rootView, bg, root, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
