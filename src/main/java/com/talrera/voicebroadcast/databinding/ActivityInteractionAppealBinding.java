/*
 * Binds the activity_interaction_appeal layout: a ConstraintLayout root with a RelativeLayout, a
 * RecyclerView, a SwipeRefreshLayout, two TextViews, an AutoToolbar and a ShapeText, each kept in
 * a final public field. inflate creates the tree from the layout resource and passes it to bind,
 * which fetches the seven ids among the root's descendants in a fixed order and throws on the
 * first absent one. Its ids match the dolls selector binding except that the list is rv_data and
 * the ShapeText is top_view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.AutoToolbar;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class ActivityInteractionAppealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final ShapeText topView;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so the only way to get an instance is bind, after all seven views have been found.
   */
  private ActivityInteractionAppealBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvData,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView title,
      @NonNull AutoToolbar toolbar, @NonNull ShapeText topView, @NonNull TextView tvText) {
    this.root = rootView;
    this.rlTop = rlTop;
    this.rvData = rvData;
    this.swipeLayout = swipeLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityInteractionAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and with no parent the inflater cannot build the root's layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractionAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interaction_appeal, parent, false);
    // Attach was false during inflation, so the root is added here; this needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractionAppealBinding bind(@NonNull View rootView) {
    // "id" holds the id of the view being looked up, so the first missing one can be reported.
    int id;
    // A failed lookup breaks out with id still set to it; if rv_data is missing, rl_top was found,
    // the message names rv_data, and swipeLayout onward are not searched.
    missingId: {
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // This id is camelCase unlike its neighbours; the generated constant must match the name in
      // the layout exactly.
      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_view;
      // top_view is taken as a ShapeText; a view with this id of another class throws
      // ClassCastException at this assignment.
      ShapeText topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a wrong root class surfaces as
      // ClassCastException rather than the missing-id message.
      return new ActivityInteractionAppealBinding((ConstraintLayout) rootView, rlTop, rvData,
          swipeLayout, title, toolbar, topView, tvText);
    }
    // Only reached through a break, so id always names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
