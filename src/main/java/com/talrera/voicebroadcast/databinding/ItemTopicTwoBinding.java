/*
 * Binds the item_topic_two layout, exposing eleven required children, including a RecyclerView,
 * three ShapeText views and several TextViews, as final typed fields. The inflate overloads create
 * the tree from the layout, attach it to a parent only when asked, and pass the root to bind. bind
 * resolves each id in a fixed order and either builds the instance or throws naming the first
 * missing id. The class stores views only; content, adapters and click handling are left to
 * whoever holds it.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class ItemTopicTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clTime;

  @NonNull
  public final RecyclerView rvTopic;

  /**
   * An android.widget.Space, so the layout must declare that class under space_center for the bind
   * cast to hold.
   */
  @NonNull
  public final Space spaceCenter;

  /**
   * A plain TextView here, while ItemTopicNewBinding binds tv_desc as a ShapeText; each binding
   * follows its own layout.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMTip;

  @NonNull
  public final TextView tvSTip;

  @NonNull
  public final ShapeText tvTimeH;

  @NonNull
  public final ShapeText tvTimeM;

  @NonNull
  public final ShapeText tvTimeS;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as ImageView, so the view with id view_center must be an ImageView or its lookup
   * assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView viewCenter;

  private ItemTopicTwoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clTime,
      @NonNull RecyclerView rvTopic, @NonNull Space spaceCenter, @NonNull TextView tvDesc,
      @NonNull TextView tvMTip, @NonNull TextView tvSTip, @NonNull ShapeText tvTimeH,
      @NonNull ShapeText tvTimeM, @NonNull ShapeText tvTimeS, @NonNull TextView tvTitle,
      @NonNull ImageView viewCenter) {
    this.rootView = rootView;
    this.clTime = clTime;
    this.rvTopic = rvTopic;
    this.spaceCenter = spaceCenter;
    this.tvDesc = tvDesc;
    this.tvMTip = tvMTip;
    this.tvSTip = tvSTip;
    this.tvTimeH = tvTimeH;
    this.tvTimeM = tvTimeM;
    this.tvTimeS = tvTimeS;
    this.tvTitle = tvTitle;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs, not the parent.
    View root = inflater.inflate(R.layout.item_topic_two, parent, false);
    if (attachToParent) {
      // Only runs when attaching, and then a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicTwoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view breaks out with its id.
    int id;
    missingId: {
      // Eleven lookups run in this order; if cl_time and view_center are both absent, only cl_time
      // is reported.
      id = R.id.cl_time;
      LinearLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      // Only found here, not configured; an adapter and layout manager must come from the caller.
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.space_center;
      Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_center;
      ImageView viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // All eleven children are non-null at this point, and the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ItemTopicTwoBinding((ConstraintLayout) rootView, clTime, rvTopic, spaceCenter,
          tvDesc, tvMTip, tvSTip, tvTimeH, tvTimeM, tvTimeS, tvTitle, viewCenter);
    }
    // Turns the id of the first absent view into its resource name, such as id/tv_title, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
