/*
 * Gives typed access to the nine required children of the gift_list_dialog layout under a
 * ConstraintLayout root. inflate builds the tree, and bind resolves each child by id in a fixed
 * order. bind throws with the resource name of the first missing child; otherwise the private
 * constructor stores the results. Layout helpers such as the Guideline and the Space are required
 * just like the visible widgets, so removing any of them from the layout makes bind fail.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class GiftListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allproducts;

  @NonNull
  public final ShapeView bg;

  @NonNull
  public final TextView catchdoll;

  /**
   * A Guideline sits in the view tree like any other child, so it is found by id and checked for
   * presence the same way.
   */
  @NonNull
  public final Guideline glLine;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain View, so any widget class with id line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final TextView redeemableforpoints;

  @NonNull
  public final Space space;

  private GiftListDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allproducts,
      @NonNull ShapeView bg, @NonNull TextView catchdoll, @NonNull Guideline glLine,
      @NonNull ImageView ivClose, @NonNull View line, @NonNull RecyclerView recylerview,
      @NonNull TextView redeemableforpoints, @NonNull Space space) {
    this.rootView = rootView;
    this.allproducts = allproducts;
    this.bg = bg;
    this.catchdoll = catchdoll;
    this.glLine = glLine;
    this.ivClose = ivClose;
    this.line = line;
    this.recylerview = recylerview;
    this.redeemableforpoints = redeemableforpoints;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so bind receives the layout root. The parent, if given, only
    // contributes layout params until the optional addView below.
    View root = inflater.inflate(R.layout.gift_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftListDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.allproducts;
      TextView allproducts = ViewBindings.findChildViewById(rootView, id);
      if (allproducts == null) {
        break missingId;
      }

      id = R.id.bg;
      ShapeView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.catchdoll;
      TextView catchdoll = ViewBindings.findChildViewById(rootView, id);
      if (catchdoll == null) {
        break missingId;
      }

      // Looked up like the others, so a layout without gl_line fails here even though a guideline
      // draws nothing.
      id = R.id.gl_line;
      Guideline glLine = ViewBindings.findChildViewById(rootView, id);
      if (glLine == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = ViewBindings.findChildViewById(rootView, id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.redeemableforpoints;
      TextView redeemableforpoints = ViewBindings.findChildViewById(rootView, id);
      if (redeemableforpoints == null) {
        break missingId;
      }

      // Last lookup: if every earlier one succeeded and space is absent, id stays R.id.space and
      // that name appears in the exception.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new GiftListDialogBinding((ConstraintLayout) rootView, allproducts, bg, catchdoll,
          glLine, ivClose, line, recylerview, redeemableforpoints, space);
    }
    // getResourceName turns the int id into its full resource name, so the message names a layout
    // id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
