/*
 * Binds the dialog_back_gift layout under a ConstraintLayout root: two ImageViews, a RecyclerView,
 * two Space views from androidx.legacy, a ShapeText and two TextViews. The inflate overloads
 * create the root and pass it to bind, and bind is the only path to the private constructor. Eight
 * ids are looked up in sequence. The first absent id ends the search and is reported in a
 * NullPointerException, so a partly filled binding is never returned.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class DialogBackGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  @NonNull
  public final ImageView base2;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This Space is the androidx.legacy class, not android.widget.Space. The layout must use that
   * class under this id, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final ShapeText tvCatch;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTitle;

  private DialogBackGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull ImageView base2, @NonNull RecyclerView rvList, @NonNull Space space,
      @NonNull Space spaceBottom, @NonNull ShapeText tvCatch, @NonNull TextView tvTip1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.base = base;
    this.base2 = base2;
    this.rvList = rvList;
    this.space = space;
    this.spaceBottom = spaceBottom;
    this.tvCatch = tvCatch;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the view it returns is the inflated root rather
    // than the parent. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_back_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackGiftBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the view that is missing.
    int id;
    // For example, if base and base2 exist but rv_list does not, the block is left with id equal
    // to R.id.rv_list, and the five later ids are never searched.
    missingId: {
      id = R.id.base;
      ImageView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.base2;
      ImageView base2 = ViewBindings.findChildViewById(rootView, id);
      if (base2 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_catch;
      ShapeText tvCatch = ViewBindings.findChildViewById(rootView, id);
      if (tvCatch == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. A root of another class throws a
      // ClassCastException here.
      return new DialogBackGiftBinding((ConstraintLayout) rootView, base, base2, rvList, space,
          spaceBottom, tvCatch, tvTip1, tvTitle);
    }
    // Reports the first missing id in lookup order, for example
    // "com.talrera.voicebroadcast:id/base2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
