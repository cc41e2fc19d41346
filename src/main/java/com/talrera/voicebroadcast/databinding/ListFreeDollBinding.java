/*
 * Binds one row of the list_free_doll layout: inflate builds the tree, and bind looks up five
 * required children by id. bind then wraps them and the root, cast to ConstraintLayout, in a
 * binding whose fields are final and fixed at construction. Two children are custom view types,
 * CusImageView and ShapeText, and the lookups are assigned straight to those types. A view with
 * the right id but another class therefore fails with ClassCastException inside bind, not later at
 * use.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class ListFreeDollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so callers get only the View API for cb_doll.
   */
  @NonNull
  public final View cbDoll;

  @NonNull
  public final CusImageView ivDoll;

  @NonNull
  public final ShapeText posterMark;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvName;

  private ListFreeDollBinding(@NonNull ConstraintLayout rootView, @NonNull View cbDoll,
      @NonNull CusImageView ivDoll, @NonNull ShapeText posterMark, @NonNull TextView tvExpire,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbDoll = cbDoll;
    this.ivDoll = ivDoll;
    this.posterMark = posterMark;
    this.tvExpire = tvExpire;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFreeDollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFreeDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater take layout params from parent without adding the view.
    // Attaching, if asked, happens once below, so the root is never added twice.
    View root = inflater.inflate(R.layout.list_free_doll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFreeDollBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.cb_doll;
      View cbDoll = ViewBindings.findChildViewById(rootView, id);
      if (cbDoll == null) {
        break missingId;
      }

      id = R.id.iv_doll;
      CusImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.poster_mark;
      ShapeText posterMark = ViewBindings.findChildViewById(rootView, id);
      if (posterMark == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; all
      // five lookups have passed before this line.
      return new ListFreeDollBinding((ConstraintLayout) rootView, cbDoll, ivDoll, posterMark,
          tvExpire, tvName);
    }
    // Reached only through a break; getResourceName turns the id of the first absent view into its
    // full name for the message. For example, if cb_doll, iv_doll and poster_mark are present but
    // tv_expire is missing, the message names tv_expire.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
