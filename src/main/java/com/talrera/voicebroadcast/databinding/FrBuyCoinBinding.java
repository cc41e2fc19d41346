/*
 * Binds the fr_buy_coin layout to typed references for its nineteen ID'd children. These include
 * AutoToolbar, ComposeTextView, ObservableScrollView, ShapeView and AnnounceView widgets alongside
 * three RecyclerViews and two Space views. Either inflate overload ends in bind, which resolves
 * each child beneath the ConstraintLayout root in the order the fields are declared and only then
 * calls the private constructor. A returned binding therefore has every field set. A missing child
 * stops bind with an exception naming the first ID it could not find, and the binding keeps no
 * other state.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.AnnounceView;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ComposeTextView;
import com.talrera.view.ObservableScrollView;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class FrBuyCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChild;

  @NonNull
  public final ComposeTextView ctvCoin;

  /**
   * Typed as plain View, so the lookup for head accepts whatever view class the layout places at
   * that ID.
   */
  @NonNull
  public final View head;

  /**
   * innerToolbar and toolbar share a type but are resolved from different IDs, so they are
   * separate views; the same holds for the three RecyclerViews and the two Space fields.
   */
  @NonNull
  public final AutoToolbar innerToolbar;

  @NonNull
  public final ImageView ivBill;

  @NonNull
  public final ImageView ivBill2;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final ImageView ivExplain2;

  @NonNull
  public final ObservableScrollView nestedSc;

  @NonNull
  public final RecyclerView rvAct;

  @NonNull
  public final RecyclerView rvBuy;

  @NonNull
  public final RecyclerView rvCard;

  /**
   * This is the androidx.legacy Space, so the view at this ID must be of that class for the typed
   * assignment in bind to succeed.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final ShapeView svBase;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final ComposeTextView tvCoin;

  @NonNull
  public final TextView tvCoinTips;

  @NonNull
  public final AnnounceView vAnnounce;

  /**
   * Private: only bind calls it, after all nineteen lookups have returned non-null views.
   */
  private FrBuyCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clChild,
      @NonNull ComposeTextView ctvCoin, @NonNull View head, @NonNull AutoToolbar innerToolbar,
      @NonNull ImageView ivBill, @NonNull ImageView ivBill2, @NonNull ImageView ivExplain,
      @NonNull ImageView ivExplain2, @NonNull ObservableScrollView nestedSc,
      @NonNull RecyclerView rvAct, @NonNull RecyclerView rvBuy, @NonNull RecyclerView rvCard,
      @NonNull Space space, @NonNull Space spaceBottom, @NonNull ShapeView svBase,
      @NonNull AutoToolbar toolbar, @NonNull ComposeTextView tvCoin, @NonNull TextView tvCoinTips,
      @NonNull AnnounceView vAnnounce) {
    this.rootView = rootView;
    this.clChild = clChild;
    this.ctvCoin = ctvCoin;
    this.head = head;
    this.innerToolbar = innerToolbar;
    this.ivBill = ivBill;
    this.ivBill2 = ivBill2;
    this.ivExplain = ivExplain;
    this.ivExplain2 = ivExplain2;
    this.nestedSc = nestedSc;
    this.rvAct = rvAct;
    this.rvBuy = rvBuy;
    this.rvCard = rvCard;
    this.space = space;
    this.spaceBottom = spaceBottom;
    this.svBase = svBase;
    this.toolbar = toolbar;
    this.tvCoin = tvCoin;
    this.tvCoinTips = tvCoinTips;
    this.vAnnounce = vAnnounce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrBuyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone form with no parent, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrBuyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true the root is added to parent
    // explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fr_buy_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrBuyCoinBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Each step stores the ID in id before looking it up, so any break out of this block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.cl_child;
      ConstraintLayout clChild = ViewBindings.findChildViewById(rootView, id);
      if (clChild == null) {
        break missingId;
      }

      id = R.id.ctv_coin;
      ComposeTextView ctvCoin = ViewBindings.findChildViewById(rootView, id);
      if (ctvCoin == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.inner_toolbar;
      AutoToolbar innerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (innerToolbar == null) {
        break missingId;
      }

      id = R.id.iv_bill;
      ImageView ivBill = ViewBindings.findChildViewById(rootView, id);
      if (ivBill == null) {
        break missingId;
      }

      id = R.id.iv_bill2;
      ImageView ivBill2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBill2 == null) {
        break missingId;
      }

      id = R.id.iv_explain;
      ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.iv_explain2;
      ImageView ivExplain2 = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain2 == null) {
        break missingId;
      }

      id = R.id.nested_sc;
      // Assigning to a specific view type throws ClassCastException if the layout puts a different
      // class at this ID, before the null check is reached.
      ObservableScrollView nestedSc = ViewBindings.findChildViewById(rootView, id);
      if (nestedSc == null) {
        break missingId;
      }

      id = R.id.rv_act;
      RecyclerView rvAct = ViewBindings.findChildViewById(rootView, id);
      if (rvAct == null) {
        break missingId;
      }

      id = R.id.rv_buy;
      RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
      if (rvBuy == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.sv_base;
      ShapeView svBase = ViewBindings.findChildViewById(rootView, id);
      if (svBase == null) {
        break missingId;
      }

      // R.id.toolbar is also looked up in other layouts. The search covers only rootView's
      // descendants, so only this layout's toolbar can match.
      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      ComposeTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_tips;
      TextView tvCoinTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTips == null) {
        break missingId;
      }

      id = R.id.v_announce;
      AnnounceView vAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (vAnnounce == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type (ImageView, RecyclerView, Space, AutoToolbar), so a swap would still compile but
      // would bind the wrong views.
      return new FrBuyCoinBinding((ConstraintLayout) rootView, clChild, ctvCoin, head, innerToolbar,
          ivBill, ivBill2, ivExplain, ivExplain2, nestedSc, rvAct, rvBuy, rvCard, space,
          spaceBottom, svBase, toolbar, tvCoin, tvCoinTips, vAnnounce);
    }
    // Example: if every view up to rv_buy is present but rv_card is absent, id is R.id.rv_card and
    // the message ends with its full resource name, such as package:id/rv_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
