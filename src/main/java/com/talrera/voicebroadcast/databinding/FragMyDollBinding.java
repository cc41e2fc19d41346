/*
 * Wraps the frag_my_doll layout in one holder with typed fields for its eight required views,
 * including the DisplayAdsView and ShapeView custom widgets, under a RelativeLayout root. inflate
 * creates the tree and passes it to bind, and bind can also be called directly on an existing
 * tree. bind checks the views one at a time in declaration order and builds the holder only after
 * all eight are found. A missing view ends the lookup at once with an exception that names its id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talrera.module.main.DisplayAdsView;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragMyDollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bnRecord;

  @NonNull
  public final DisplayAdsView dav;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ShapeView svIndicator;

  @NonNull
  public final TextView title;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragMyDollBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bnRecord,
      @NonNull DisplayAdsView dav, @NonNull MagicIndicator indicator, @NonNull ImageView ivSearch,
      @NonNull ShapeView svIndicator, @NonNull TextView title, @NonNull AutoToolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bnRecord = bnRecord;
    this.dav = dav;
    this.indicator = indicator;
    this.ivSearch = ivSearch;
    this.svIndicator = svIndicator;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMyDollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMyDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate only uses parent for layout params; the
    // explicit addView then does the attaching and requires a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.frag_my_doll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMyDollBinding bind(@NonNull View rootView) {
    // When a required child view is missing, id holds its resource id.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id still
    // holds exactly the view that was missing. With dav and title both absent, the error reports
    // dav, since bn_record and dav come first.
    missingId: {
      id = R.id.bn_record;
      ImageView bnRecord = ViewBindings.findChildViewById(rootView, id);
      if (bnRecord == null) {
        break missingId;
      }

      id = R.id.dav;
      DisplayAdsView dav = ViewBindings.findChildViewById(rootView, id);
      if (dav == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.sv_indicator;
      ShapeView svIndicator = ViewBindings.findChildViewById(rootView, id);
      if (svIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to RelativeLayout relies on the layout's root type; a root of another type throws
      // ClassCastException here.
      return new FragMyDollBinding((RelativeLayout) rootView, bnRecord, dav, indicator, ivSearch,
          svIndicator, title, toolbar, viewPager);
    }
    // Reached only through a break, so id always refers to a real lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
