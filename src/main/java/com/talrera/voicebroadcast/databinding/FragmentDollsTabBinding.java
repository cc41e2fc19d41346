/*
 * Holds typed references to the views of the fragment_dolls_tab layout so callers need not look
 * them up again. Both inflate overloads build the view tree and hand its root to bind. bind finds
 * each required child by id and throws if one is absent; otherwise it passes them all to the
 * private constructor. The root RelativeLayout is stored twice, as rootView and as rlRoot, because
 * bind uses the root itself for rlRoot.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talrera.voicebroadcast.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public final class FragmentDollsTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout catchRecord;

  @NonNull
  public final RelativeLayout dollsDetails;

  @NonNull
  public final ImageView ivUpAndDownArrow;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ScrollIndicatorView sivTabIndicator;

  @NonNull
  public final ViewPager vpDolls;

  private FragmentDollsTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout catchRecord, @NonNull RelativeLayout dollsDetails,
      @NonNull ImageView ivUpAndDownArrow, @NonNull RelativeLayout rlRoot,
      @NonNull ScrollIndicatorView sivTabIndicator, @NonNull ViewPager vpDolls) {
    this.rootView = rootView;
    this.catchRecord = catchRecord;
    this.dollsDetails = dollsDetails;
    this.ivUpAndDownArrow = ivUpAndDownArrow;
    this.rlRoot = rlRoot;
    this.sivTabIndicator = sivTabIndicator;
    this.vpDolls = vpDolls;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDollsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout is inflated without parent layout params and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDollsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. The parent still supplies
    // layout params, and the view is added by hand below, so bind always receives the layout's own
    // root rather than the parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dolls_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDollsTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.catch_record;
      RelativeLayout catchRecord = ViewBindings.findChildViewById(rootView, id);
      if (catchRecord == null) {
        break missingId;
      }

      id = R.id.dolls_details;
      RelativeLayout dollsDetails = ViewBindings.findChildViewById(rootView, id);
      if (dollsDetails == null) {
        break missingId;
      }

      id = R.id.iv_up_and_down_arrow;
      ImageView ivUpAndDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUpAndDownArrow == null) {
        break missingId;
      }

      // The root doubles as rlRoot, so no id check is made for it. A root that is not a
      // RelativeLayout fails this cast with ClassCastException rather than the missing-view
      // exception.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.siv_tab_indicator;
      ScrollIndicatorView sivTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sivTabIndicator == null) {
        break missingId;
      }

      id = R.id.vp_dolls;
      ViewPager vpDolls = ViewBindings.findChildViewById(rootView, id);
      if (vpDolls == null) {
        break missingId;
      }

      return new FragmentDollsTabBinding((RelativeLayout) rootView, catchRecord, dollsDetails,
          ivUpAndDownArrow, rlRoot, sivTabIndicator, vpDolls);
    }
    // Example: if catch_record is found but dolls_details is not, id still holds
    // R.id.dolls_details. getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
