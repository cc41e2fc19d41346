/*
 * Binds the dialog_msg layout to typed references to its root and five children. Both inflate
 * overloads build the view tree from that layout and hand its root to bind. bind looks up each
 * required child by ID and either returns a binding holding all of them or throws, naming the
 * first one it could not find. Fields are final and set once in the private constructor, so a
 * binding built by bind holds non-null views from the tree it was given.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class DialogMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final Space space;

  @NonNull
  public final ShapeText title;

  private DialogMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout consRoot,
      @NonNull ShapeText negative, @NonNull ShapeText positive, @NonNull Space space,
      @NonNull ShapeText title) {
    this.rootView = rootView;
    this.consRoot = consRoot;
    this.negative = negative;
    this.positive = positive;
    this.space = space;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root gets layout params that suit it; attaching is
    // done by hand below, so a caller passing attachToParent as true must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking, so a break leaves id naming the view that
    // was not found; for example, if negative is absent, the checks stop there and the message
    // names R.id.negative.
    missingId: {
      id = R.id.cons_root;
      ConstraintLayout consRoot = ViewBindings.findChildViewById(rootView, id);
      if (consRoot == null) {
        break missingId;
      }

      id = R.id.negative;
      ShapeText negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      ShapeText positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      ShapeText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a ConstraintLayout; any other root type fails
      // here, after all children were found.
      return new DialogMsgBinding((ConstraintLayout) rootView, consRoot, negative, positive, space,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
