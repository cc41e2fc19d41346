/*
 * Binds the children of the multipleitem_b layout to typed final fields behind a ConstraintLayout
 * root. It has the same shape as the A variant but resolves cl_topic_2, rv_topic_2 and sp2,
 * keeping the shared iv_new, iv_topic_right and tv_topic ids. The inflate overloads feed bind,
 * which checks eight ids in order. bind either returns a complete binding through the private
 * constructor or throws on the first missing view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class MultipleitemBBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete ConstraintLayout type instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopic2;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivTopicRight;

  @NonNull
  public final RecyclerView rvTopic2;

  @NonNull
  public final Space sp2;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopicFindMore;

  @NonNull
  public final TextView tvTopicTip;

  private MultipleitemBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopic2, @NonNull ImageView ivNew,
      @NonNull ImageView ivTopicRight, @NonNull RecyclerView rvTopic2, @NonNull Space sp2,
      @NonNull TextView tvTopic, @NonNull TextView tvTopicFindMore, @NonNull TextView tvTopicTip) {
    this.rootView = rootView;
    this.clTopic2 = clTopic2;
    this.ivNew = ivNew;
    this.ivTopicRight = ivTopicRight;
    this.rvTopic2 = rvTopic2;
    this.sp2 = sp2;
    this.tvTopic = tvTopic;
    this.tvTopicFindMore = tvTopicFindMore;
    this.tvTopicTip = tvTopicTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleitemBBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root is inflated detached and
    // without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleitemBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false, and attaching happens through addView below, so the
    // inflater never returns the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.multipleitem_b, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleitemBBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the error code, so a binding is never built with a null
    // field.
    missingId: {
      id = R.id.cl_topic_2;
      // The generic return takes the type of clTopic2, so a non-ConstraintLayout view with this id
      // throws ClassCastException here.
      ConstraintLayout clTopic2 = ViewBindings.findChildViewById(rootView, id);
      if (clTopic2 == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_topic_right;
      ImageView ivTopicRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicRight == null) {
        break missingId;
      }

      id = R.id.rv_topic_2;
      RecyclerView rvTopic2 = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic2 == null) {
        break missingId;
      }

      id = R.id.sp2;
      Space sp2 = ViewBindings.findChildViewById(rootView, id);
      if (sp2 == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_find_more;
      TextView tvTopicFindMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicFindMore == null) {
        break missingId;
      }

      id = R.id.tv_topic_tip;
      TextView tvTopicTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTip == null) {
        break missingId;
      }

      // The cast assumes the root of multipleitem_b; a root of another type throws
      // ClassCastException.
      return new MultipleitemBBinding((ConstraintLayout) rootView, clTopic2, ivNew, ivTopicRight,
          rvTopic2, sp2, tvTopic, tvTopicFindMore, tvTopicTip);
    }
    // id is whatever was assigned just before the failing break, so reordering the lookups changes
    // which missing view gets reported first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
