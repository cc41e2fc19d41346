/*
 * Inflates or wraps the fr_convert_child layout and exposes eight of its child views as typed
 * final fields on one holder object. Both inflate overloads end in bind. bind looks up each view
 * beneath the root in a fixed order and builds the holder only when all eight are found; otherwise
 * it throws, naming the first missing id. getRoot hands back the ConstraintLayout root.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class FrConvertChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPaixu;

  @NonNull
  public final FrameLayout frPaixu;

  @NonNull
  public final FrameLayout frShaixuan;

  @NonNull
  public final ImageView ivPaixuJiantou;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeView svPaixu;

  @NonNull
  public final TextView tvPaixu;

  @NonNull
  public final TextView tvSelect;

  private FrConvertChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaixu, @NonNull FrameLayout frPaixu,
      @NonNull FrameLayout frShaixuan, @NonNull ImageView ivPaixuJiantou,
      @NonNull RecyclerView rvList, @NonNull ShapeView svPaixu, @NonNull TextView tvPaixu,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.clPaixu = clPaixu;
    this.frPaixu = frPaixu;
    this.frShaixuan = frShaixuan;
    this.ivPaixuJiantou = ivPaixuJiantou;
    this.rvList = rvList;
    this.svPaixu = svPaixu;
    this.tvPaixu = tvPaixu;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrConvertChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params,
    // because no parent exists to read them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrConvertChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the parent only supplies layout params.
    // Attaching is left to the addView below, so true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fr_convert_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrConvertChildBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_paixu;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but another class throws ClassCastException here instead of breaking
      // out.
      ConstraintLayout clPaixu = ViewBindings.findChildViewById(rootView, id);
      if (clPaixu == null) {
        break missingId;
      }

      id = R.id.fr_paixu;
      FrameLayout frPaixu = ViewBindings.findChildViewById(rootView, id);
      if (frPaixu == null) {
        break missingId;
      }

      id = R.id.fr_shaixuan;
      FrameLayout frShaixuan = ViewBindings.findChildViewById(rootView, id);
      if (frShaixuan == null) {
        break missingId;
      }

      id = R.id.iv_paixu_jiantou;
      ImageView ivPaixuJiantou = ViewBindings.findChildViewById(rootView, id);
      if (ivPaixuJiantou == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sv_paixu;
      ShapeView svPaixu = ViewBindings.findChildViewById(rootView, id);
      if (svPaixu == null) {
        break missingId;
      }

      id = R.id.tv_paixu;
      TextView tvPaixu = ViewBindings.findChildViewById(rootView, id);
      if (tvPaixu == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeed. The cast requires the layout's
      // root to be a ConstraintLayout.
      return new FrConvertChildBinding((ConstraintLayout) rootView, clPaixu, frPaixu, frShaixuan,
          ivPaixuJiantou, rvList, svPaixu, tvPaixu, tvSelect);
    }
    // id still holds the value set just before the failed lookup. For example, a layout lacking
    // tv_select passes seven lookups and reports a name ending in id/tv_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
