/*
 * Binds the fr_wawa_pk_bottom1 layout, whose root is a ConstraintLayout, to typed fields so
 * callers reach its child views without doing their own lookups. Callers either use one of the two
 * inflate overloads, which both end in bind, or call bind on a view tree they already inflated.
 * bind resolves every id in a fixed order and calls the private constructor only after all of them
 * are found, so an instance exists only when the layout is complete.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class FrWawaPkBottom1Binding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; llBottom1 refers to this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCharge;

  @NonNull
  public final ImageView ivCreatRoom;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout llBottom1;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCreat;

  @NonNull
  public final ShapeText tvCreatDesc;

  private FrWawaPkBottom1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCharge,
      @NonNull ImageView ivCreatRoom, @NonNull ImageView ivMore, @NonNull ImageView ivMsg,
      @NonNull ImageView ivShare, @NonNull ConstraintLayout llBottom1, @NonNull Space space,
      @NonNull TextView tvCreat, @NonNull ShapeText tvCreatDesc) {
    this.rootView = rootView;
    this.ivCharge = ivCharge;
    this.ivCreatRoom = ivCreatRoom;
    this.ivMore = ivMore;
    this.ivMsg = ivMsg;
    this.ivShare = ivShare;
    this.llBottom1 = llBottom1;
    this.space = space;
    this.tvCreat = tvCreat;
    this.tvCreatDesc = tvCreatDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrWawaPkBottom1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrWawaPkBottom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches by itself, while a non-null parent still
    // supplies the root's layout params; attaching happens below only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fr_wawa_pk_bottom1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrWawaPkBottom1Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view: if
    // iv_charge and iv_creat_room are found but iv_more is not, id is still R.id.iv_more when the
    // block is left.
    int id;
    missingId: {
      id = R.id.iv_charge;
      ImageView ivCharge = ViewBindings.findChildViewById(rootView, id);
      if (ivCharge == null) {
        break missingId;
      }

      id = R.id.iv_creat_room;
      ImageView ivCreatRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatRoom == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The root is not looked up: llBottom1 is rootView itself, so id keeps its last value and no
      // null check is needed, and a root of another class throws ClassCastException here.
      ConstraintLayout llBottom1 = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_creat;
      TextView tvCreat = ViewBindings.findChildViewById(rootView, id);
      if (tvCreat == null) {
        break missingId;
      }

      id = R.id.tv_creat_desc;
      ShapeText tvCreatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatDesc == null) {
        break missingId;
      }

      return new FrWawaPkBottom1Binding((ConstraintLayout) rootView, ivCharge, ivCreatRoom, ivMore,
          ivMsg, ivShare, llBottom1, space, tvCreat, tvCreatDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
