/*
 * Wraps the ac_search layout so callers reach its views through typed final fields instead of
 * repeated id lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up nine required children in a fixed order and builds the instance only when all of them
 * are found. A missing child ends bind with a NullPointerException that names that id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class AcSearchBinding implements ViewBinding {
  /**
   * This is the layout root, returned by getRoot; bind fills it by casting the view it is given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TagFlowLayout tagFlow;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvNotSearch;

  /**
   * The constructor is private so every instance comes from bind, which has already checked each
   * argument against null.
   */
  private AcSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHistory,
      @NonNull EditText etSearch, @NonNull ImageView ivClearContent, @NonNull ImageView ivDelete,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipe,
      @NonNull TagFlowLayout tagFlow, @NonNull AutoToolbar toolbar,
      @NonNull TextView tvNotSearch) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.etSearch = etSearch;
    this.ivClearContent = ivClearContent;
    this.ivDelete = ivDelete;
    this.rvList = rvList;
    this.swipe = swipe;
    this.tagFlow = tagFlow;
    this.toolbar = toolbar;
    this.tvNotSearch = tvNotSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to one; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView below, so the method returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.ac_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return. Execution then
    // falls to the code after the block, with id still holding the first id that was not found.
    missingId: {
      id = R.id.cl_history;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_content;
      ImageView ivClearContent = ViewBindings.findChildViewById(rootView, id);
      if (ivClearContent == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tag_flow;
      TagFlowLayout tagFlow = ViewBindings.findChildViewById(rootView, id);
      if (tagFlow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_not_search;
      TextView tvNotSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSearch == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new AcSearchBinding((ConstraintLayout) rootView, clHistory, etSearch, ivClearContent,
          ivDelete, rvList, swipe, tagFlow, toolbar, tvNotSearch);
    }
    // getResourceName turns the numeric id into its resource name. A layout that lacks et_search
    // therefore fails with a message ending in id/et_search rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
