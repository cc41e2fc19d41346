/*
 * Binds the item_doll_detail_head layout. inflate loads it detached and optionally adds it to a
 * parent, and bind finds base, rv_catch and tv_catch under the ConstraintLayout root before
 * building the instance. If any view is absent, bind throws a NullPointerException naming the
 * first missing ID in that order.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class ItemDollDetailHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView base;

  /**
   * rvCatch is only found here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCatch;

  @NonNull
  public final TextView tvCatch;

  private ItemDollDetailHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull RecyclerView rvCatch, @NonNull TextView tvCatch) {
    this.root = rootView;
    this.base = base;
    this.rvCatch = rvCatch;
    this.tvCatch = tvCatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDollDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDollDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root; attachToParent true needs a
    // non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_doll_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDollDetailHeadBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.base;
      ImageView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      // Reached only after base was found; if rv_catch is missing, id is R.id.rv_catch at the
      // break and tv_catch is never looked up.
      id = R.id.rv_catch;
      RecyclerView rvCatch = ViewBindings.findChildViewById(rootView, id);
      if (rvCatch == null) {
        break missingId;
      }

      id = R.id.tv_catch;
      TextView tvCatch = ViewBindings.findChildViewById(rootView, id);
      if (tvCatch == null) {
        break missingId;
      }

      return new ItemDollDetailHeadBinding((ConstraintLayout) rootView, base, rvCatch, tvCatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
