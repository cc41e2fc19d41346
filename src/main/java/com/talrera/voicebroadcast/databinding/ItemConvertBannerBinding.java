/*
 * Wraps the item_convert_banner layout, exposing a single CusImageView under the id civ_img. Both
 * inflate overloads end in bind. bind either returns a complete binding or throws when the view is
 * absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CusImageView;
import com.talrera.voicebroadcast.R;

public final class ItemConvertBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView civImg;

  /**
   * Only reachable through bind, so both fields always refer to views from the same inflated tree.
   */
  private ItemConvertBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusImageView civImg) {
    this.rootView = rootView;
    this.civImg = civImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConvertBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConvertBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the item root is returned. When attachToParent is true, the root is
    // added to the parent below.
    View root = inflater.inflate(R.layout.item_convert_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConvertBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id resolves within this layout's tree, but the found view is assigned as a
      // CusImageView here, so another view type with this id fails with ClassCastException.
      id = R.id.civ_img;
      CusImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after the lookup succeeded.
      return new ItemConvertBannerBinding((ConstraintLayout) rootView, civImg);
    }
    // civ_img is the only id this message can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
