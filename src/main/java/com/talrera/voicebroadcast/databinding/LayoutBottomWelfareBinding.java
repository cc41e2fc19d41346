/*
 * Binds the layout_bottom_welfare layout to typed fields. The root ConstraintLayout is held twice:
 * in rootView and in clWelfare. inflate builds the tree detached, optionally attaches it, and
 * calls bind. bind takes the root by cast, then resolves four child IDs in order. It either builds
 * the binding or throws a NullPointerException naming the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class LayoutBottomWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, cast in bind, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clWelfare;

  @NonNull
  public final ImageView ivWelfare;

  /**
   * Typed as plain View, so any view class under iv_welfare_bg is accepted. Only its absence
   * fails.
   */
  @NonNull
  public final View ivWelfareBg;

  /**
   * Must be a ShapeText in the layout, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final ShapeText stWelfare;

  @NonNull
  public final TextView tvWelfare;

  private LayoutBottomWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWelfare, @NonNull ImageView ivWelfare,
      @NonNull View ivWelfareBg, @NonNull ShapeText stWelfare, @NonNull TextView tvWelfare) {
    this.rootView = rootView;
    this.clWelfare = clWelfare;
    this.ivWelfare = ivWelfare;
    this.ivWelfareBg = ivWelfareBg;
    this.stWelfare = stWelfare;
    this.tvWelfare = tvWelfare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned unattached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root. When attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_bottom_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomWelfareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // The cast comes before any lookup. So a root that is not a ConstraintLayout throws
      // ClassCastException even when child views are also missing, and id is not yet assigned at
      // this point.
      ConstraintLayout clWelfare = (ConstraintLayout) rootView;

      id = R.id.iv_welfare;
      ImageView ivWelfare = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfare == null) {
        break missingId;
      }

      id = R.id.iv_welfare_bg;
      View ivWelfareBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfareBg == null) {
        break missingId;
      }

      id = R.id.st_welfare;
      ShapeText stWelfare = ViewBindings.findChildViewById(rootView, id);
      if (stWelfare == null) {
        break missingId;
      }

      id = R.id.tv_welfare;
      TextView tvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfare == null) {
        break missingId;
      }

      return new LayoutBottomWelfareBinding((ConstraintLayout) rootView, clWelfare, ivWelfare,
          ivWelfareBg, stWelfare, tvWelfare);
    }
    // Only the first missing ID in the order iv_welfare, iv_welfare_bg, st_welfare, tv_welfare
    // reaches the message, as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
