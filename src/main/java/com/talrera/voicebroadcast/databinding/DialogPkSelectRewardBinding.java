/*
 * Binds the dialog_pk_select_reward layout. inflate produces the view tree and passes its root to
 * bind. bind locates eight required children by id, including the RecyclerView rvData, and builds
 * the holder through the private constructor. A missing child aborts binding with an exception
 * naming its id, so any instance that is returned has every field set. getRoot() returns the root
 * cast to ConstraintLayout.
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

public final class DialogPkSelectRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHengtiao;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final ShapeText tvSelect;

  /**
   * Held as an ImageView; bind's generic lookup casts the view found under view_bg to that type.
   */
  @NonNull
  public final ImageView viewBg;

  /**
   * Stores the references only; bind does the validation.
   */
  private DialogPkSelectRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView ivClose, @NonNull ImageView ivHengtiao, @NonNull RecyclerView rvData,
      @NonNull TextView title, @NonNull TextView tvChange, @NonNull ShapeText tvSelect,
      @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.base = base;
    this.ivClose = ivClose;
    this.ivHengtiao = ivHengtiao;
    this.rvData = rvData;
    this.title = title;
    this.tvChange = tvChange;
    this.tvSelect = tvSelect;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkSelectRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkSelectRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflate returns the new root for bind.
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_pk_select_reward, parent, false);
    // This branch assumes parent is non-null; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkSelectRewardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.base;
      // Searches only the descendants of rootView, so a match on rootView itself is not returned.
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

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_select;
      ShapeText tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups broke out. A root of any class other than
      // ConstraintLayout throws ClassCastException.
      return new DialogPkSelectRewardBinding((ConstraintLayout) rootView, base, ivClose, ivHengtiao,
          rvData, title, tvChange, tvSelect, viewBg);
    }
    // id still holds the last lookup assigned. For example, a missing tv_change leaves id as
    // R.id.tv_change, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
