/*
 * Binds the fr_wawa_pk_bottom2 layout, rooted in a ConstraintLayout, to fields for five
 * ImageViews, one ShapeText and the root. inflate creates the view tree and hands it to bind,
 * which looks up each id in a fixed order. The binding is built only once every lookup succeeds;
 * otherwise bind throws before any instance exists.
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

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class FrWawaPkBottom2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ConstraintLayout rlBottom2;

  @NonNull
  public final ShapeText tvPlayTimeDesc;

  /**
   * Private and called only from bind after every lookup succeeded, so the public fields are set
   * once and are never null.
   */
  private FrWawaPkBottom2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBottom,
      @NonNull ImageView ivGo, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ImageView ivUp, @NonNull ConstraintLayout rlBottom2,
      @NonNull ShapeText tvPlayTimeDesc) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivGo = ivGo;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivUp = ivUp;
    this.rlBottom2 = rlBottom2;
    this.tvPlayTimeDesc = tvPlayTimeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrWawaPkBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrWawaPkBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_wawa_pk_bottom2, parent, false);
    // Attaching is done here rather than by the inflater, so a true attachToParent with a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrWawaPkBottom2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bottom;
      // Lookups run in field order, so when several views are missing the exception names the
      // earliest one, iv_bottom before iv_go and so on.
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      // rlBottom2 is the root itself, not a child found by id, so it is the same object getRoot
      // returns.
      ConstraintLayout rlBottom2 = (ConstraintLayout) rootView;

      id = R.id.tv_play_time_desc;
      // Assigning to the ShapeText local casts the result, so a view of another class under
      // tv_play_time_desc throws ClassCastException instead of being reported as missing.
      ShapeText tvPlayTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTimeDesc == null) {
        break missingId;
      }

      return new FrWawaPkBottom2Binding((ConstraintLayout) rootView, ivBottom, ivGo, ivLeft,
          ivRight, ivUp, rlBottom2, tvPlayTimeDesc);
    }
    // id still holds the value set before the failed lookup, e.g. R.id.iv_up when only iv_up is
    // absent, and the message is the fixed prefix followed by that id's package:id/iv_up name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
