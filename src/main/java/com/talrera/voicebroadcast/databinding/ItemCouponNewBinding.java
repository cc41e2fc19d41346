/*
 * Binds the item_coupon_new layout to typed references. inflate loads the layout without attaching
 * it, adds it to the parent when asked, then hands the root to bind. bind finds sixteen child
 * views by ID and passes them, with the root cast to ConstraintLayout, into the private
 * constructor. Every field is final and assigned once, so a binding either holds the full set of
 * views or is never built, and a missing view ends construction with a NullPointerException naming
 * the absent ID.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class ItemCouponNewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView base;

  /**
   * glBase and the two Space fields are required just like the text and image views, so removing
   * any of them from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glBase;

  @NonNull
  public final ImageView ivExpire;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView reviveSurplus;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceType;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvArrive;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvSm;

  /**
   * tvState is typed as ShapeText, so the layout must declare that class at tv_state; a plain
   * TextView there fails the typed assignment in bind with a ClassCastException.
   */
  @NonNull
  public final ShapeText tvState;

  @NonNull
  public final TextView tvTitleBottom;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which supplies every argument only after checking
   * each lookup for null.
   */
  private ItemCouponNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull Guideline glBase, @NonNull ImageView ivExpire, @NonNull LinearLayout llType,
      @NonNull TextView reviveSurplus, @NonNull Space space, @NonNull Space spaceType,
      @NonNull TextView title, @NonNull TextView tvArrive, @NonNull TextView tvCoin,
      @NonNull TextView tvDate, @NonNull TextView tvExplain, @NonNull TextView tvSm,
      @NonNull ShapeText tvState, @NonNull TextView tvTitleBottom, @NonNull TextView tvType) {
    this.root = rootView;
    this.base = base;
    this.glBase = glBase;
    this.ivExpire = ivExpire;
    this.llType = llType;
    this.reviveSurplus = reviveSurplus;
    this.space = space;
    this.spaceType = spaceType;
    this.title = title;
    this.tvArrive = tvArrive;
    this.tvCoin = tvCoin;
    this.tvDate = tvDate;
    this.tvExplain = tvExplain;
    this.tvSm = tvSm;
    this.tvState = tvState;
    this.tvTitleBottom = tvTitleBottom;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because passing true would make
    // inflate return the parent rather than the layout's root, which bind needs; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_coupon_new, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated item_coupon_new view; the root must be a ConstraintLayout or the
   * cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static ItemCouponNewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // id is updated before every lookup so that after a break it holds the ID that failed. For
    // example, if tv_arrive is absent, the lookups through title succeed, id is R.id.tv_arrive,
    // and the message ends with that resource's full name.
    missingId: {
      id = R.id.base;
      ImageView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.gl_base;
      Guideline glBase = ViewBindings.findChildViewById(rootView, id);
      if (glBase == null) {
        break missingId;
      }

      id = R.id.iv_expire;
      ImageView ivExpire = ViewBindings.findChildViewById(rootView, id);
      if (ivExpire == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.revive_surplus;
      TextView reviveSurplus = ViewBindings.findChildViewById(rootView, id);
      if (reviveSurplus == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_type;
      Space spaceType = ViewBindings.findChildViewById(rootView, id);
      if (spaceType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_arrive;
      TextView tvArrive = ViewBindings.findChildViewById(rootView, id);
      if (tvArrive == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_sm;
      TextView tvSm = ViewBindings.findChildViewById(rootView, id);
      if (tvSm == null) {
        break missingId;
      }

      id = R.id.tv_state;
      ShapeText tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title_bottom;
      TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the cast assumes the root is the
      // ConstraintLayout declared by the layout.
      return new ItemCouponNewBinding((ConstraintLayout) rootView, base, glBase, ivExpire, llType,
          reviveSurplus, space, spaceType, title, tvArrive, tvCoin, tvDate, tvExplain, tvSm,
          tvState, tvTitleBottom, tvType);
    }
    // getResourceName turns the numeric ID into the readable package:id/name form for the message;
    // it throws Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
