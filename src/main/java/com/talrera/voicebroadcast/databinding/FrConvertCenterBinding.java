/*
 * Binds the fr_convert_center layout to typed references for its eight ID'd children under a
 * ConstraintLayout root, among them a MagicIndicator, a ViewPager, an AutoToolbar and ShapeText
 * and ShapeView widgets. Either inflate overload inflates the layout and passes the root to bind.
 * bind resolves each child beneath the root in declaration order and calls the private constructor
 * only after all are found. The binding holds just these references, and a missing child makes
 * bind throw with the first absent ID.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talrera.view.AutoToolbar;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FrConvertCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDollNum;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivDoll;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ShapeText svDoll;

  @NonNull
  public final ShapeView svIndicator;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind with all eight views already checked for null.
   */
  private FrConvertCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDollNum, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivDoll, @NonNull ImageView ivSearch, @NonNull ShapeText svDoll,
      @NonNull ShapeView svIndicator, @NonNull AutoToolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clDollNum = clDollNum;
    this.indicator = indicator;
    this.ivDoll = ivDoll;
    this.ivSearch = ivSearch;
    this.svDoll = svDoll;
    this.svIndicator = svIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrConvertCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrConvertCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so a true value
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fr_convert_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrConvertCenterBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Lookups run in field order and each stores its ID in id first, so a break leaves id on the
    // failing view.
    missingId: {
      id = R.id.cl_doll_num;
      ConstraintLayout clDollNum = ViewBindings.findChildViewById(rootView, id);
      if (clDollNum == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_doll;
      ImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.sv_doll;
      ShapeText svDoll = ViewBindings.findChildViewById(rootView, id);
      if (svDoll == null) {
        break missingId;
      }

      id = R.id.sv_indicator;
      ShapeView svIndicator = ViewBindings.findChildViewById(rootView, id);
      if (svIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The assignment to ViewPager throws ClassCastException if a different view class sits at
      // this ID, instead of reaching the null check.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FrConvertCenterBinding((ConstraintLayout) rootView, clDollNum, indicator, ivDoll,
          ivSearch, svDoll, svIndicator, toolbar, viewPager);
    }
    // Example: if ivDoll is missing, id is R.id.iv_doll and the exception message ends with its
    // resource name, such as package:id/iv_doll, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
