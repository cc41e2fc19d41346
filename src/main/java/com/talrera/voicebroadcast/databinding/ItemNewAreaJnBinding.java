/*
 * Binds the item_new_area_jn layout's five required children to typed final fields: two
 * ImageViews, a ShapeView and two TextViews. Either inflate overload creates the view tree and
 * passes the root to bind. bind looks each child up in turn and constructs the binding only when
 * all of them are present. On the first missing child it throws a NullPointerException naming that
 * child's resource.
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

import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class ItemNewAreaJnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final ImageView ivGet;

  @NonNull
  public final ShapeView svDay;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayEng;

  private ItemNewAreaJnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDay,
      @NonNull ImageView ivGet, @NonNull ShapeView svDay, @NonNull TextView tvDay,
      @NonNull TextView tvDayEng) {
    this.rootView = rootView;
    this.ivDay = ivDay;
    this.ivGet = ivGet;
    this.svDay = svDay;
    this.tvDay = tvDay;
    this.tvDayEng = tvDayEng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewAreaJnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewAreaJnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the optional attach below is explicit; a parent passed in still
    // supplies layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_new_area_jn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewAreaJnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order is iv_day, iv_get, sv_day, tv_day, tv_day_eng; if sv_day and tv_day_eng are
      // both absent, the message names sv_day.
      id = R.id.iv_day;
      ImageView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.iv_get;
      ImageView ivGet = ViewBindings.findChildViewById(rootView, id);
      if (ivGet == null) {
        break missingId;
      }

      id = R.id.sv_day;
      ShapeView svDay = ViewBindings.findChildViewById(rootView, id);
      if (svDay == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_eng;
      TextView tvDayEng = ViewBindings.findChildViewById(rootView, id);
      if (tvDayEng == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new ItemNewAreaJnBinding((ConstraintLayout) rootView, ivDay, ivGet, svDay, tvDay,
          tvDayEng);
    }
    // Only reachable through a break, so id is the missing view's id; it is expanded to the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
