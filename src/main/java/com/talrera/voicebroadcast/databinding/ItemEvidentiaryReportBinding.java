/*
 * Wraps the item_evidentiary_report layout and exposes its ivCheck image and tvText label as final
 * fields. The inflate overloads create the tree and delegate to bind, which looks up both ids
 * under the root and fails fast if either is absent. The resulting instance never changes after
 * construction.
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

public final class ItemEvidentiaryReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvText;

  private ItemEvidentiaryReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvidentiaryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvidentiaryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, while a given parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.item_evidentiary_report, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvidentiaryReportBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order sets which id the error names when several are missing: iv_check is
      // reported before tv_text.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, or a ClassCastException
      // is thrown.
      return new ItemEvidentiaryReportBinding((ConstraintLayout) rootView, ivCheck, tvText);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
