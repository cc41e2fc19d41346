/*
 * Binds the dialog_dolls_detail layout to typed references for base, a RecyclerView list and two
 * text views. Either inflate overload builds the tree and defers to bind. bind resolves base,
 * rv_list, tv_baojia_tips and tv_title in that order. It constructs the binding only if all four
 * exist and otherwise throws a NullPointerException naming the first missing id.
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

public final class DialogDollsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final RecyclerView rvList;

  /**
   * tvBaojiaTips and tvTitle are plain TextViews; this class sets no text on them.
   */
  @NonNull
  public final TextView tvBaojiaTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two TextView parameters are positional, so swapping tvBaojiaTips and tvTitle in bind would
   * compile yet cross the fields.
   */
  private DialogDollsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull RecyclerView rvList, @NonNull TextView tvBaojiaTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.base = base;
    this.rvList = rvList;
    this.tvBaojiaTips = tvBaojiaTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDollsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDollsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root for bind; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.dialog_dolls_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDollsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    // For example, with base and rv_list present but tv_baojia_tips missing, id equals
    // R.id.tv_baojia_tips at the break, and tv_title is never looked up.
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

      id = R.id.tv_baojia_tips;
      TextView tvBaojiaTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBaojiaTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogDollsDetailBinding((ConstraintLayout) rootView, base, rvList, tvBaojiaTips,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
