/*
 * Turns the dialog_person_avavtar layout into an object with one typed field per required child
 * view. inflate builds the view tree and passes its root to bind. bind finds five children by id
 * and hands them to the private constructor, together with the root cast to ConstraintLayout.
 * Callers read the public fields and show getRoot().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogPersonAvavtarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelect;

  /**
   * Private, so every instance comes from bind, and each field has passed a null check before it
   * is stored.
   */
  private DialogPersonAvavtarBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvList, @NonNull TextView tvSave,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.base = base;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvSave = tvSave;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonAvavtarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are built for the root, and the view comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonAvavtarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because it would then return the parent instead of the
    // new root. Here parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_person_avavtar, parent, false);
    // A true flag with a null parent throws NullPointerException here, so attaching needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonAvavtarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new DialogPersonAvavtarBinding((ConstraintLayout) rootView, base, ivClose, rvList,
          tvSave, tvSelect);
    }
    // Reached only by a break, so id is the first failed lookup. For example, if tv_save is
    // absent, the resource name has the form package:id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
