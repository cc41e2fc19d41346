/*
 * Binds the selection_activity layout, a ConstraintLayout root with seven required children, to
 * typed fields. The children include an AutoToolbar, a SmartRefreshLayout and a
 * MaxHeightRecyclerView. Callers use inflate to build the view tree, or bind on an existing root.
 * bind looks up the seven IDs in order and throws a NullPointerException naming the first one
 * missing, so a returned instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.AutoToolbar;
import com.talrera.view.MaxHeightRecyclerView;
import com.talrera.voicebroadcast.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Use the {@link SelectionActivityBinding#inflate} static method to create an
 * instance of this class.
 *
 */
public final class SelectionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivTips;

  /**
   * This field is typed as MaxHeightRecyclerView, so the view with ID recyclerview in the layout
   * must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * This is android.widget.Space, unlike the androidx.legacy Space that PopBuyLimitBinding uses,
   * and the layout's element must match this type.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tips;

  @NonNull
  public final AutoToolbar toolbar;

  private SelectionActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTips,
      @NonNull MaxHeightRecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull Space spaceBottom, @NonNull TextView submit, @NonNull TextView tips,
      @NonNull AutoToolbar toolbar) {
    this.root = rootView;
    this.ivTips = ivTips;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.spaceBottom = spaceBottom;
    this.submit = submit;
    this.tips = tips;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes of the XML root have no container to apply to, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does that, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.selection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      MaxHeightRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Every lookup searches all of rootView's children and their descendants, so nesting in the
      // layout does not change the order in which missing IDs are reported; that order follows the
      // sequence of checks here.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all seven children are found, so missing
      // IDs are reported before a wrong root type.
      return new SelectionActivityBinding((ConstraintLayout) rootView, ivTips, recyclerview,
          smartRefresh, spaceBottom, submit, tips, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
