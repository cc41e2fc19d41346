/*
 * Gives typed access to the fr_new_dolls_tab layout: a head container, two MagicIndicator views, a
 * background ShapeView and two ViewPager views. The inflate methods inflate the layout and hand
 * the root to bind, which checks every required child by id before constructing the holder. A
 * missing child ends in an exception that names its resource.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FrNewDollsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final MagicIndicator indicatorBottom;

  @NonNull
  public final MagicIndicator indicatorHead;

  /**
   * The same object as rootView, made public so callers can reach the root as a field as well as
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeView vBg;

  @NonNull
  public final ViewPager vpDolls;

  @NonNull
  public final ViewPager vpRecommend;

  private FrNewDollsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull MagicIndicator indicatorBottom,
      @NonNull MagicIndicator indicatorHead, @NonNull ConstraintLayout root,
      @NonNull ShapeView vBg, @NonNull ViewPager vpDolls, @NonNull ViewPager vpRecommend) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.indicatorBottom = indicatorBottom;
    this.indicatorHead = indicatorHead;
    this.root = root;
    this.vBg = vBg;
    this.vpDolls = vpDolls;
    this.vpRecommend = vpRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrNewDollsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not applied until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrNewDollsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind expects. When
    // attachToParent is true, the view is attached next and parent must then be non-null.
    View root = inflater.inflate(R.layout.fr_new_dolls_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrNewDollsTabBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the lookup and is reported below.
    int id;
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.indicator_bottom;
      MagicIndicator indicatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBottom == null) {
        break missingId;
      }

      id = R.id.indicator_head;
      MagicIndicator indicatorHead = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHead == null) {
        break missingId;
      }

      // The root is taken by casting rather than by lookup, since findChildViewById searches the
      // children of rootView. The cast runs between lookups, so a root of the wrong class throws
      // ClassCastException here even if v_bg, vp_dolls or vp_recommend are also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.v_bg;
      ShapeView vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vp_dolls;
      ViewPager vpDolls = ViewBindings.findChildViewById(rootView, id);
      if (vpDolls == null) {
        break missingId;
      }

      id = R.id.vp_recommend;
      ViewPager vpRecommend = ViewBindings.findChildViewById(rootView, id);
      if (vpRecommend == null) {
        break missingId;
      }

      // rootView fills two constructor slots, the private rootView and the public root, so both
      // fields refer to one view.
      return new FrNewDollsTabBinding((ConstraintLayout) rootView, clHead, indicatorBottom,
          indicatorHead, root, vBg, vpDolls, vpRecommend);
    }
    // When control gets here, id holds the first of cl_head, indicator_bottom, indicator_head,
    // v_bg, vp_dolls or vp_recommend that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
