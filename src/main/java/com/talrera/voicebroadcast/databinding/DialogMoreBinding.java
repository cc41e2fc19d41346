/*
 * Binds the views of the dialog_more layout to typed final fields. inflate builds the tree and
 * passes it to bind, which looks up eight ids in order and calls the private constructor only when
 * all are present; otherwise it throws, naming the first absent id.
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

import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivStatement;

  @NonNull
  public final ShapeView svLine;

  @NonNull
  public final TextView tvMore;

  /**
   * Declared as a plain View, so the lookup for this id accepts a view of any class, unlike the
   * other fields, which must match their declared types.
   */
  @NonNull
  public final View view;

  private DialogMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView close, @NonNull ImageView ivCollection, @NonNull ImageView ivMusic,
      @NonNull ImageView ivStatement, @NonNull ShapeView svLine, @NonNull TextView tvMore,
      @NonNull View view) {
    this.rootView = rootView;
    this.base = base;
    this.close = close;
    this.ivCollection = ivCollection;
    this.ivMusic = ivMusic;
    this.ivStatement = ivStatement;
    this.svLine = svLine;
    this.tvMore = tvMore;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back for bind; a given parent only
    // supplies layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in id.
    int id;
    // Lookups run in field order. For example, if iv_music is absent, close and iv_collection have
    // already been found, id holds R.id.iv_music, and the later ids are never checked.
    missingId: {
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_statement;
      ImageView ivStatement = ViewBindings.findChildViewById(rootView, id);
      if (ivStatement == null) {
        break missingId;
      }

      id = R.id.sv_line;
      ShapeView svLine = ViewBindings.findChildViewById(rootView, id);
      if (svLine == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and it runs only after all eight
      // children have been found.
      return new DialogMoreBinding((ConstraintLayout) rootView, base, close, ivCollection, ivMusic,
          ivStatement, svLine, tvMore, view);
    }
    // getResourceName converts the id left by the break into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract instead of handing back a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
