/*
 * Binds the list_doll_group layout, a ConstraintLayout root with one ImageView and three
 * TextViews, into a binding with a final field per child. inflate builds the tree and defers to
 * bind. bind searches for the four children by id in turn and returns a binding only when all are
 * found. Otherwise it reports the first missing id through a NullPointerException.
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

public final class ListDollGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRepeatTips;

  @NonNull
  public final TextView tvType;

  private ListDollGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvCount, @NonNull TextView tvRepeatTips, @NonNull TextView tvType) {
    this.root = rootView;
    this.ivArrow = ivArrow;
    this.tvCount = tvCount;
    this.tvRepeatTips = tvRepeatTips;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view bind received, typed as ConstraintLayout.
    return root;
  }

  @NonNull
  public static ListDollGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDollGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and attachToParent true
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.list_doll_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDollGroupBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_repeat_tips;
      TextView tvRepeatTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatTips == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ListDollGroupBinding((ConstraintLayout) rootView, ivArrow, tvCount, tvRepeatTips,
          tvType);
    }
    // getResourceName turns the id left by the break into its package:type/entry name so the
    // message identifies the view. It throws Resources.NotFoundException if the id is not in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
