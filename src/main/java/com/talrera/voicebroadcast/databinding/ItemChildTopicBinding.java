/*
 * Wraps the item_child_topic layout, exposing an image, a Space, a ShapeView and a price text view
 * as typed fields. Inflation, with or without a parent, ends in bind. bind checks the four ids in
 * a fixed order and stops at the first one missing. A returned binding therefore always holds all
 * four views.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CusImageView;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class ItemChildTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView ivIcon;

  @NonNull
  public final Space space;

  @NonNull
  public final ShapeView sv;

  @NonNull
  public final TextView tvPrice;

  /**
   * Reached only from bind after all four lookups succeed.
   */
  private ItemChildTopicBinding(@NonNull ConstraintLayout rootView, @NonNull CusImageView ivIcon,
      @NonNull Space space, @NonNull ShapeView sv, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.space = space;
    this.sv = sv;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes cannot be turned into layout params, so the
    // caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the parent shape the layout params while still
    // returning the item root. The optional addView follows.
    View root = inflater.inflate(R.layout.item_child_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id always holds the most recent id tried. If iv_icon and space are found but sv is not,
      // the loop breaks with id equal to R.id.sv, and tv_price is never looked up.
      id = R.id.iv_icon;
      CusImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.sv;
      ShapeView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemChildTopicBinding((ConstraintLayout) rootView, ivIcon, space, sv, tvPrice);
    }
    // The stored int is resolved to a readable resource name so the message identifies which of
    // the four views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
