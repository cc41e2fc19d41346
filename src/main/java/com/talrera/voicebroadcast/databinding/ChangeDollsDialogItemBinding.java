/*
 * Wraps the change_dolls_dialog_item layout in an object whose final fields point at its five
 * named child views, so callers read them without repeated lookups. inflate creates the tree from
 * the layout and passes it to bind. bind checks each child in turn and builds the object only when
 * all five are present.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CusImageView;
import com.talrera.voicebroadcast.R;

public final class ChangeDollsDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed only as View, so callers must cast before using anything beyond View's own methods.
   */
  @NonNull
  public final View cbDoll;

  @NonNull
  public final CusImageView ivWawa;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final View vLine;

  private ChangeDollsDialogItemBinding(@NonNull ConstraintLayout root, @NonNull View cbDoll,
      @NonNull CusImageView ivWawa, @NonNull TextView tvDesc, @NonNull TextView tvDollName,
      @NonNull View vLine) {
    this.root = root;
    this.cbDoll = cbDoll;
    this.ivWawa = ivWawa;
    this.tvDesc = tvDesc;
    this.tvDollName = tvDollName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChangeDollsDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeDollsDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_dolls_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeDollsDialogItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, cb_doll first and v_line last. If both tv_desc and v_line were
    // missing, only tv_desc would be reported, because the first null breaks out of the block
    // before later ids are tried.
    missingId: {
      id = R.id.cb_doll;
      View cbDoll = ViewBindings.findChildViewById(rootView, id);
      if (cbDoll == null) {
        break missingId;
      }

      id = R.id.iv_wawa;
      CusImageView ivWawa = ViewBindings.findChildViewById(rootView, id);
      if (ivWawa == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_doll_name;
      TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ChangeDollsDialogItemBinding((ConstraintLayout) rootView, cbDoll, ivWawa, tvDesc,
          tvDollName, vLine);
    }
    // getResourceName returns the package:type/entry form, so a missing v_line is reported with a
    // name ending in :id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
