/*
 * Gives typed access to the views of the act_exchange_goods layout, in the same way as the other
 * binding. inflate builds the tree and passes its root to bind, which finds six required child
 * views by ID and hands them to the private constructor. A missing ID makes bind throw a
 * NullPointerException naming the first absent ID in lookup order.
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

import com.talrera.voicebroadcast.R;

public final class ActExchangeGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnCommit;

  @NonNull
  public final ImageView ivDoll;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDoll;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final View vAnchor;

  /**
   * Three parameters, bnCommit, tvDoll and tvExpire, are all TextView, so swapping them at the
   * call in bind would compile yet wire the wrong views.
   */
  private ActExchangeGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnCommit,
      @NonNull ImageView ivDoll, @NonNull RecyclerView rvList, @NonNull TextView tvDoll,
      @NonNull TextView tvExpire, @NonNull View vAnchor) {
    this.rootView = rootView;
    this.bnCommit = bnCommit;
    this.ivDoll = ivDoll;
    this.rvList = rvList;
    this.tvDoll = tvDoll;
    this.tvExpire = tvExpire;
    this.vAnchor = vAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, then added with addView before bind.
    // parent must be non-null in that case, and a failing bind leaves the root already attached.
    View root = inflater.inflate(R.layout.act_exchange_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActExchangeGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it names the view that was not
      // found. For example, if bn_commit and iv_doll are found but rv_list is not, the message
      // names rv_list.
      id = R.id.bn_commit;
      TextView bnCommit = ViewBindings.findChildViewById(rootView, id);
      if (bnCommit == null) {
        break missingId;
      }

      id = R.id.iv_doll;
      ImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_doll;
      TextView tvDoll = ViewBindings.findChildViewById(rootView, id);
      if (tvDoll == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.v_anchor;
      // Typed as plain View, so any view class carrying this ID satisfies the lookup.
      View vAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vAnchor == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all six lookups succeed; a root of
      // another class throws ClassCastException here.
      return new ActExchangeGoodsBinding((ConstraintLayout) rootView, bnCommit, ivDoll, rvList,
          tvDoll, tvExpire, vAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
