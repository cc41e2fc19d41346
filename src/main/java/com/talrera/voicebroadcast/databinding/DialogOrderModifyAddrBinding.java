/*
 * Binds the dialog_order_modify_addr layout, holding a RecyclerView, four TextViews and a
 * ShapeView under a ConstraintLayout root. The inflate overloads create the tree and pass its root
 * to bind. bind searches each id in turn, leaving id at the last one tried, so a failure reports
 * the exact missing view. Only when all six are found does it call the private constructor, so no
 * field of a returned binding is null.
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

import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogOrderModifyAddrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddAddr;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from R.id.view_bg as a ShapeView, so the view under that id in this layout must be that
   * class or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeView viewBg;

  /**
   * Private so that only bind, after checking every lookup, can build an instance.
   */
  private DialogOrderModifyAddrBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAddAddr, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull ShapeView viewBg) {
    this.rootLayout = rootView;
    this.recyclerView = recyclerView;
    this.tvAddAddr = tvAddAddr;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogOrderModifyAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller places getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderModifyAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout's top view; attaching happens separately and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_order_modify_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderModifyAddrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If tv_confirm were missing, recyclerView, tv_add_addr and tv_cancel would resolve, id would
    // end at R.id.tv_confirm, and tv_title and view_bg would not be searched.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_addr;
      TextView tvAddAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddr == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ShapeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast to ConstraintLayout fails if
      // the layout's root is another class.
      return new DialogOrderModifyAddrBinding((ConstraintLayout) rootView, recyclerView, tvAddAddr,
          tvCancel, tvConfirm, tvTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
