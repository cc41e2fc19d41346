/*
 * Binds the fragment_coupon layout: a RecyclerView, a SwipeRefreshLayout and an included
 * bottom-welfare layout. The inflate overloads feed the root to bind. Bind looks up each view by
 * id, and it wraps the included view in its own binding before the remaining lookups. The first
 * missing id ends bind with an exception, and on success the root must be a ConstraintLayout.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view. The included layout's children are reached through
   * this object's fields, and its own root is the view found at R.id.layout.
   */
  @NonNull
  public final LayoutBottomWelfareBinding layout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomWelfareBinding layout, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.layout = layout;
    this.rv = rv;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here. A true attachToParent is handled by addView below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // Runs before rv and swipeLayout are looked up, so any failure inside the nested bind
      // surfaces ahead of checks on those two views.
      LayoutBottomWelfareBinding binding_layout = LayoutBottomWelfareBinding.bind(layout);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reached only when all three ids resolve. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentCouponBinding((ConstraintLayout) rootView, binding_layout, rv,
          swipeLayout);
    }
    // Names the id that failed. For example, if rv is absent, id equals R.id.rv at the break, and
    // swipeLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
