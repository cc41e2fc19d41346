/*
 * Binds the ac_wawalist_head layout, a RelativeLayout root with a CircleImageView and two
 * TextViews, into one object with typed fields. Both inflate overloads end in bind, which looks up
 * iv_doll, tv_doll_count and tv_doll_name in that order. The private constructor is reached only
 * after all three are found; otherwise a NullPointerException names the first missing id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AcWawalistHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivDoll;

  @NonNull
  public final TextView tvDollCount;

  @NonNull
  public final TextView tvDollName;

  private AcWawalistHeadBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivDoll,
      @NonNull TextView tvDollCount, @NonNull TextView tvDollName) {
    this.rootView = rootView;
    this.ivDoll = ivDoll;
    this.tvDollCount = tvDollCount;
    this.tvDollName = tvDollName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWawalistHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which skips the addView branch that would need a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWawalistHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_wawalist_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWawalistHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If rootView is not a ViewGroup, findChildViewById returns null for every id, so the failure
    // is reported against iv_doll, the first lookup.
    missingId: {
      id = R.id.iv_doll;
      CircleImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
      if (ivDoll == null) {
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

      // The RelativeLayout cast is the last check; a layout whose root is a different class passes
      // all three lookups and then fails here with ClassCastException.
      return new AcWawalistHeadBinding((RelativeLayout) rootView, ivDoll, tvDollCount, tvDollName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
