/*
 * Wraps the item_convert_main layout, exposing eight typed child views: a ShapeView, an image, two
 * icons, two Space views and two text views. Every inflate path ends in bind. bind checks the ids
 * one by one in a fixed order and gives up at the first missing one. A returned binding therefore
 * always has all eight fields set. That same order decides which id the error reports when a
 * layout is incomplete.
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

import com.talrera.view.CusImageView;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class ItemConvertMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final CusImageView civDoll;

  @NonNull
  public final ImageView ivMarketingIcon;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDollCount;

  /**
   * Only bind calls this, after all eight lookups have succeeded, so no field can be null.
   */
  private ItemConvertMainBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull CusImageView civDoll, @NonNull ImageView ivMarketingIcon, @NonNull ImageView ivSign,
      @NonNull Space space, @NonNull Space spaceBottom, @NonNull TextView tvDesc,
      @NonNull TextView tvDollCount) {
    this.rootView = rootView;
    this.base = base;
    this.civDoll = civDoll;
    this.ivMarketingIcon = ivMarketingIcon;
    this.ivSign = ivSign;
    this.space = space;
    this.spaceBottom = spaceBottom;
    this.tvDesc = tvDesc;
    this.tvDollCount = tvDollCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConvertMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not converted to layout params, so the
    // view needs params from wherever the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConvertMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false builds parent-compatible layout params while still
    // returning the item root. The optional add follows as a separate step.
    View root = inflater.inflate(R.layout.item_convert_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConvertMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at the break it names the first absent view. For
      // example, if base, civ_doll, iv_marketingIcon, iv_sign, space and space_bottom are found
      // but tv_desc is not, the message names tv_desc, and tv_doll_count is never looked up.
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.civ_doll;
      CusImageView civDoll = ViewBindings.findChildViewById(rootView, id);
      if (civDoll == null) {
        break missingId;
      }

      id = R.id.iv_marketingIcon;
      ImageView ivMarketingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketingIcon == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      // space and space_bottom are separate ids, so each must exist on its own. One of them being
      // present does not satisfy the other.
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The last check; passing it means the whole layout matched.
      id = R.id.tv_doll_count;
      TextView tvDollCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDollCount == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all children exist.
      return new ItemConvertMainBinding((ConstraintLayout) rootView, base, civDoll, ivMarketingIcon,
          ivSign, space, spaceBottom, tvDesc, tvDollCount);
    }
    // Maps the stored int back to its resource name so the exception shows which of the eight
    // views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
