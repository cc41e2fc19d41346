/*
 * Binds the views of the dialog_get_task_gift layout to typed fields. The inflate overloads create
 * the view tree, and bind resolves nine children by id in declaration order, failing on the first
 * absent one. Non-view layout helpers such as the guideline and the space are fetched the same way
 * as visible widgets. The resulting instance holds the root and all nine references for as long as
 * the caller keeps it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.FrameAnimiImage;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogGetTaskGiftBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind's cast requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A guideline is looked up like any other child, so the layout must give it this id or bind
   * fails on it first.
   */
  @NonNull
  public final Guideline glBase;

  @NonNull
  public final FrameAnimiImage ivAnimGuang;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final Space space;

  @NonNull
  public final ShapeText stSure;

  @NonNull
  public final ShapeView svBase;

  @NonNull
  public final ShapeView svBg;

  @NonNull
  public final TextView tvDesc;

  private DialogGetTaskGiftBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glBase,
      @NonNull FrameAnimiImage ivAnimGuang, @NonNull ImageView ivTitle,
      @NonNull RecyclerView rvGift, @NonNull Space space, @NonNull ShapeText stSure,
      @NonNull ShapeView svBase, @NonNull ShapeView svBg, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.glBase = glBase;
    this.ivAnimGuang = ivAnimGuang;
    this.ivTitle = ivTitle;
    this.rvGift = rvGift;
    this.space = space;
    this.stSure = stSure;
    this.svBase = svBase;
    this.svBg = svBg;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetTaskGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetTaskGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout root itself. Attachment
    // is done by hand afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_get_task_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetTaskGiftBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup so that a break leaves it holding the failing id. If
      // gl_base is missing, the very first check breaks and the message names gl_base, even if
      // later views are also absent.
      id = R.id.gl_base;
      Guideline glBase = ViewBindings.findChildViewById(rootView, id);
      if (glBase == null) {
        break missingId;
      }

      id = R.id.iv_anim_guang;
      FrameAnimiImage ivAnimGuang = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimGuang == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.st_sure;
      ShapeText stSure = ViewBindings.findChildViewById(rootView, id);
      if (stSure == null) {
        break missingId;
      }

      id = R.id.sv_base;
      ShapeView svBase = ViewBindings.findChildViewById(rootView, id);
      if (svBase == null) {
        break missingId;
      }

      id = R.id.sv_bg;
      ShapeView svBg = ViewBindings.findChildViewById(rootView, id);
      if (svBg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // All nine references are non-null at this point. The cast to ConstraintLayout throws
      // ClassCastException if the given root is of another class.
      return new DialogGetTaskGiftBinding((ConstraintLayout) rootView, glBase, ivAnimGuang, ivTitle,
          rvGift, space, stSure, svBase, svBg, tvDesc);
    }
    // Turns the integer id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
