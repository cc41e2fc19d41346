/*
 * Wraps the frag_list_doll layout in one holder whose public fields give typed access to seven
 * required views under a RelativeLayout root. Callers either inflate the layout, which passes the
 * new tree straight to bind, or call bind on a tree they already have. bind looks up each view in
 * a fixed order and returns a holder only when all of them are present. Otherwise it throws,
 * naming the first id it could not find.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talrera.view.AutoToolbar;
import com.talrera.voicebroadcast.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragListDollBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is reachable only through getRoot, while the child views are
   * public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView pastList;

  @NonNull
  public final TextView rewardDescription;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance, and each field is non-null because bind
   * checks every view before calling this.
   */
  private FragListDollBinding(@NonNull RelativeLayout rootView, @NonNull MagicIndicator indicator,
      @NonNull LinearLayout llTitle, @NonNull TextView pastList,
      @NonNull TextView rewardDescription, @NonNull AutoToolbar toolbar, @NonNull View view,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llTitle = llTitle;
    this.pastList = pastList;
    this.rewardDescription = rewardDescription;
    this.toolbar = toolbar;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragListDollBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragListDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens separately below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frag_list_doll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragListDollBinding bind(@NonNull View rootView) {
    // When a required child view is missing, id holds its resource id.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and only the final return
    // avoids it. If both toolbar and view_pager are missing, the message names toolbar because it
    // is checked first.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.past_list;
      TextView pastList = ViewBindings.findChildViewById(rootView, id);
      if (pastList == null) {
        break missingId;
      }

      id = R.id.reward_description;
      TextView rewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewardDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; any other root type ends in a
      // ClassCastException, not the missing-view error.
      return new FragListDollBinding((RelativeLayout) rootView, indicator, llTitle, pastList,
          rewardDescription, toolbar, view, viewPager);
    }
    // getResourceName turns the numeric id kept in id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
