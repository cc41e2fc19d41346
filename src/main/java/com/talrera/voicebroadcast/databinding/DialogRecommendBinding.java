/*
 * Gives typed access to the eleven required child views of the dialog_recommend layout: a
 * ShapeView, a CusImageView, three ImageViews, five TextViews and one view held only as View.
 * inflate creates the tree and defers to bind, which walks the ids in alphabetical order and stops
 * at the first gap. Otherwise bind hands every found view, plus the ConstraintLayout root, to the
 * private constructor. The resulting object only stores these references.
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

import com.talrera.view.CusImageView;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final CusImageView civImg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivHengtiao;

  @NonNull
  public final ImageView ivRoom;

  @NonNull
  public final TextView message;

  /**
   * Typed only as View, so bind accepts whatever widget carries the sv_top id; code using it gets
   * only View methods unless it casts.
   */
  @NonNull
  public final View svTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSure;

  /**
   * Adding a view means a new field, a parameter here, an assignment and a lookup step in bind.
   * The call in bind passes arguments by position, so swapping two TextViews such as title and
   * tvName there would compile and silently bind the wrong fields.
   */
  private DialogRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull CusImageView civImg, @NonNull ImageView close, @NonNull ImageView ivHengtiao,
      @NonNull ImageView ivRoom, @NonNull TextView message, @NonNull View svTop,
      @NonNull TextView title, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.base = base;
    this.civImg = civImg;
    this.close = close;
    this.ivHengtiao = ivHengtiao;
    this.ivRoom = ivRoom;
    this.message = message;
    this.svTop = svTop;
    this.title = title;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled apart from the inflater call, so the root is inflated the same way
    // in both cases and differs only in whether addView runs.
    View root = inflater.inflate(R.layout.dialog_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for nested ifs: any break jumps past the constructor call to the
    // exception code, skipping the remaining lookups.
    missingId: {
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.civ_img;
      CusImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_hengtiao;
      ImageView ivHengtiao = ViewBindings.findChildViewById(rootView, id);
      if (ivHengtiao == null) {
        break missingId;
      }

      id = R.id.iv_room;
      ImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.sv_top;
      View svTop = ViewBindings.findChildViewById(rootView, id);
      if (svTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // With eleven ids checked, a layout lacking both close and tv_price reports only close,
      // since the walk stops at the first failure.
      return new DialogRecommendBinding((ConstraintLayout) rootView, base, civImg, close,
          ivHengtiao, ivRoom, message, svTop, title, tvName, tvPrice, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
