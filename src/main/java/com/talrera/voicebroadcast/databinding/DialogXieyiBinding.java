/*
 * Binds the seven required children of R.layout.dialog_xieyi to final fields, including a nested
 * ConstraintLayout consRoot and three ShapeText views: negative, positive and positiveOne. Either
 * inflate overload ends in bind. bind resolves the ids in field order and either constructs the
 * binding or throws a NullPointerException naming the first id it could not find. Since
 * construction needs every view, each public field is non-null for the life of the binding.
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

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class DialogXieyiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView close;

  /**
   * consRoot is a child looked up by id and is distinct from the private root returned by getRoot,
   * although both are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final TextView message;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText positive;

  /**
   * positiveOne is a third ShapeText besides positive and negative; it is required like the
   * others, so the layout must contain it even if a caller never uses it.
   */
  @NonNull
  public final ShapeText positiveOne;

  @NonNull
  public final TextView title;

  private DialogXieyiBinding(@NonNull ConstraintLayout root, @NonNull ImageView close,
      @NonNull ConstraintLayout consRoot, @NonNull TextView message, @NonNull ShapeText negative,
      @NonNull ShapeText positive, @NonNull ShapeText positiveOne, @NonNull TextView title) {
    this.root = root;
    this.close = close;
    this.consRoot = consRoot;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
    this.positiveOne = positiveOne;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflation with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind expects; attaching
    // afterwards uses the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXieyiBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run close, cons_root, message, negative, positive, positive_one, title, and the
    // break leaves id at the first one that returns null.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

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

      id = R.id.positive_one;
      ShapeText positiveOne = ViewBindings.findChildViewById(rootView, id);
      if (positiveOne == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast of rootView requires the layout's
      // root to be a ConstraintLayout.
      return new DialogXieyiBinding((ConstraintLayout) rootView, close, consRoot, message, negative,
          positive, positiveOne, title);
    }
    // The id left by the break becomes its resource name in the exception message, so the failure
    // points at one specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
