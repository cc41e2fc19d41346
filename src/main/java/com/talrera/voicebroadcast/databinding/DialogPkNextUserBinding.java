/*
 * Gives typed access to the nine required children of the dialog_pk_next_user layout. inflate
 * creates the tree and calls bind. bind fetches each child by id and throws, naming the first one
 * that is absent. Otherwise it builds the holder through the private constructor, with the root
 * cast to ConstraintLayout, and getRoot() returns that root for display.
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

public final class DialogPkNextUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHengtiao;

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

  @NonNull
  public final View viewS;

  private DialogPkNextUserBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView ivClose, @NonNull ImageView ivHengtiao, @NonNull Space spaceTop,
      @NonNull ShapeView svTop, @NonNull TextView tvName, @NonNull ShapeText tvSure,
      @NonNull TextView tvTitle, @NonNull View viewS) {
    this.rootView = rootView;
    this.base = base;
    this.ivClose = ivClose;
    this.ivHengtiao = ivHengtiao;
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
  public static DialogPkNextUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkNextUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, which is
    // the view bind has to search.
    View root = inflater.inflate(R.layout.dialog_pk_next_user, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkNextUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // break missingId leaves this block early with id set to the failed lookup. The block can end
    // no other way, because its last statement is a return.
    missingId: {
      id = R.id.base;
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

      id = R.id.space_top;
      // The generic lookup casts to Space, so a view of another class under this id throws
      // ClassCastException instead of counting as missing.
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

      // Built only once all nine lookups succeed. The root cast fails if the layout's top element
      // is not a ConstraintLayout.
      return new DialogPkNextUserBinding((ConstraintLayout) rootView, base, ivClose, ivHengtiao,
          spaceTop, svTop, tvName, tvSure, tvTitle, viewS);
    }
    // getResourceName gives the full package:type/entry form, so a missing view_s yields a message
    // ending in id/view_s.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
