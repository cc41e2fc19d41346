/*
 * Binds the selection_activity_item layout, a ConstraintLayout root with six required children, to
 * typed fields. inflate builds the views, optionally under a parent, and passes the root to bind.
 * bind resolves the six IDs in a fixed order and throws a NullPointerException naming the first
 * one absent. Otherwise it returns an instance whose fields are all non-null.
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

import com.talrera.view.CusImageView;
import com.talrera.voicebroadcast.R;

/**
 * Use the {@link SelectionActivityItemBinding#inflate} static method to create an
 * instance of this class.
 *
 */
public final class SelectionActivityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView check;

  /**
   * This field is declared as CusImageView, so the layout's imageview element must be that class
   * for the generic lookup in bind to succeed without ClassCastException.
   */
  @NonNull
  public final CusImageView imageview;

  @NonNull
  public final ImageView ivLack;

  /**
   * This field is a plain View, so any view class with the ID line binds.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvStock;

  private SelectionActivityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView check, @NonNull CusImageView imageview, @NonNull ImageView ivLack,
      @NonNull View line, @NonNull TextView name, @NonNull TextView tvStock) {
    this.root = rootView;
    this.check = check;
    this.imageview = imageview;
    this.ivLack = ivLack;
    this.line = line;
    this.name = name;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectionActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout parameters from that parent
   * without adding it. Passing true adds the root through addView and so needs a non-null parent.
   */
  @NonNull
  public static SelectionActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selection_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionActivityItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.imageview;
      CusImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_lack;
      ImageView ivLack = ViewBindings.findChildViewById(rootView, id);
      if (ivLack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      return new SelectionActivityItemBinding((ConstraintLayout) rootView, check, imageview, ivLack,
          line, name, tvStock);
    }
    // For example, if check and imageview resolve but iv_lack does not, id still equals
    // R.id.iv_lack here, and the message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
