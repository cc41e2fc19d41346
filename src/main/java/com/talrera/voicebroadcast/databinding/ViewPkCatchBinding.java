/*
 * Binds the view_pk_catch layout's seven children to typed fields: two CusImageView, one
 * ShapeView, two Space, one TextView and one ImageView. inflate creates the layout and passes its
 * root to bind. bind checks the children in a fixed order and builds the object only if all of
 * them are present.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CusImageView;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class ViewPkCatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CusImageView civDoll;

  @NonNull
  public final CusImageView cvAvatar;

  @NonNull
  public final ShapeView shapeView;

  /**
   * The two Space children are required like any other, so bind fails if either ID is absent.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView xinxin;

  private ViewPkCatchBinding(@NonNull ConstraintLayout root, @NonNull CusImageView civDoll,
      @NonNull CusImageView cvAvatar, @NonNull ShapeView shapeView, @NonNull Space space,
      @NonNull Space space2, @NonNull TextView tvName, @NonNull ImageView xinxin) {
    this.root = root;
    this.civDoll = civDoll;
    this.cvAvatar = cvAvatar;
    this.shapeView = shapeView;
    this.space = space;
    this.space2 = space2;
    this.tvName = tvName;
    this.xinxin = xinxin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewPkCatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPkCatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach off, the inflater returns the layout's own root rather than the parent, and
    // addView attaches it afterwards only on request. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_pk_catch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPkCatchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Lookups run civ_doll, cv_avatar, shape_view, space, space2, tv_name, xinxin. If both
    // shape_view and tv_name are absent, the ID variable holds shape_view's ID when the block is
    // left, so that name is reported.
    missingId: {
      id = R.id.civ_doll;
      // The generic lookup casts on assignment, so a view under civ_doll that is not a
      // CusImageView throws ClassCastException here instead of breaking out.
      CusImageView civDoll = ViewBindings.findChildViewById(rootView, id);
      if (civDoll == null) {
        break missingId;
      }

      id = R.id.cv_avatar;
      CusImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.shape_view;
      ShapeView shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.xinxin;
      ImageView xinxin = ViewBindings.findChildViewById(rootView, id);
      if (xinxin == null) {
        break missingId;
      }

      // The root cast requires the view_pk_catch root to be a ConstraintLayout.
      return new ViewPkCatchBinding((ConstraintLayout) rootView, civDoll, cvAvatar, shapeView,
          space, space2, tvName, xinxin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
