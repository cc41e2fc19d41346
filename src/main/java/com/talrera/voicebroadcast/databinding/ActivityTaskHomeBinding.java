/*
 * Holds typed references to the nine id-bearing views of the activity_task_home layout, plus its
 * ConstraintLayout root. Both inflate overloads end in bind, which finds each id under the root in
 * a fixed order and passes every result to the private constructor, so a finished instance has all
 * fields non-null. The first id that is not found stops the search and throws a
 * NullPointerException naming that id. Later ids are not checked, so with two views missing only
 * the earlier one in lookup order is reported.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talrera.view.AutoToolbar;
import com.talrera.voicebroadcast.R;

public final class ActivityTaskHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers get the root without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager bannerViewPager;

  @NonNull
  public final LinearLayout llGuideGroup;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Bound to R.id.recycleView_1, an id separate from the one behind recycleView, so the two fields
   * are always distinct views.
   */
  @NonNull
  public final RecyclerView recycleView1;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final TextView welfareCenter;

  private ActivityTaskHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager bannerViewPager, @NonNull LinearLayout llGuideGroup,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView recycleView1,
      @NonNull AutoToolbar toolbar, @NonNull TextView tvCoin, @NonNull TextView tvScore,
      @NonNull View viewTopBg, @NonNull TextView welfareCenter) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.llGuideGroup = llGuideGroup;
    this.recycleView = recycleView;
    this.recycleView1 = recycleView1;
    this.toolbar = toolbar;
    this.tvCoin = tvCoin;
    this.tvScore = tvScore;
    this.viewTopBg = viewTopBg;
    this.welfareCenter = welfareCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until it is added to one later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params for the root, but
    // attachment is always false here. Attaching happens in the addView below, which throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_task_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.banner_viewPager;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException instead of reaching the null check.
      ViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.ll_guide_group;
      LinearLayout llGuideGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGuideGroup == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycleView_1;
      RecyclerView recycleView1 = ViewBindings.findChildViewById(rootView, id);
      if (recycleView1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.welfare_center;
      TextView welfareCenter = ViewBindings.findChildViewById(rootView, id);
      if (welfareCenter == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast throws ClassCastException
      // if the view passed in is not a ConstraintLayout.
      return new ActivityTaskHomeBinding((ConstraintLayout) rootView, bannerViewPager,
          llGuideGroup, recycleView, recycleView1, toolbar, tvCoin, tvScore, viewTopBg,
          welfareCenter);
    }
    // getResourceName gives the package:type/entry form. For example, if tv_coin is absent, the
    // five earlier lookups succeed, id equals R.id.tv_coin, and the message ends in id/tv_coin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
