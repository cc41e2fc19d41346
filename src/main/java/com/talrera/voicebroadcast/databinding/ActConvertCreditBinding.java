/*
 * Gives typed access to the views of the act_convert_credit layout: a RecyclerView, a toolbar, a
 * ShapeText, a ShapeView and several TextViews. inflate creates the view tree and passes its root
 * to bind. bind looks up each required ID in order and either stores all views through the private
 * constructor or throws, naming the first ID it could not find. getRoot returns that same root, so
 * callers attach it and use the public final fields.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.AutoToolbar;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class ActConvertCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCredit;

  /**
   * Held as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvCatchTips;

  @NonNull
  public final ShapeText tvConvert;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ShapeView vFrame;

  /**
   * Private, so bind is the only way to create an instance. Because each view was checked before
   * this call, every field is non-null for the life of the object.
   */
  private ActConvertCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCredit, @NonNull View space, @NonNull AutoToolbar toolbar,
      @NonNull TextView tvCatchTips, @NonNull ShapeText tvConvert, @NonNull TextView tvCredit,
      @NonNull TextView tvEmpty, @NonNull TextView tvTips, @NonNull ShapeView vFrame) {
    this.rootView = rootView;
    this.rvCredit = rvCredit;
    this.space = space;
    this.toolbar = toolbar;
    this.tvCatchTips = tvCatchTips;
    this.tvConvert = tvConvert;
    this.tvCredit = tvCredit;
    this.tvEmpty = tvEmpty;
    this.tvTips = tvTips;
    this.vFrame = vFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActConvertCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater cannot derive LayoutParams for the root from a container,
    // and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActConvertCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only shapes LayoutParams, and addView below does
    // the attaching. attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.act_convert_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActConvertCreditBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Worked case: if rv_credit through tv_catch_tips resolve but tv_convert does not, id equals
    // R.id.tv_convert at the break. The exception names tv_convert, and tv_credit onward are never
    // looked up.
    missingId: {
      id = R.id.rv_credit;
      RecyclerView rvCredit = ViewBindings.findChildViewById(rootView, id);
      if (rvCredit == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_catch_tips;
      TextView tvCatchTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCatchTips == null) {
        break missingId;
      }

      id = R.id.tv_convert;
      ShapeText tvConvert = ViewBindings.findChildViewById(rootView, id);
      if (tvConvert == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_frame;
      ShapeView vFrame = ViewBindings.findChildViewById(rootView, id);
      if (vFrame == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ActConvertCreditBinding((ConstraintLayout) rootView, rvCredit, space, toolbar,
          tvCatchTips, tvConvert, tvCredit, tvEmpty, tvTips, vFrame);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
