/*
 * Binds the fragment_dolls_wan_fa_details layout to typed fields. inflate builds the view tree,
 * and bind looks up six required children by id under the RelativeLayout root. bind then either
 * constructs the binding or throws, naming the first child it could not find. Instances exist only
 * through bind, since the constructor is private.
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

import com.talrera.voicebroadcast.R;

public final class FragmentDollsWanFaDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView newdoll;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final ViewPager rvDollDetail;

  /**
   * view1 and view2 are typed as plain View, so any widget class with id view_1 or view_2 is
   * accepted. The other fields need the matching widget type or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private FragmentDollsWanFaDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull TextView newdoll, @NonNull TextView recommend,
      @NonNull ViewPager rvDollDetail, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.close = close;
    this.newdoll = newdoll;
    this.recommend = recommend;
    this.rvDollDetail = rvDollDetail;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDollsWanFaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDollsWanFaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that bind gets
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_dolls_wan_fa_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDollsWanFaDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order: close, newdoll, recommend, rv_doll_detail, view_1, view_2.
    // Only the first absent one is reported, even if several are missing.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.newdoll;
      TextView newdoll = ViewBindings.findChildViewById(rootView, id);
      if (newdoll == null) {
        break missingId;
      }

      id = R.id.recommend;
      TextView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.rv_doll_detail;
      ViewPager rvDollDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDollDetail == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. bind does not check this, so
      // another root type throws ClassCastException here.
      return new FragmentDollsWanFaDetailsBinding((RelativeLayout) rootView, close, newdoll,
          recommend, rvDollDetail, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
