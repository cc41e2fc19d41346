/*
 * Binds the ac_person_avatar layout to typed references: inflate builds the view tree and hands
 * its root to bind, which finds the rv_list RecyclerView and the tv_sure TextView beneath that
 * root and stores them with the root ConstraintLayout. Either path yields an instance whose fields
 * are all non-null, or throws before one exists.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class AcPersonAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSure;

  private AcPersonAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPersonAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPersonAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params. Attaching is
    // done by hand below, which means a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ac_person_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPersonAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view that could
    // not be found.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new AcPersonAvatarBinding((ConstraintLayout) rootView, rvList, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
