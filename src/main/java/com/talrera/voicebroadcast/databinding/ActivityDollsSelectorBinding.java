/*
 * Binds the activity_dolls_selector layout, whose ConstraintLayout root must hold seven children:
 * a RelativeLayout, a RecyclerView, a SwipeRefreshLayout, two TextViews, a ShapeText and an
 * AutoToolbar. Callers reach bind through either inflate overload or directly with a view inflated
 * elsewhere, and both paths run the same lookup chain. Each id is searched among the root's
 * descendants in the order listed, and the first one absent ends the chain with a
 * NullPointerException, so an instance exists only for a complete tree.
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

public final class ActivityDollsSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShapeText titleRight;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvText;

  private ActivityDollsSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView title,
      @NonNull ShapeText titleRight, @NonNull AutoToolbar toolbar, @NonNull TextView tvText) {
    this.root = rootView;
    this.rlTop = rlTop;
    this.rv = rv;
    this.swipeLayout = swipeLayout;
    this.title = title;
    this.titleRight = titleRight;
    this.toolbar = toolbar;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDollsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no parent from which to build the
    // root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDollsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dolls_selector, parent, false);
    // Inflation used attach false, so the root is added here by hand; a true flag with a null
    // parent cannot reach addView safely.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDollsSelectorBinding bind(@NonNull View rootView) {
    // "id" holds the id of the view being looked up, so the first missing one can be reported.
    int id;
    // A break leaves this block with id naming the failed lookup; if swipeLayout is absent, rl_top
    // and rv were found, the break carries R.id.swipeLayout, and the four later ids are not
    // searched.
    missingId: {
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // This id is camelCase while the others use underscores; the lookup uses the generated
      // constant, so the layout must declare exactly this name.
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
      // title_right is taken as a ShapeText; a view with this id of another class fails with
      // ClassCastException at this assignment.
      ShapeText titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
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

      // The root cast happens only after all seven lookups succeed, so a wrong root class shows up
      // as ClassCastException, not a missing-id error.
      return new ActivityDollsSelectorBinding((ConstraintLayout) rootView, rlTop, rv, swipeLayout,
          title, titleRight, toolbar, tvText);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
