/*
 * Binds the ac_wawalist layout: a RelativeLayout root holding a DisplayAdsView, a RecyclerView and
 * a SwipeRefreshLayout. inflate creates the tree from R.layout.ac_wawalist and bind resolves the
 * three ids in the order dav, rv_list, swipeLayout. bind throws on the first id not found, so a
 * returned binding has all three fields set.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.module.main.DisplayAdsView;
import com.talrera.voicebroadcast.R;

public final class AcWawalistBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DisplayAdsView dav;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private AcWawalistBinding(@NonNull RelativeLayout rootView, @NonNull DisplayAdsView dav,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.dav = dav;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWawalistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWawalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_wawalist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWawalistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // findChildViewById looks through the descendants of rootView, so rv_list is found even if it
    // is nested inside the SwipeRefreshLayout, but the root itself is never matched.
    missingId: {
      id = R.id.dav;
      DisplayAdsView dav = ViewBindings.findChildViewById(rootView, id);
      if (dav == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new AcWawalistBinding((RelativeLayout) rootView, dav, rvList, swipeLayout);
    }
    // Reached only through break; id then holds the first id whose lookup returned null, for
    // example swipeLayout when dav and rv_list were both present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
