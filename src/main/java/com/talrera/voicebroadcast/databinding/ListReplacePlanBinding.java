/*
 * Binds one row of the list_replace_plan layout: bind finds five required children by id under a
 * ConstraintLayout root. inflate creates that tree from the layout before calling bind. The
 * binding is built only after all five lookups succeed, and its final fields then stay tied to
 * that one tree, which getRoot returns.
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

public final class ListReplacePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDoll;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Held as a plain View, so only the View API is available through vCheck.
   */
  @NonNull
  public final View vCheck;

  private ListReplacePlanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDoll,
      @NonNull TextView tvCenter, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull View vCheck) {
    this.rootView = rootView;
    this.ivDoll = ivDoll;
    this.tvCenter = tvCenter;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.vCheck = vCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListReplacePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListReplacePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_replace_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListReplacePlanBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.iv_doll;
      ImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_check;
      // v_check is the last id checked; if it alone is absent, the four earlier lookups have all
      // run before the break.
      View vCheck = ViewBindings.findChildViewById(rootView, id);
      if (vCheck == null) {
        break missingId;
      }

      return new ListReplacePlanBinding((ConstraintLayout) rootView, ivDoll, tvCenter, tvDesc,
          tvName, vCheck);
    }
    // Turns the id left by the break into a full resource name, such as package:id/tv_desc when
    // tv_desc is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
