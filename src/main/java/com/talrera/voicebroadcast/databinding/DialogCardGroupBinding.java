/*
 * Holds typed references to the card-group dialog: an image, title and message texts, one positive
 * ShapeText button, a Space, and the root ConstraintLayout, which is exposed a second time as a
 * public field. Both inflate overloads inflate dialog_card_group and hand the root to bind, which
 * finds the required children in a fixed order and throws, naming the first absent one.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class DialogCardGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  @NonNull
  public final TextView message;

  @NonNull
  public final ShapeText positive;

  /**
   * Same object as the private rootView; bind takes it from the view it was given rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  private DialogCardGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull TextView message, @NonNull ShapeText positive, @NonNull ConstraintLayout root,
      @NonNull Space space, @NonNull TextView title) {
    this.rootView = rootView;
    this.base = base;
    this.message = message;
    this.positive = positive;
    this.root = root;
    this.space = space;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_card_group, parent, false);
    // parent must be non-null here, since addView is called on it whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardGroupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.base;
      ImageView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.positive;
      ShapeText positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      // There is no lookup or null check because the root is the view passed in, so it cannot be
      // missing. The cast throws ClassCastException before space or title are searched if the root
      // is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogCardGroupBinding((ConstraintLayout) rootView, base, message, positive, root,
          space, title);
    }
    // With base, message and positive found but space absent, id is R.id.space and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
