/*
 * Binds the dialog_free_play layout to its root and three views found by id (base, tvFree and
 * tvFreeTip), plus root, which is the layout root itself. inflate builds the tree and hands it to
 * bind. bind returns a binding only when all lookups succeed and otherwise throws with the missing
 * id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class DialogFreePlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot(); bind assigns it from the root
   * rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeTip;

  private DialogFreePlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull ConstraintLayout root, @NonNull TextView tvFree, @NonNull TextView tvFreeTip) {
    this.rootView = rootView;
    this.base = base;
    this.root = root;
    this.tvFree = tvFree;
    this.tvFreeTip = tvFreeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_free_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreePlayBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id set to that view, so the exception names the first missing
    // one in base, tv_free, tv_free_tip order.
    missingId: {
      id = R.id.base;
      ImageView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_free_tip;
      TextView tvFreeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTip == null) {
        break missingId;
      }

      return new DialogFreePlayBinding((ConstraintLayout) rootView, base, root, tvFree, tvFreeTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
