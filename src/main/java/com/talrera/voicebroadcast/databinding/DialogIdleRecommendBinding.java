/*
 * Holds typed references to the five named child views of the dialog_idle_recommend layout plus
 * its ConstraintLayout root. inflate creates the tree and feeds it to bind. bind resolves each id
 * in turn and either returns a fully populated binding or throws, naming the first absent view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CircleClock;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class DialogIdleRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires the views under circle_clock, st_back_room and st_other_doll to be instances of
   * these declared classes or their subclasses, or the assignment cast fails.
   */
  @NonNull
  public final CircleClock circleClock;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeText stBackRoom;

  @NonNull
  public final ShapeText stOtherDoll;

  @NonNull
  public final TextView tvContent;

  private DialogIdleRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleClock circleClock, @NonNull ImageView ivBg, @NonNull ShapeText stBackRoom,
      @NonNull ShapeText stOtherDoll, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.circleClock = circleClock;
    this.ivBg = ivBg;
    this.stBackRoom = stBackRoom;
    this.stOtherDoll = stOtherDoll;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdleRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only contributes layout params at this point; attaching happens on the next
    // line if requested.
    View root = inflater.inflate(R.layout.dialog_idle_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdleRecommendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and a null from any of them breaks out of the block to the error
    // path below.
    missingId: {
      id = R.id.circle_clock;
      CircleClock circleClock = ViewBindings.findChildViewById(rootView, id);
      if (circleClock == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.st_back_room;
      ShapeText stBackRoom = ViewBindings.findChildViewById(rootView, id);
      if (stBackRoom == null) {
        break missingId;
      }

      id = R.id.st_other_doll;
      ShapeText stOtherDoll = ViewBindings.findChildViewById(rootView, id);
      if (stOtherDoll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // All five views were found at this point; rootView is then cast, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new DialogIdleRecommendBinding((ConstraintLayout) rootView, circleClock, ivBg,
          stBackRoom, stOtherDoll, tvContent);
    }
    // Resolves the failing id to its resource name for the message, so a missing st_other_doll is
    // reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
