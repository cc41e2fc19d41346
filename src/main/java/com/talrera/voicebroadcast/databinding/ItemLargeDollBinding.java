/*
 * Gives typed access to the item_large_doll layout: a CusImageView, a shadow image, two Space
 * views, an AppCompatTextView and a TextView under a ConstraintLayout root. inflate creates the
 * tree, and bind checks that each of the six children exists. bind then packs them with the root
 * into a final holder. If any child is missing, bind throws and no holder is made.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CusImageView;
import com.talrera.voicebroadcast.R;

public final class ItemLargeDollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView civDoll;

  @NonNull
  public final ImageView ivShadow;

  /**
   * Space views draw nothing, yet bind still requires both to be present in the layout.
   */
  @NonNull
  public final Space spShadow;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final TextView tvDollName;

  /**
   * Private; bind is the only place that builds this holder, always with all seven views found.
   */
  private ItemLargeDollBinding(@NonNull ConstraintLayout rootView, @NonNull CusImageView civDoll,
      @NonNull ImageView ivShadow, @NonNull Space spShadow, @NonNull Space space,
      @NonNull AppCompatTextView tvCount, @NonNull TextView tvDollName) {
    this.rootView = rootView;
    this.civDoll = civDoll;
    this.ivShadow = ivShadow;
    this.spShadow = spShadow;
    this.space = space;
    this.tvCount = tvCount;
    this.tvDollName = tvDollName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLargeDollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the file are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLargeDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_large_doll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLargeDollBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups go civ_doll, iv_shadow, sp_shadow, space, tv_count, tv_doll_name, and the error
      // names the first one absent in that order.
      id = R.id.civ_doll;
      CusImageView civDoll = ViewBindings.findChildViewById(rootView, id);
      if (civDoll == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.sp_shadow;
      Space spShadow = ViewBindings.findChildViewById(rootView, id);
      if (spShadow == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_count;
      // Assigning to AppCompatTextView means a plain TextView with this id throws
      // ClassCastException rather than the missing-view error.
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_doll_name;
      TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
      if (tvDollName == null) {
        break missingId;
      }

      return new ItemLargeDollBinding((ConstraintLayout) rootView, civDoll, ivShadow, spShadow,
          space, tvCount, tvDollName);
    }
    // For example, if only sp_shadow is missing, the block exits there, and the message ends with
    // sp_shadow's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
