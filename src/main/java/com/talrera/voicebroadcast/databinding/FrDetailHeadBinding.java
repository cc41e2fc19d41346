/*
 * Holds typed references to the views of the fr_detail_head layout, whose root is a
 * ConstraintLayout. The inflate overloads build the layout and hand its root to bind, and bind
 * also works on a view inflated elsewhere. bind looks up eleven child views by id in a fixed
 * order. It throws naming the first one that is absent, and builds an instance only when all are
 * found. Every reference is final and set once through the private constructor.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class FrDetailHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to ConstraintLayout rather than
   * looked up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public views are never null in a built instance, because bind throws before construction
   * if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvChoose;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointName;

  private FrDetailHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clChoose,
      @NonNull View line, @NonNull RecyclerView rvChoose, @NonNull Space space,
      @NonNull TextView tvChoose, @NonNull TextView tvCoin, @NonNull TextView tvCoinName,
      @NonNull TextView tvDetailName, @NonNull TextView tvName, @NonNull TextView tvPoint,
      @NonNull TextView tvPointName) {
    this.rootView = rootView;
    this.clChoose = clChoose;
    this.line = line;
    this.rvChoose = rvChoose;
    this.space = space;
    this.tvChoose = tvChoose;
    this.tvCoin = tvCoin;
    this.tvCoinName = tvCoinName;
    this.tvDetailName = tvDetailName;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvPointName = tvPointName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by hand below, so the method returns the layout
    // root rather than the parent. Passing the parent still lets LayoutInflater build layout
    // params for the root.
    View root = inflater.inflate(R.layout.fr_detail_head, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrDetailHeadBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order fixes the reported id: with tv_coin and tv_name both absent, bind stops at
      // tv_coin and the message names it.
      id = R.id.cl_choose;
      ConstraintLayout clChoose = ViewBindings.findChildViewById(rootView, id);
      if (clChoose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_choose;
      // Each result is cast to its declared type on assignment, so a rv_choose view of another
      // class throws ClassCastException rather than breaking out.
      RecyclerView rvChoose = ViewBindings.findChildViewById(rootView, id);
      if (rvChoose == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_detail_name;
      TextView tvDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_name;
      TextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new FrDetailHeadBinding((ConstraintLayout) rootView, clChoose, line, rvChoose, space,
          tvChoose, tvCoin, tvCoinName, tvDetailName, tvName, tvPoint, tvPointName);
    }
    // getResourceName returns the package:type/entry form, so the message ends with the full name
    // of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
