/*
 * Binds the dialog_dolls_detail_pk layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind, which finds the base, rv_list and tv_title children
 * by id and wraps them with the root. Instances come only from inflate or bind, because the
 * constructor is private.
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

public final class DialogDollsDetailPkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  private DialogDollsDetailPkBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.base = base;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDollsDetailPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDollsDetailPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater take layout params from the
    // parent without adding the view. Attaching happens on the next lines, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dolls_detail_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDollsDetailPkBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a null result breaks out with id still naming that
    // view, and the first missing view in this order is the one reported.
    missingId: {
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogDollsDetailPkBinding((ConstraintLayout) rootView, base, rvList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
