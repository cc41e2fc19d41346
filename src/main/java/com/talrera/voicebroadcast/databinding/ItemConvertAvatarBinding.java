/*
 * Wraps the item_convert_avatar layout, exposing one CircleImageView from the circleimageview
 * library. Both inflate overloads create the root and delegate to bind. bind returns a binding
 * only when that view is found.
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

import com.talrera.voicebroadcast.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemConvertAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civImg;

  /**
   * Called only by bind, so civImg is never null in a returned binding.
   */
  private ItemConvertAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civImg) {
    this.rootView = rootView;
    this.civImg = civImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConvertAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent, so the caller is responsible for layout params and for
    // adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConvertAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left off so the returned view is the
    // item root. The optional addView follows.
    View root = inflater.inflate(R.layout.item_convert_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConvertAvatarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup result is assigned to a CircleImageView; a view with this id of an incompatible
      // type fails with ClassCastException rather than returning null.
      id = R.id.civ_img;
      CircleImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; any other root type throws here.
      return new ItemConvertAvatarBinding((ConstraintLayout) rootView, civImg);
    }
    // Only civ_img can be named in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
