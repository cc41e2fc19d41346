/*
 * Binds the act_logistics layout under a ConstraintLayout root, covering a MaxHeightRecyclerView,
 * an AutoToolbar, a Space and five TextViews. The inflate methods create the tree and hand its
 * root to bind. bind looks up the eight ids in order and either returns a binding with every field
 * set or throws for the first id it cannot find. The fields are public and final, so callers read
 * the views directly but cannot replace them.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.AutoToolbar;
import com.talrera.view.MaxHeightRecyclerView;
import com.talrera.voicebroadcast.R;

public final class ActLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaxHeightRecyclerView rather than RecyclerView, so the layout must declare that
   * class, or a subclass, under rv_express, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView rvExpress;

  /**
   * This is androidx.legacy.widget.Space, not android.widget.Space; the layout's element must be
   * this class for the cast to succeed.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvComTip;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvExpressNo;

  @NonNull
  public final TextView tvNumTip;

  private ActLogisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxHeightRecyclerView rvExpress, @NonNull Space space,
      @NonNull AutoToolbar toolbar, @NonNull TextView tvComTip, @NonNull TextView tvCopy,
      @NonNull TextView tvExpress, @NonNull TextView tvExpressNo, @NonNull TextView tvNumTip) {
    this.rootView = rootView;
    this.rvExpress = rvExpress;
    this.space = space;
    this.toolbar = toolbar;
    this.tvComTip = tvComTip;
    this.tvCopy = tvCopy;
    this.tvExpress = tvExpress;
    this.tvExpressNo = tvExpressNo;
    this.tvNumTip = tvNumTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the flag takes effect only through the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLogisticsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_express;
      MaxHeightRecyclerView rvExpress = ViewBindings.findChildViewById(rootView, id);
      if (rvExpress == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_com_tip;
      TextView tvComTip = ViewBindings.findChildViewById(rootView, id);
      if (tvComTip == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_express_no;
      TextView tvExpressNo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNo == null) {
        break missingId;
      }

      id = R.id.tv_num_tip;
      TextView tvNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTip == null) {
        break missingId;
      }

      // Every lookup found its view; casting rootView to ConstraintLayout throws
      // ClassCastException if the passed tree has another root type.
      return new ActLogisticsBinding((ConstraintLayout) rootView, rvExpress, space, toolbar,
          tvComTip, tvCopy, tvExpress, tvExpressNo, tvNumTip);
    }
    // Example: a tree without tv_copy passes the first four lookups and leaves id at R.id.tv_copy,
    // so the last three ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
