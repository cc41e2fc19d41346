/*
 * Binds the activity_coupon layout: a ConstraintLayout root holding a MagicIndicator, an exchange
 * image, a toolbar, a right-hand text view and a ViewPager. inflate produces the view tree and
 * always finishes in bind, which resolves the five ids in order among the root's descendants and
 * fails fast on the first that is absent. The fields are final and set once in the private
 * constructor, so a binding stays tied to the one view tree it was built from.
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
import androidx.viewpager.widget.ViewPager;

import com.talrera.view.AutoToolbar;
import com.talrera.voicebroadcast.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ViewPager vpCoupon;

  private ActivityCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivExchange,
      @NonNull AutoToolbar toolbar, @NonNull TextView tvRight, @NonNull ViewPager vpCoupon) {
    this.root = rootView;
    this.indicator = indicator;
    this.ivExchange = ivExchange;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.vpCoupon = vpCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    // The inflater returned the layout's root, not the parent, so it is added to the parent here;
    // this needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // "id" holds the id of the view being looked up, so the first missing one can be reported.
    int id;
    // Each failed lookup breaks out with id unchanged; if iv_exchange is missing, id still holds
    // R.id.iv_exchange when control reaches the error path, and the toolbar, tv_right and
    // vp_coupon lookups are never made.
    missingId: {
      id = R.id.indicator;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException at this assignment, not with the missing-id message.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.vp_coupon;
      ViewPager vpCoupon = ViewBindings.findChildViewById(rootView, id);
      if (vpCoupon == null) {
        break missingId;
      }

      // The root is cast only once all five children exist; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ActivityCouponBinding((ConstraintLayout) rootView, indicator, ivExchange, toolbar,
          tvRight, vpCoupon);
    }
    // Reached only through a break, so id is always the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
