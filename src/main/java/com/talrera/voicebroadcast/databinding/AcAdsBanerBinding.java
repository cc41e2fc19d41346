/*
 * Binds the ac_ads_baner layout, whose RelativeLayout root holds a ViewPager, a close image and
 * two LinearLayout containers. Callers inflate it, optionally attaching it to a parent, or bind an
 * existing tree. bind resolves all four children before building the object, so a returned binding
 * never holds a null field.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talrera.voicebroadcast.R;

public final class AcAdsBanerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Pager child. The binding only exposes it and leaves adapter and paging setup to the caller.
   */
  @NonNull
  public final ViewPager bannerViewPager;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final LinearLayout llGuideGroup;

  private AcAdsBanerBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager bannerViewPager,
      @NonNull ImageView close, @NonNull LinearLayout frame, @NonNull LinearLayout llGuideGroup) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.close = close;
    this.frame = frame;
    this.llGuideGroup = llGuideGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the returned root is detached and has no layout
   * params derived from a parent.
   */
  @NonNull
  public static AcAdsBanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAdsBanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_ads_baner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAdsBanerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step records its id before the lookup. If the close image is absent, for example, id
    // still equals R.id.close when the break lands below.
    missingId: {
      id = R.id.banner_viewPager;
      ViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.frame;
      LinearLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ll_guide_group;
      LinearLayout llGuideGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGuideGroup == null) {
        break missingId;
      }

      return new AcAdsBanerBinding((RelativeLayout) rootView, bannerViewPager, close, frame,
          llGuideGroup);
    }
    // Converts the recorded id to its resource name so the NullPointerException names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
