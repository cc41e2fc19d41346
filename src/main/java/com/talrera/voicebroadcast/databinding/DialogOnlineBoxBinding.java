/*
 * Binds the dialog_online_box layout: the inflate overloads build the tree and pass its root to
 * bind, which resolves five required children by id in declaration order. The binding is
 * constructed only when all five are present. A missing child ends in a NullPointerException
 * naming its resource, and a root that is not a ConstraintLayout fails the cast at the end of
 * bind.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class DialogOnlineBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final View base;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as ShapeText, so the view under R.id.st_box_tips must be that class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeText stBoxTips;

  private DialogOnlineBoxBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
      @NonNull ImageView close, @NonNull ImageView ivHead, @NonNull RecyclerView rvList,
      @NonNull ShapeText stBoxTips) {
    this.rootLayout = rootView;
    this.base = base;
    this.close = close;
    this.ivHead = ivHead;
    this.rvList = rvList;
    this.stBoxTips = stBoxTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogOnlineBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's root rather than parent, then
    // attaches by hand; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_online_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineBoxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if R.id.rv_list is missing, base, close and iv_head resolve, id is left at
    // R.id.rv_list, and st_box_tips is never looked up.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.st_box_tips;
      ShapeText stBoxTips = ViewBindings.findChildViewById(rootView, id);
      if (stBoxTips == null) {
        break missingId;
      }

      return new DialogOnlineBoxBinding((ConstraintLayout) rootView, base, close, ivHead, rvList,
          stBoxTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
