/*
 * Gives typed access to the fr_online_box layout: a CircleBox, two FrameAnimiImage views, two
 * Lottie animations, image, text and ShapeText views, and two spacers. The inflate methods inflate
 * the layout and pass the root to bind, which can also be called on a tree the caller inflated.
 * bind checks each required child by id and builds the holder only when all are present. Otherwise
 * it throws with the resource name of the first one missing. The root is reachable both through
 * getRoot and as the public clRoot field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.view.CircleBox;
import com.talrera.view.FrameAnimiImage;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class FrOnlineBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever class the layout uses under this id is accepted.
   */
  @NonNull
  public final View base;

  @NonNull
  public final CircleBox circleBox;

  /**
   * The same object as rootView, not a separate child. bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameAnimiImage frHongbao;

  @NonNull
  public final FrameAnimiImage frLight;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final LottieAnimationView lottieAward;

  @NonNull
  public final LottieAnimationView lottieEgg;

  /**
   * This Space is androidx.legacy.widget.Space, so the layout must use that class under these ids.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final ShapeText stCanReceive;

  @NonNull
  public final ShapeText stNotReceive;

  /**
   * Declared as ShapeText, so the view under sv_box must be a ShapeText or a subclass of it.
   */
  @NonNull
  public final ShapeText svBox;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvTime;

  private FrOnlineBoxBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
      @NonNull CircleBox circleBox, @NonNull ConstraintLayout clRoot,
      @NonNull FrameAnimiImage frHongbao, @NonNull FrameAnimiImage frLight,
      @NonNull ImageView ivAward, @NonNull ImageView ivOk,
      @NonNull LottieAnimationView lottieAward, @NonNull LottieAnimationView lottieEgg,
      @NonNull Space space, @NonNull Space spaceBottom, @NonNull ShapeText stCanReceive,
      @NonNull ShapeText stNotReceive, @NonNull ShapeText svBox, @NonNull TextView tvAward,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.base = base;
    this.circleBox = circleBox;
    this.clRoot = clRoot;
    this.frHongbao = frHongbao;
    this.frLight = frLight;
    this.ivAward = ivAward;
    this.ivOk = ivOk;
    this.lottieAward = lottieAward;
    this.lottieEgg = lottieEgg;
    this.space = space;
    this.spaceBottom = spaceBottom;
    this.stCanReceive = stCanReceive;
    this.stNotReceive = stNotReceive;
    this.svBox = svBox;
    this.tvAward = tvAward;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrOnlineBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes wait until the caller attaches it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrOnlineBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false. The parent is only used for
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.fr_online_box, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The root stays in parent even if
      // bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrOnlineBoxBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the lookup and is reported below.
    int id;
    missingId: {
      id = R.id.base;
      // Because the variable is a View, this lookup can fail only by the id being absent, never by
      // the view's class.
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.circle_box;
      CircleBox circleBox = ViewBindings.findChildViewById(rootView, id);
      if (circleBox == null) {
        break missingId;
      }

      // The root cast happens after base and circle_box are found but before the rest. A root that
      // is not a ConstraintLayout is therefore reported as ClassCastException ahead of any later
      // missing id.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fr_hongbao;
      FrameAnimiImage frHongbao = ViewBindings.findChildViewById(rootView, id);
      if (frHongbao == null) {
        break missingId;
      }

      id = R.id.fr_light;
      FrameAnimiImage frLight = ViewBindings.findChildViewById(rootView, id);
      if (frLight == null) {
        break missingId;
      }

      id = R.id.iv_award;
      ImageView ivAward = ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.lottie_award;
      LottieAnimationView lottieAward = ViewBindings.findChildViewById(rootView, id);
      if (lottieAward == null) {
        break missingId;
      }

      id = R.id.lottie_egg;
      LottieAnimationView lottieEgg = ViewBindings.findChildViewById(rootView, id);
      if (lottieEgg == null) {
        break missingId;
      }

      id = R.id.space;
      // The cast to the legacy Space happens at this assignment, so a class mismatch surfaces here
      // and not as the missing-view message.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.st_can_receive;
      ShapeText stCanReceive = ViewBindings.findChildViewById(rootView, id);
      if (stCanReceive == null) {
        break missingId;
      }

      id = R.id.st_not_receive;
      ShapeText stNotReceive = ViewBindings.findChildViewById(rootView, id);
      if (stNotReceive == null) {
        break missingId;
      }

      id = R.id.sv_box;
      // A class mismatch under sv_box throws here, even though the variable name suggests another
      // view type.
      ShapeText svBox = ViewBindings.findChildViewById(rootView, id);
      if (svBox == null) {
        break missingId;
      }

      id = R.id.tv_award;
      TextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView fills both the private root slot and clRoot, so the two fields are one view.
      return new FrOnlineBoxBinding((ConstraintLayout) rootView, base, circleBox, clRoot, frHongbao,
          frLight, ivAward, ivOk, lottieAward, lottieEgg, space, spaceBottom, stCanReceive,
          stNotReceive, svBox, tvAward, tvTime);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
