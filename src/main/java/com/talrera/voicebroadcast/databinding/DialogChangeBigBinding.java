/*
 * Gives typed access to the sixteen child views of the dialog_change_big layout. The inflate
 * overloads build the tree and pass its root to bind. bind resolves each id in field order and
 * builds the object through the private constructor only if none is missing; otherwise it throws
 * with the name of the first missing id. Every field is final and set once, so a binding stays
 * tied to the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogChangeBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView ivZb;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final RecyclerView rvZb;

  @NonNull
  public final ShapeText stLeft;

  @NonNull
  public final ShapeText stRight;

  @NonNull
  public final ShapeView svBase;

  @NonNull
  public final ShapeView svLine;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvZb;

  /**
   * vTop, vZb and view are typed as plain View, so their lookups accept any view class and only
   * View methods are reachable without a cast.
   */
  @NonNull
  public final View vTop;

  @NonNull
  public final View vZb;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private DialogChangeBigBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView ivZb, @NonNull RecyclerView rvTop, @NonNull RecyclerView rvZb,
      @NonNull ShapeText stLeft, @NonNull ShapeText stRight, @NonNull ShapeView svBase,
      @NonNull ShapeView svLine, @NonNull TextView tvCount, @NonNull TextView tvSub,
      @NonNull TextView tvTitle, @NonNull TextView tvTop, @NonNull TextView tvZb, @NonNull View vTop,
      @NonNull View vZb, @NonNull View view) {
    this.rootView = rootView;
    this.base = base;
    this.ivZb = ivZb;
    this.rvTop = rvTop;
    this.rvZb = rvZb;
    this.stLeft = stLeft;
    this.stRight = stRight;
    this.svBase = svBase;
    this.svLine = svLine;
    this.tvCount = tvCount;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvZb = tvZb;
    this.vTop = vTop;
    this.vZb = vZb;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance bind received; this is what a caller attaches to
    // show the dialog's content.
    return rootView;
  }

  @NonNull
  public static DialogChangeBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root keeps no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching through addView afterwards keeps root as
    // the layout root, which bind needs for its lookups and its cast.
    View root = inflater.inflate(R.layout.dialog_change_big, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first missing id in field order. If only rv_zb and view are absent, base,
   * iv_zb and rv_top resolve, rv_zb returns null, and the message names rv_zb without checking any
   * later id.
   */
  @NonNull
  public static DialogChangeBigBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.iv_zb;
      ImageView ivZb = ViewBindings.findChildViewById(rootView, id);
      if (ivZb == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.rv_zb;
      RecyclerView rvZb = ViewBindings.findChildViewById(rootView, id);
      if (rvZb == null) {
        break missingId;
      }

      id = R.id.st_left;
      ShapeText stLeft = ViewBindings.findChildViewById(rootView, id);
      if (stLeft == null) {
        break missingId;
      }

      id = R.id.st_right;
      ShapeText stRight = ViewBindings.findChildViewById(rootView, id);
      if (stRight == null) {
        break missingId;
      }

      id = R.id.sv_base;
      ShapeView svBase = ViewBindings.findChildViewById(rootView, id);
      if (svBase == null) {
        break missingId;
      }

      id = R.id.sv_line;
      ShapeView svLine = ViewBindings.findChildViewById(rootView, id);
      if (svLine == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_zb;
      TextView tvZb = ViewBindings.findChildViewById(rootView, id);
      if (tvZb == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.v_zb;
      View vZb = ViewBindings.findChildViewById(rootView, id);
      if (vZb == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root's class is not checked until here, so a root that is not a ConstraintLayout
      // throws a ClassCastException after all sixteen lookups have passed.
      return new DialogChangeBigBinding((ConstraintLayout) rootView, base, ivZb, rvTop, rvZb,
          stLeft, stRight, svBase, svLine, tvCount, tvSub, tvTitle, tvTop, tvZb, vTop, vZb, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
