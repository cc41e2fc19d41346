/*
 * Gives typed access to the fetch_coupon layout: a FrameLayout root and five child views, with
 * TextViews under bn_open_vip, tv_fetch and tv_open and ImageViews under close and iv_coupon.
 * Either inflate method builds the tree and hands it to bind. bind resolves the five ids in a
 * fixed order and builds the binding only if all are found, so callers can use every field without
 * null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class FetchCouponBinding implements ViewBinding {
  /**
   * Unlike the other bindings this root is a FrameLayout, and getRoot returns that narrower type.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView bnOpenVip;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final TextView tvFetch;

  @NonNull
  public final TextView tvOpen;

  /**
   * Private, so a binding can only come from bind with every view already checked.
   */
  private FetchCouponBinding(@NonNull FrameLayout rootView, @NonNull TextView bnOpenVip,
      @NonNull ImageView close, @NonNull ImageView ivCoupon, @NonNull TextView tvFetch,
      @NonNull TextView tvOpen) {
    this.root = rootView;
    this.bnOpenVip = bnOpenVip;
    this.close = close;
    this.ivCoupon = ivCoupon;
    this.tvFetch = tvFetch;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FetchCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FetchCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still sets the root's layout params;
    // the addView below attaches only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fetch_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FetchCouponBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Checks go bn_open_vip, close, iv_coupon, tv_fetch, tv_open; with close and tv_open both
    // missing, close is the id named in the exception.
    missingId: {
      id = R.id.bn_open_vip;
      TextView bnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (bnOpenVip == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.tv_fetch;
      TextView tvFetch = ViewBindings.findChildViewById(rootView, id);
      if (tvFetch == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; a ConstraintLayout root here
      // would throw a ClassCastException.
      return new FetchCouponBinding((FrameLayout) rootView, bnOpenVip, close, ivCoupon, tvFetch,
          tvOpen);
    }
    // Turns the failing int id back into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
