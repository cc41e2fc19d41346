/*
 * Binds the views of the activity_interaction_record layout to typed fields. The inflate methods
 * build the view tree from the layout resource, optionally add it to a parent, and hand the root
 * to bind. bind looks up each required child by ID and either returns a binding holding the root
 * ConstraintLayout and seven child views, or throws naming the first ID it could not find. Callers
 * use getRoot as the content view and read the children through the public fields.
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
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class ActivityInteractionRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShapeText titleRight;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final ShapeText topView;

  @NonNull
  public final TextView tvText;

  private ActivityInteractionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvData, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView title, @NonNull ShapeText titleRight, @NonNull AutoToolbar toolbar,
      @NonNull ShapeText topView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.swipeLayout = swipeLayout;
    this.title = title;
    this.titleRight = titleRight;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated on its own and not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the inflater returns the layout's own root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_interaction_record, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractionRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this labeled block, leaving id set to the ID that
    // failed.
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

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

      id = R.id.title_right;
      ShapeText titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_view;
      ShapeText topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityInteractionRecordBinding((ConstraintLayout) rootView, rvData, swipeLayout,
          title, titleRight, toolbar, topView, tvText);
    }
    // Converts the numeric ID into its resource name so the exception message is readable, for
    // example naming the toolbar entry when toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
