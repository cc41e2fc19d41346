/*
 * Gives typed access to the ac_task layout: it holds the root ConstraintLayout and thirty-three
 * child views found by id, so callers use fields instead of repeated findViewById calls. A caller
 * gets an instance from inflate, which inflates the layout and hands its root to bind, or calls
 * bind directly on a view it has already inflated. bind looks up every id in a fixed order. It
 * then either returns a binding with all fields filled or throws an exception that names the first
 * id it could not find. After construction nothing is reassigned, so each field keeps pointing at
 * the same view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talrera.view.AutoToolbar;
import com.talrera.view.HomeAppbar;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and set only by the private constructor, which only bind calls, so no
 * instance exists with a missing view.
 */
public final class AcTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the root view to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and each public field below is non-null because bind reaches the constructor only after
   * every lookup returned a view.
   */
  @NonNull
  public final HomeAppbar appBarLayout;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivCatchIcon;

  /**
   * The ivGet, ivIcon and tv fields come in sets suffixed 20, 50, 80 and 100. Each field is
   * resolved from the id with the matching suffix, such as iv_get_20 for ivGet20.
   */
  @NonNull
  public final ImageView ivGet100;

  @NonNull
  public final ImageView ivGet20;

  @NonNull
  public final ImageView ivGet50;

  @NonNull
  public final ImageView ivGet80;

  @NonNull
  public final ImageView ivIcon100;

  @NonNull
  public final ImageView ivIcon20;

  @NonNull
  public final ImageView ivIcon50;

  @NonNull
  public final ImageView ivIcon80;

  @NonNull
  public final View line1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space space;

  @NonNull
  public final ShapeView svProgress;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tv100;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv50;

  @NonNull
  public final TextView tv80;

  @NonNull
  public final TextView tvCatchScore;

  @NonNull
  public final TextView tvCatchTip;

  @NonNull
  public final TextView tvMTip;

  @NonNull
  public final TextView tvSTip;

  /**
   * The three time fields use the same view type, so each of the tv_time_h, tv_time_m and
   * tv_time_s entries in the layout must be that type or a subclass.
   */
  @NonNull
  public final ShapeText tvTimeH;

  @NonNull
  public final ShapeText tvTimeM;

  @NonNull
  public final ShapeText tvTimeS;

  @NonNull
  public final CoordinatorLayout vContent;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewContent;

  @NonNull
  public final View viewIcon1;

  @NonNull
  public final ViewPager vp;

  /**
   * The parameter order must match the argument order in bind's return statement. Every parameter
   * has a distinct name but many share a type, so a swap of two ImageViews or TextViews would
   * still compile.
   */
  private AcTaskBinding(@NonNull ConstraintLayout rootView, @NonNull HomeAppbar appBarLayout,
      @NonNull ConstraintLayout clHead, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivCatchIcon, @NonNull ImageView ivGet100, @NonNull ImageView ivGet20,
      @NonNull ImageView ivGet50, @NonNull ImageView ivGet80, @NonNull ImageView ivIcon100,
      @NonNull ImageView ivIcon20, @NonNull ImageView ivIcon50, @NonNull ImageView ivIcon80,
      @NonNull View line1, @NonNull ProgressBar progressBar, @NonNull Space space,
      @NonNull ShapeView svProgress, @NonNull AutoToolbar toolbar, @NonNull TextView tv100,
      @NonNull TextView tv20, @NonNull TextView tv50, @NonNull TextView tv80,
      @NonNull TextView tvCatchScore, @NonNull TextView tvCatchTip, @NonNull TextView tvMTip,
      @NonNull TextView tvSTip, @NonNull ShapeText tvTimeH, @NonNull ShapeText tvTimeM,
      @NonNull ShapeText tvTimeS, @NonNull CoordinatorLayout vContent, @NonNull View viewBottom,
      @NonNull View viewContent, @NonNull View viewIcon1, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clHead = clHead;
    this.indicator = indicator;
    this.ivCatchIcon = ivCatchIcon;
    this.ivGet100 = ivGet100;
    this.ivGet20 = ivGet20;
    this.ivGet50 = ivGet50;
    this.ivGet80 = ivGet80;
    this.ivIcon100 = ivIcon100;
    this.ivIcon20 = ivIcon20;
    this.ivIcon50 = ivIcon50;
    this.ivIcon80 = ivIcon80;
    this.line1 = line1;
    this.progressBar = progressBar;
    this.space = space;
    this.svProgress = svProgress;
    this.toolbar = toolbar;
    this.tv100 = tv100;
    this.tv20 = tv20;
    this.tv50 = tv50;
    this.tv80 = tv80;
    this.tvCatchScore = tvCatchScore;
    this.tvCatchTip = tvCatchTip;
    this.tvMTip = tvMTip;
    this.tvSTip = tvSTip;
    this.tvTimeH = tvTimeH;
    this.tvTimeM = tvTimeM;
    this.tvTimeS = tvTimeS;
    this.vContent = vContent;
    this.viewBottom = viewBottom;
    this.viewContent = viewContent;
    this.viewIcon1 = viewIcon1;
    this.vp = vp;
  }

  /**
   * Returns exactly the view passed to bind. When the binding came from inflate, that is the
   * inflated layout root, never the parent it was added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container; the caller must attach
   * it, for example as an activity's content view.
   */
  @NonNull
  public static AcTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so the inflater returns the layout's own root;
   * with true it would return the parent, and bind would search and cast the wrong view. Passing
   * parent still lets the inflater build layout params suited to that container.
   */
  @NonNull
  public static AcTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_task, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds all thirty-three ids. The view itself must be a
   * ConstraintLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static AcTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block to the code that throws after it; the
    // return inside the block is reached only when every lookup succeeds. The lookup order decides
    // which id is reported: if both cl_head and vp are missing, the message names cl_head.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView and returns the match cast to the declared type.
      // A view of the wrong type therefore fails here with ClassCastException, not with the
      // missing-view exception below.
      HomeAppbar appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_catch_icon;
      ImageView ivCatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCatchIcon == null) {
        break missingId;
      }

      id = R.id.iv_get_100;
      ImageView ivGet100 = ViewBindings.findChildViewById(rootView, id);
      if (ivGet100 == null) {
        break missingId;
      }

      id = R.id.iv_get_20;
      ImageView ivGet20 = ViewBindings.findChildViewById(rootView, id);
      if (ivGet20 == null) {
        break missingId;
      }

      id = R.id.iv_get_50;
      ImageView ivGet50 = ViewBindings.findChildViewById(rootView, id);
      if (ivGet50 == null) {
        break missingId;
      }

      id = R.id.iv_get_80;
      ImageView ivGet80 = ViewBindings.findChildViewById(rootView, id);
      if (ivGet80 == null) {
        break missingId;
      }

      id = R.id.iv_icon_100;
      ImageView ivIcon100 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon100 == null) {
        break missingId;
      }

      id = R.id.iv_icon_20;
      ImageView ivIcon20 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon20 == null) {
        break missingId;
      }

      id = R.id.iv_icon_50;
      ImageView ivIcon50 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon50 == null) {
        break missingId;
      }

      id = R.id.iv_icon_80;
      ImageView ivIcon80 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon80 == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.sv_progress;
      ShapeView svProgress = ViewBindings.findChildViewById(rootView, id);
      if (svProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_100;
      TextView tv100 = ViewBindings.findChildViewById(rootView, id);
      if (tv100 == null) {
        break missingId;
      }

      id = R.id.tv_20;
      TextView tv20 = ViewBindings.findChildViewById(rootView, id);
      if (tv20 == null) {
        break missingId;
      }

      id = R.id.tv_50;
      TextView tv50 = ViewBindings.findChildViewById(rootView, id);
      if (tv50 == null) {
        break missingId;
      }

      id = R.id.tv_80;
      TextView tv80 = ViewBindings.findChildViewById(rootView, id);
      if (tv80 == null) {
        break missingId;
      }

      id = R.id.tv_catch_score;
      TextView tvCatchScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCatchScore == null) {
        break missingId;
      }

      id = R.id.tv_catch_tip;
      TextView tvCatchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCatchTip == null) {
        break missingId;
      }

      id = R.id.tv_m_tip;
      TextView tvMTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMTip == null) {
        break missingId;
      }

      id = R.id.tv_s_tip;
      TextView tvSTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSTip == null) {
        break missingId;
      }

      id = R.id.tv_time_h;
      ShapeText tvTimeH = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeH == null) {
        break missingId;
      }

      id = R.id.tv_time_m;
      ShapeText tvTimeM = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeM == null) {
        break missingId;
      }

      id = R.id.tv_time_s;
      ShapeText tvTimeS = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeS == null) {
        break missingId;
      }

      id = R.id.v_content;
      CoordinatorLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_content;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_icon_1;
      View viewIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon1 == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root is cast here, so a root
      // of another layout type fails only after all lookups succeeded.
      return new AcTaskBinding((ConstraintLayout) rootView, appBarLayout, clHead, indicator,
          ivCatchIcon, ivGet100, ivGet20, ivGet50, ivGet80, ivIcon100, ivIcon20, ivIcon50, ivIcon80,
          line1, progressBar, space, svProgress, toolbar, tv100, tv20, tv50, tv80, tvCatchScore,
          tvCatchTip, tvMTip, tvSTip, tvTimeH, tvTimeM, tvTimeS, vContent, viewBottom, viewContent,
          viewIcon1, vp);
    }
    // Turns the numeric id into its resource name, e.g. "com.talrera.voicebroadcast:id/cl_head", so
    // the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks an id fails at bind time, with a
    // message naming that layout entry, rather than later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
