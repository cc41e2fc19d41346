/*
 * Holds typed references to the views of one list-item layout with a left and a right card.
 * inflate inflates the layout detached, optionally adds it to parent, and passes it to bind. bind
 * looks up each required id in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvilix.dajiale.R;

public final class MainItemLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space baseLive;

  @NonNull
  public final ConstraintLayout cardLeft;

  @NonNull
  public final ConstraintLayout cardRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvCountDownLeft;

  @NonNull
  public final TextView tvCountDownRight;

  @NonNull
  public final View viewLiveTop;

  private MainItemLiveBinding(@NonNull ConstraintLayout rootView, @NonNull Space baseLive,
      @NonNull ConstraintLayout cardLeft, @NonNull ConstraintLayout cardRight,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull TextView tvCountDownLeft,
      @NonNull TextView tvCountDownRight, @NonNull View viewLiveTop) {
    this.rootView = rootView;
    this.baseLive = baseLive;
    this.cardLeft = cardLeft;
    this.cardRight = cardRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvCountDownLeft = tvCountDownLeft;
    this.tvCountDownRight = tvCountDownRight;
    this.viewLiveTop = viewLiveTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only lends layout params. The attach is done
    // by the addView below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the whole subtree under rootView for each id. It returns an instance only when every
   * lookup succeeds and the root is a ConstraintLayout.
   */
  @NonNull
  public static MainItemLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cq;
      Space baseLive = rootView.findViewById(id);
      if (baseLive == null) {
        break missingId;
      }

      id = R.id.eg;
      ConstraintLayout cardLeft = rootView.findViewById(id);
      if (cardLeft == null) {
        break missingId;
      }

      id = R.id.eh;
      ConstraintLayout cardRight = rootView.findViewById(id);
      if (cardRight == null) {
        break missingId;
      }

      id = R.id.pw;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.qo;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.a9w;
      TextView tvCountDownLeft = rootView.findViewById(id);
      if (tvCountDownLeft == null) {
        break missingId;
      }

      id = R.id.a9x;
      TextView tvCountDownRight = rootView.findViewById(id);
      if (tvCountDownRight == null) {
        break missingId;
      }

      id = R.id.aix;
      View viewLiveTop = rootView.findViewById(id);
      if (viewLiveTop == null) {
        break missingId;
      }

      // The root is cast here, not looked up, so a rootView that is not a ConstraintLayout fails
      // with ClassCastException after every lookup has already passed.
      return new MainItemLiveBinding((ConstraintLayout) rootView, baseLive, cardLeft, cardRight,
          ivLeft, ivRight, tvCountDownLeft, tvCountDownRight, viewLiveTop);
    }
    // For example, if the lookup for R.id.pw returns null, the block is left with id equal to
    // R.id.pw, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
