/*
 * Binds the dialog_appeal layout's views, among them an EditText, a RecyclerView and two Space
 * views, to public fields. Both inflate overloads inflate the layout without attaching it during
 * inflation and then call bind. bind looks up each child by id and stops at the first one that is
 * absent, throwing with its name. fullContent is not looked up; it is the root view itself, so it
 * and getRoot return the same object. Only bind calls the private constructor, so a binding never
 * holds a null view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogAppealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView bg;

  @NonNull
  public final ShapeView bgTop;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final EditText etReason;

  /**
   * The same object as rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final ConstraintLayout fullContent;

  @NonNull
  public final TextView positive;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space1;

  @NonNull
  public final TextView tvTitle;

  private DialogAppealBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView bg,
      @NonNull ShapeView bgTop, @NonNull ImageView close, @NonNull ConstraintLayout contentFrame,
      @NonNull EditText etReason, @NonNull ConstraintLayout fullContent,
      @NonNull TextView positive, @NonNull RecyclerView rvReason, @NonNull Space space,
      @NonNull Space space1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgTop = bgTop;
    this.close = close;
    this.contentFrame = contentFrame;
    this.etReason = etReason;
    this.fullContent = fullContent;
    this.positive = positive;
    this.rvReason = rvReason;
    this.space = space;
    this.space1 = space1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent. The root is added afterward only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppealBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the view that is missing.
    int id;
    // Ten ids are looked up, in the order the fields are declared, with fullContent skipped. A
    // view of the wrong class under one of these ids fails with a ClassCastException at its
    // assignment instead of breaking out.
    missingId: {
      id = R.id.bg;
      ShapeView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg_top;
      ShapeView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_frame;
      ConstraintLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      // The root is cast rather than found by id, because a child lookup does not return rootView
      // itself. The cast also throws early if the root is not a ConstraintLayout, before the five
      // lookups that follow.
      ConstraintLayout fullContent = (ConstraintLayout) rootView;

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.rv_reason;
      RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView goes in twice: once as the private root and once as fullContent.
      return new DialogAppealBinding((ConstraintLayout) rootView, bg, bgTop, close, contentFrame,
          etReason, fullContent, positive, rvReason, space, space1, tvTitle);
    }
    // Only the first missing id is reported, for example "com.talrera.voicebroadcast:id/et_reason".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
