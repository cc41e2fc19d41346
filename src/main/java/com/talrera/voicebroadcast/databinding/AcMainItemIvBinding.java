/*
 * Binds a layout made of a ConstraintLayout root and one required ImageView, iv. inflate produces
 * the view, and bind finds iv in it, either wrapping both or throwing if iv is missing.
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

public final class AcMainItemIvBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, which is the same type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView iv;

  private AcMainItemIvBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv) {
    this.root = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AcMainItemIvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root is not in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMainItemIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. It receives the view in the next step, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ac_main_item_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMainItemIvBinding bind(@NonNull View rootView) {
    // This uses the same child id, iv, as the ads item binding. Each binding is still tied to its
    // own layout through its root cast.
    ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
    if (iv == null) {
      // The message names the id in full, for example "com.talrera.voicebroadcast:id/iv".
      String missingId = rootView.getResources().getResourceName(R.id.iv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a ConstraintLayout root, so giving bind the ads item view, whose root is a
    // LinearLayout, would throw ClassCastException.
    return new AcMainItemIvBinding((ConstraintLayout) rootView, iv);
  }
}
