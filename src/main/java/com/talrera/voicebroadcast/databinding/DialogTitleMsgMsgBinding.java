/*
 * Holds typed references to the eight child views of the dialog_title_msg_msg layout, under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, and bind can also be
 * called on a view inflated elsewhere. bind fetches each child by id in the order the fields are
 * declared and builds the binding only when every lookup succeeds; otherwise it throws
 * NullPointerException with the resource name of the first missing id.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class DialogTitleMsgMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A descendant with id cons_root, so a different view from the one getRoot returns, since the
   * lookup never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final TextView message;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBg;

  /**
   * Typed as ConstraintLayout, so the view with id view_bg must be one, or its assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout viewBg;

  private DialogTitleMsgMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consRoot, @NonNull TextView message, @NonNull ShapeText negative,
      @NonNull ShapeText positive, @NonNull Space space, @NonNull TextView title,
      @NonNull ImageView topBg, @NonNull ConstraintLayout viewBg) {
    this.rootLayout = rootView;
    this.consRoot = consRoot;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
    this.space = space;
    this.title = title;
    this.topBg = topBg;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogTitleMsgMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleMsgMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done separately so bind receives the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_title_msg_msg, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleMsgMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      // With message and title both missing, the exception names message, because message is
      // looked up first.
      id = R.id.cons_root;
      ConstraintLayout consRoot = ViewBindings.findChildViewById(rootView, id);
      if (consRoot == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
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
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ConstraintLayout viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // rootView is cast last, so a wrong root type shows up only after all eight children were
      // found.
      return new DialogTitleMsgMsgBinding((ConstraintLayout) rootView, consRoot, message, negative,
          positive, space, title, topBg, viewBg);
    }
    // Reached only through a break, so id names the failed lookup; getResourceName gives its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
