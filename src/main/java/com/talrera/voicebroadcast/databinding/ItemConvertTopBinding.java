/*
 * Wraps the item_convert_top layout, exposing a single CusImageView found under civ_doll. Both
 * inflate overloads create the root and delegate to bind. bind returns a binding only when that
 * view exists, and throws otherwise.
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

public final class ItemConvertTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView civDoll;

  /**
   * Private and called only from bind, so civDoll is always a view found under rootView.
   */
  private ItemConvertTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusImageView civDoll) {
    this.rootView = rootView;
    this.civDoll = civDoll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConvertTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view gets no layout params from its layout_ attributes at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConvertTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root because attach is false. The parent, if requested, receives the view
    // in the step below.
    View root = inflater.inflate(R.layout.item_convert_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConvertTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The same id name appears in other item layouts, but this lookup only searches within this
      // binding's own root.
      id = R.id.civ_doll;
      CusImageView civDoll = ViewBindings.findChildViewById(rootView, id);
      if (civDoll == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ItemConvertTopBinding((ConstraintLayout) rootView, civDoll);
    }
    // civ_doll is the only id that can appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
