/*
 * Holds direct references to the eleven child views of a dialog layout whose root is a
 * ConstraintLayout, so callers can use final fields instead of repeated lookups. The inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind looks up
 * each child by id, builds the binding when all are found, and otherwise throws a
 * NullPointerException naming the first id that is absent. getRoot returns the same root view that
 * bind received.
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
import androidx.viewbinding.ViewBinding;

import com.valvilix.dajiale.R;
import com.talrera.view.FrameAnimiImage;

public final class DialogCatchSuccessNBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView base;

  @NonNull
  public final FrameAnimiImage ivAnimGuang;

  @NonNull
  public final ImageView ivBaojia;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceHead;

  @NonNull
  public final TextView tvTitle;

  private DialogCatchSuccessNBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull FrameAnimiImage ivAnimGuang, @NonNull ImageView ivBaojia, @NonNull ImageView ivClose,
      @NonNull ImageView ivImg, @NonNull ImageView ivTitle, @NonNull TextView negative,
      @NonNull TextView positive, @NonNull Space space, @NonNull Space spaceHead,
      @NonNull TextView tvTitle) {
    // Each field keeps the reference bind found; no further lookup happens after construction.
    this.root = rootView;
    this.base = base;
    this.ivAnimGuang = ivAnimGuang;
    this.ivBaojia = ivBaojia;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivTitle = ivTitle;
    this.negative = negative;
    this.positive = positive;
    this.space = space;
    this.spaceHead = spaceHead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCatchSuccessNBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to turn them into layout
    // params, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatchSuccessNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, which
    // bind needs; parent still supplies layout params, and the view is attached by hand
    // afterwards.
    View root = inflater.inflate(R.layout.d6, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCatchSuccessNBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing view is
    // reported even when several are absent.
    missingId: {
      // id is set before each lookup so that a break carries the id that just failed; for example,
      // if the close image is absent, id still holds R.id.og when control reaches the throw.
      id = R.id.ck;
      ImageView base = rootView.findViewById(R.id.ck);
      if (base == null) {
        break missingId;
      }

      id = R.id.nm;
      // The generic findViewById casts on assignment, so a view with this id of another type
      // raises ClassCastException rather than the missing-view error.
      FrameAnimiImage ivAnimGuang = rootView.findViewById(R.id.nm);
      if (ivAnimGuang == null) {
        break missingId;
      }

      id = R.id.nx;
      ImageView ivBaojia = rootView.findViewById(R.id.nx);
      if (ivBaojia == null) {
        break missingId;
      }

      id = R.id.og;
      ImageView ivClose = rootView.findViewById(R.id.og);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pr;
      ImageView ivImg = rootView.findViewById(R.id.pr);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.r4;
      ImageView ivTitle = rootView.findViewById(R.id.r4);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.w7;
      TextView negative = rootView.findViewById(R.id.w7);
      if (negative == null) {
        break missingId;
      }

      id = R.id.xk;
      TextView positive = rootView.findViewById(R.id.xk);
      if (positive == null) {
        break missingId;
      }

      id = R.id.a3o;
      Space space = rootView.findViewById(R.id.a3o);
      if (space == null) {
        break missingId;
      }

      id = R.id.a3t;
      Space spaceHead = rootView.findViewById(R.id.a3t);
      if (spaceHead == null) {
        break missingId;
      }

      id = R.id.afw;
      TextView tvTitle = rootView.findViewById(R.id.afw);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeed; the cast requires the inflated
      // root to be a ConstraintLayout.
      return new DialogCatchSuccessNBinding((ConstraintLayout) rootView, base, ivAnimGuang,
          ivBaojia, ivClose, ivImg, ivTitle, negative, positive, space, spaceHead, tvTitle);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
