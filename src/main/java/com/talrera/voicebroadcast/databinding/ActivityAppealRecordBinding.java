/*
 * Binds the activity_appeal_record layout: a ConstraintLayout root holding a list with
 * pull-to-refresh, a toolbar, a text view and an included no_net section. The included section is
 * not stored as a bare View. bind finds its root and wraps it in an EmptyNotNet404Binding, so
 * callers reach its children through noNet. Lookups run in a fixed order, and the first missing id
 * is reported in a NullPointerException. inflate only creates the views and leaves every check to
 * bind.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.AutoToolbar;
import com.talrera.voicebroadcast.R;

public final class ActivityAppealRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view with id no_net, not the view itself.
   */
  @NonNull
  public final EmptyNotNet404Binding noNet;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvText;

  private ActivityAppealRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyNotNet404Binding noNet, @NonNull RecyclerView recycleView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull AutoToolbar toolbar,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.noNet = noNet;
    this.recycleView = recycleView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_appeal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is set before each lookup, so at a break it names the view that was not found, for
    // example R.id.swipeLayout when only that view is absent.
    missingId: {
      id = R.id.no_net;
      View noNet = ViewBindings.findChildViewById(rootView, id);
      if (noNet == null) {
        break missingId;
      }
      // The nested bind runs right after no_net is found and before the other four lookups, so
      // anything it raises surfaces ahead of a missing recycleView, swipeLayout, toolbar or
      // tv_text.
      EmptyNotNet404Binding binding_noNet = EmptyNotNet404Binding.bind(noNet);

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The wrapped nested binding is passed here instead of the raw no_net view. The cast
      // requires a ConstraintLayout root.
      return new ActivityAppealRecordBinding((ConstraintLayout) rootView, binding_noNet,
          recycleView, swipeLayout, toolbar, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
