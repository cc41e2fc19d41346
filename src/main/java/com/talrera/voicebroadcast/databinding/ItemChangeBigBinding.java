/*
 * Wraps the item_change_big layout in an object with typed fields for an image view and two text
 * views. Both inflate overloads produce a root view and hand it to bind. bind finds each required
 * child by id and either returns a fully populated binding or throws, so no field is ever left
 * null.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CusImageView;
import com.talrera.voicebroadcast.R;

public final class ItemChangeBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView civDoll;

  @NonNull
  public final TextView tvDollCount;

  @NonNull
  public final TextView tvDollName;

  /**
   * Private so that bind is the only path that builds an instance, which guarantees every
   * reference was found under the same root.
   */
  private ItemChangeBigBinding(@NonNull ConstraintLayout rootView, @NonNull CusImageView civDoll,
      @NonNull TextView tvDollCount, @NonNull TextView tvDollName) {
    this.rootView = rootView;
    this.civDoll = civDoll;
    this.tvDollCount = tvDollCount;
    this.tvDollName = tvDollName;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build layout params from, so
    // the caller must set params or add the view to a container that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root, and attaching stays false,
    // so this call returns the layout root rather than the parent. Adding to the parent happens in
    // a separate step below.
    View root = inflater.inflate(R.layout.item_change_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeBigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so the exception names the failing view. The order
      // checked is civ_doll, tv_doll_count, then tv_doll_name.
      id = R.id.civ_doll;
      CusImageView civDoll = ViewBindings.findChildViewById(rootView, id);
      if (civDoll == null) {
        break missingId;
      }

      id = R.id.tv_doll_count;
      TextView tvDollCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDollCount == null) {
        break missingId;
      }

      id = R.id.tv_doll_name;
      TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
      if (tvDollName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout, even when
      // all three children were found.
      return new ItemChangeBigBinding((ConstraintLayout) rootView, civDoll, tvDollCount,
          tvDollName);
    }
    // Turns the stored int id into its resource name. For example, a root lacking tv_doll_name
    // produces a message ending in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
