/*
 * Binds the views of the pop_buy_limit layout to typed fields, so callers reach them without doing
 * their own lookups. Either inflate overload inflates the layout and hands the new root to bind,
 * or a caller can run bind on a root inflated elsewhere. bind resolves each child by ID and throws
 * one NullPointerException naming the first ID it cannot find. Only when every child resolves does
 * it call the private constructor, so every field of a returned instance is non-null and fixed for
 * the instance's lifetime.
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
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

/**
 * Use the {@link PopBuyLimitBinding#inflate} static method to create an
 * instance of this class.
 *
 */
public final class PopBuyLimitBinding implements ViewBinding {
  /**
   * getRoot returns this view, and the public clRoot field holds the same object, because bind
   * passes the cast rootView for both.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView img;

  /**
   * This is the androidx.legacy Space, so the view with this ID in the layout must be that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ImageView vClose;

  private PopBuyLimitBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView img, @NonNull Space space, @NonNull Space spaceBottom,
      @NonNull TextView time, @NonNull TextView tvCount, @NonNull ImageView vClose) {
    this.root = rootView;
    this.clRoot = clRoot;
    this.img = img;
    this.space = space;
    this.spaceBottom = spaceBottom;
    this.time = time;
    this.tvCount = tvCount;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopBuyLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBuyLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only supplies layout parameters during inflation; when
    // attachToParent is true, the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_buy_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBuyLimitBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below, reporting its ID.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing ID is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.v_close;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      return new PopBuyLimitBinding((ConstraintLayout) rootView, clRoot, img, space, spaceBottom,
          time, tvCount, vClose);
    }
    // id still holds the last ID tried: if img, space and spaceBottom resolve but time does not,
    // getResourceName yields a package:type/entry name ending in id/time, and the message carries
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
