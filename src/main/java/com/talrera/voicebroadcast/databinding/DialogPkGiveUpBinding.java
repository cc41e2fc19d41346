/*
 * Maps the dialog_pk_give_up layout to a holder of eleven required child views, among them three
 * ShapeText views (negative, positive, tvSure) and a Space. The two inflate overloads load the
 * layout and defer to bind. bind resolves each id in a fixed order and stops at the first absent
 * one, so only a full set reaches the private constructor. The holder keeps the references and
 * returns the ConstraintLayout root from getRoot().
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
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogPkGiveUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHengtiao;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final ShapeView svTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeText tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so calls specific to a widget class need a cast by the caller.
   */
  @NonNull
  public final View viewS;

  /**
   * Only assigns the fields. The null checks and the ConstraintLayout cast happen in bind before
   * this is called.
   */
  private DialogPkGiveUpBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView ivClose, @NonNull ImageView ivHengtiao, @NonNull ShapeText negative,
      @NonNull ShapeText positive, @NonNull Space spaceTop, @NonNull ShapeView svTop,
      @NonNull TextView tvName, @NonNull ShapeText tvSure, @NonNull TextView tvTitle,
      @NonNull View viewS) {
    this.rootView = rootView;
    this.base = base;
    this.ivClose = ivClose;
    this.ivHengtiao = ivHengtiao;
    this.negative = negative;
    this.positive = positive;
    this.spaceTop = spaceTop;
    this.svTop = svTop;
    this.tvName = tvName;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewS = viewS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkGiveUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; placing getRoot() in a container is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkGiveUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the layout's own root. A non-null parent still
    // shapes that root's layout params.
    View root = inflater.inflate(R.layout.dialog_pk_give_up, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkGiveUpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Labeled block: each break skips the return and falls through to the throw, carrying the id
    // last assigned.
    missingId: {
      id = R.id.base;
      // Lookups search only under rootView, not rootView itself. Their order decides which id is
      // reported when several are missing.
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hengtiao;
      ImageView ivHengtiao = ViewBindings.findChildViewById(rootView, id);
      if (ivHengtiao == null) {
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

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.sv_top;
      ShapeView svTop = ViewBindings.findChildViewById(rootView, id);
      if (svTop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      ShapeText tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_s;
      View viewS = ViewBindings.findChildViewById(rootView, id);
      if (viewS == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root class throws
      // ClassCastException, even when all eleven children exist.
      return new DialogPkGiveUpBinding((ConstraintLayout) rootView, base, ivClose, ivHengtiao,
          negative, positive, spaceTop, svTop, tvName, tvSure, tvTitle, viewS);
    }
    // Example: if both tv_name and tv_title are absent, tv_name is checked first, so the message
    // names the tv_name entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
