/*
 * Wraps the views of the item_person_avatar layout so callers reach the round avatar image and the
 * selection image through typed fields instead of repeated lookups. Either inflate overload
 * creates the layout and passes its root to bind, which finds both children, checks that each
 * exists and builds the holder. bind can also be called on a view already inflated from this
 * layout. After construction the holder only keeps the references and never searches the tree
 * again.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPersonAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Private, so every instance comes from bind, which has already checked that neither child is
   * null.
   */
  private ItemPersonAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView cvAvatar, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and passes parent only so the root gets matching layout
    // params. The root is then added by hand, so bind runs the same way in both cases. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_person_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.cv_avatar;
      CircleImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemPersonAvatarBinding((ConstraintLayout) rootView, cvAvatar, ivSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
