/*
 * Binds the ac_home layout under a ConstraintLayout root: four icon slots, each a ConstraintLayout
 * container, a LottieAnimationView and a TextView sharing the suffix 1 to 4, plus a FrameLayout
 * content panel, a FragmentTabHost and a WelfareView. The inflate overloads inflate the layout,
 * attach it to the parent only on request, and pass the root to bind. bind looks up all fifteen
 * children by id in a fixed order. It either returns a binding holding every one of them or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.view.FragmentTabHost;
import com.talrera.view.WelfareView;
import com.talrera.voicebroadcast.R;

public final class AcHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clIcon1 to clIcon4 line up by number with lottieIcon1 to lottieIcon4 and tvIcon1 to tvIcon4;
   * the suffix is the only link between a container, its animation and its label, since they are
   * kept as separate fields.
   */
  @NonNull
  public final ConstraintLayout clIcon1;

  @NonNull
  public final ConstraintLayout clIcon2;

  @NonNull
  public final ConstraintLayout clIcon3;

  @NonNull
  public final ConstraintLayout clIcon4;

  /**
   * Found through the camel-case id contentPanel, unlike the underscore ids of the other views, so
   * the layout must use exactly that id.
   */
  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final LottieAnimationView lottieIcon1;

  @NonNull
  public final LottieAnimationView lottieIcon2;

  @NonNull
  public final LottieAnimationView lottieIcon3;

  @NonNull
  public final LottieAnimationView lottieIcon4;

  /**
   * Typed as the com.talrera.view FragmentTabHost; the view with id tabhost must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FragmentTabHost tabhost;

  @NonNull
  public final TextView tvIcon1;

  @NonNull
  public final TextView tvIcon2;

  @NonNull
  public final TextView tvIcon3;

  @NonNull
  public final TextView tvIcon4;

  @NonNull
  public final WelfareView welfareview;

  /**
   * Private; bind is the only caller and supplies each of the fifteen views only after confirming
   * it exists.
   */
  private AcHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clIcon1,
      @NonNull ConstraintLayout clIcon2, @NonNull ConstraintLayout clIcon3,
      @NonNull ConstraintLayout clIcon4, @NonNull FrameLayout contentPanel,
      @NonNull LottieAnimationView lottieIcon1, @NonNull LottieAnimationView lottieIcon2,
      @NonNull LottieAnimationView lottieIcon3, @NonNull LottieAnimationView lottieIcon4,
      @NonNull FragmentTabHost tabhost, @NonNull TextView tvIcon1, @NonNull TextView tvIcon2,
      @NonNull TextView tvIcon3, @NonNull TextView tvIcon4, @NonNull WelfareView welfareview) {
    this.rootView = rootView;
    this.clIcon1 = clIcon1;
    this.clIcon2 = clIcon2;
    this.clIcon3 = clIcon3;
    this.clIcon4 = clIcon4;
    this.contentPanel = contentPanel;
    this.lottieIcon1 = lottieIcon1;
    this.lottieIcon2 = lottieIcon2;
    this.lottieIcon3 = lottieIcon3;
    this.lottieIcon4 = lottieIcon4;
    this.tabhost = tabhost;
    this.tvIcon1 = tvIcon1;
    this.tvIcon2 = tvIcon2;
    this.tvIcon3 = tvIcon3;
    this.tvIcon4 = tvIcon4;
    this.welfareview = welfareview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout parameters, and addView runs
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcHomeBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // Order of checks is cl_icon_1..4, contentPanel, lottie_icon_1..4, tabhost, tv_icon_1..4,
    // welfareview; if lottie_icon_3 and tv_icon_2 are both missing, the exception names
    // lottie_icon_3.
    missingId: {
      ConstraintLayout clIcon1 = ViewBindings.findChildViewById(rootView, R.id.cl_icon_1);
      if (clIcon1 == null) {
        id = R.id.cl_icon_1;
        break missingId;
      }

      ConstraintLayout clIcon2 = ViewBindings.findChildViewById(rootView, R.id.cl_icon_2);
      if (clIcon2 == null) {
        id = R.id.cl_icon_2;
        break missingId;
      }

      ConstraintLayout clIcon3 = ViewBindings.findChildViewById(rootView, R.id.cl_icon_3);
      if (clIcon3 == null) {
        id = R.id.cl_icon_3;
        break missingId;
      }

      ConstraintLayout clIcon4 = ViewBindings.findChildViewById(rootView, R.id.cl_icon_4);
      if (clIcon4 == null) {
        id = R.id.cl_icon_4;
        break missingId;
      }

      FrameLayout contentPanel = ViewBindings.findChildViewById(rootView, R.id.contentPanel);
      if (contentPanel == null) {
        id = R.id.contentPanel;
        break missingId;
      }

      LottieAnimationView lottieIcon1 = ViewBindings.findChildViewById(rootView, R.id.lottie_icon_1);
      if (lottieIcon1 == null) {
        id = R.id.lottie_icon_1;
        break missingId;
      }

      LottieAnimationView lottieIcon2 = ViewBindings.findChildViewById(rootView, R.id.lottie_icon_2);
      if (lottieIcon2 == null) {
        id = R.id.lottie_icon_2;
        break missingId;
      }

      LottieAnimationView lottieIcon3 = ViewBindings.findChildViewById(rootView, R.id.lottie_icon_3);
      if (lottieIcon3 == null) {
        id = R.id.lottie_icon_3;
        break missingId;
      }

      LottieAnimationView lottieIcon4 = ViewBindings.findChildViewById(rootView, R.id.lottie_icon_4);
      if (lottieIcon4 == null) {
        id = R.id.lottie_icon_4;
        break missingId;
      }

      FragmentTabHost tabhost = ViewBindings.findChildViewById(rootView, R.id.tabhost);
      if (tabhost == null) {
        id = R.id.tabhost;
        break missingId;
      }

      TextView tvIcon1 = ViewBindings.findChildViewById(rootView, R.id.tv_icon_1);
      if (tvIcon1 == null) {
        id = R.id.tv_icon_1;
        break missingId;
      }

      TextView tvIcon2 = ViewBindings.findChildViewById(rootView, R.id.tv_icon_2);
      if (tvIcon2 == null) {
        id = R.id.tv_icon_2;
        break missingId;
      }

      TextView tvIcon3 = ViewBindings.findChildViewById(rootView, R.id.tv_icon_3);
      if (tvIcon3 == null) {
        id = R.id.tv_icon_3;
        break missingId;
      }

      TextView tvIcon4 = ViewBindings.findChildViewById(rootView, R.id.tv_icon_4);
      if (tvIcon4 == null) {
        id = R.id.tv_icon_4;
        break missingId;
      }

      WelfareView welfareview = ViewBindings.findChildViewById(rootView, R.id.welfareview);
      if (welfareview == null) {
        id = R.id.welfareview;
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast still throws ClassCastException
      // if the root passed to bind is not a ConstraintLayout.
      return new AcHomeBinding((ConstraintLayout) rootView, clIcon1, clIcon2, clIcon3, clIcon4,
          contentPanel, lottieIcon1, lottieIcon2, lottieIcon3, lottieIcon4, tabhost, tvIcon1,
          tvIcon2, tvIcon3, tvIcon4, welfareview);
    }
    // The numeric id is converted into its package:id/entry resource name so the message
    // identifies the view, for example ending in id/welfareview when that was the first view
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
