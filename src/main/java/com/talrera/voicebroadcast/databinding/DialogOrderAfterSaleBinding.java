/*
 * Binds the dialog_order_after_sale layout to five typed fields under a ConstraintLayout root. The
 * inflate overloads create the tree and hand its root to bind, which finds each child by id in the
 * order of the constructor's parameters. The first missing id aborts with a NullPointerException
 * carrying that id's resource name, so a returned binding always has every field set.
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

public final class DialogOrderAfterSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A Space draws nothing but is still a required view here, so removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvAfterSaleTitle;

  @NonNull
  public final View viewBg;

  private DialogOrderAfterSaleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView recyclerView, @NonNull Space space,
      @NonNull TextView tvAfterSaleTitle, @NonNull View viewBg) {
    this.rootLayout = rootView;
    this.close = close;
    this.recyclerView = recyclerView;
    this.space = space;
    this.tvAfterSaleTitle = tvAfterSaleTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogOrderAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent-generated LayoutParams and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root that bind expects; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_order_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderAfterSaleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If tv_after_sale_title were absent, close, recyclerView and space would resolve first, id
    // would stop at R.id.tv_after_sale_title, and view_bg would not be searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_title;
      TextView tvAfterSaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five children were found.
      return new DialogOrderAfterSaleBinding((ConstraintLayout) rootView, close, recyclerView,
          space, tvAfterSaleTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
