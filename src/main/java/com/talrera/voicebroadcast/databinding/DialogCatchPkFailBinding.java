/*
 * Binds the dialog_catch_pk_fail layout to eleven typed, non-null child references plus its
 * ConstraintLayout root. Both inflate overloads end in bind, which checks each required id in
 * turn. bind builds the instance only after all lookups succeed; otherwise it throws a
 * NullPointerException with the missing view's resource name. viewS is held as a plain View, so
 * any view type under that id satisfies the lookup, while the other fields need their declared
 * classes.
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

public final class DialogCatchPkFailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and are filled only after bind has shown that each lookup is non-null.
   */
  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDollBg;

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
  public final TextView tvTitle;

  @NonNull
  public final View viewS;

  /**
   * Reachable only through bind, which guarantees every argument is non-null.
   */
  private DialogCatchPkFailBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView ivClose, @NonNull ImageView ivDollBg, @NonNull ImageView ivHengtiao,
      @NonNull ShapeText negative, @NonNull ShapeText positive, @NonNull Space spaceTop,
      @NonNull ShapeView svTop, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull View viewS) {
    this.rootView = rootView;
    this.base = base;
    this.ivClose = ivClose;
    this.ivDollBg = ivDollBg;
    this.ivHengtiao = ivHengtiao;
    this.negative = negative;
    this.positive = positive;
    this.spaceTop = spaceTop;
    this.svTop = svTop;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewS = viewS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, which leaves the root detached.
   */
  @NonNull
  public static DialogCatchPkFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached even when a parent is given, because attaching inside inflate would return
   * the parent instead of the layout root. addView then attaches the root, which requires a parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static DialogCatchPkFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_catch_pk_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCatchPkFailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The lookup order decides which id is reported when several are missing. If both ivClose and
    // viewS are absent, only iv_close appears in the exception, because the first break ends the
    // search.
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

      id = R.id.iv_doll_bg;
      ImageView ivDollBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDollBg == null) {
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

      // Reached only when all eleven lookups returned views.
      return new DialogCatchPkFailBinding((ConstraintLayout) rootView, base, ivClose, ivDollBg,
          ivHengtiao, negative, positive, spaceTop, svTop, tvName, tvTitle, viewS);
    }
    // id still holds the value of the failing lookup; this line converts it to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
