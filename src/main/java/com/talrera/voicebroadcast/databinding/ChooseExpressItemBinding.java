/*
 * Gives typed access to the views of one choose_express_item row: a bn_normal LinearLayout, a
 * cb_normal view, and the tv_express_name and tv_normal texts under a ConstraintLayout root.
 * inflate produces the tree, bind checks that all four ids resolve, and the private constructor
 * stores them. An instance therefore exists only when every field is non-null.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class ChooseExpressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout bnNormal;

  @NonNull
  public final View cbNormal;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvNormal;

  private ChooseExpressItemBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout bnNormal,
      @NonNull View cbNormal, @NonNull TextView tvExpressName, @NonNull TextView tvNormal) {
    this.root = root;
    this.bnNormal = bnNormal;
    this.cbNormal = cbNormal;
    this.tvExpressName = tvExpressName;
    this.tvNormal = tvNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChooseExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_width and layout_height set on the root are not turned into
    // layout params, so a row inflated this way may not size as declared inside a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_express_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseExpressItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Take a row whose tv_normal id is missing. The first three lookups succeed, id ends as
    // R.id.tv_normal, and the break skips the return, so that id is the one reported.
    missingId: {
      id = R.id.bn_normal;
      LinearLayout bnNormal = ViewBindings.findChildViewById(rootView, id);
      if (bnNormal == null) {
        break missingId;
      }

      id = R.id.cb_normal;
      View cbNormal = ViewBindings.findChildViewById(rootView, id);
      if (cbNormal == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView tvExpressName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressName == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      return new ChooseExpressItemBinding((ConstraintLayout) rootView, bnNormal, cbNormal,
          tvExpressName, tvNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
