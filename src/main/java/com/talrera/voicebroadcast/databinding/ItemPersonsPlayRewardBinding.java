/*
 * Holds typed references to the six child views of the item_persons_play_reward layout, so
 * adapters can fill an item without calling findViewById. bind looks them up in a fixed order
 * (iv_icon, iv_mark, iv_select, tv_doll_name, tv_glod, view_bg) and stops at the first one it
 * cannot find. Both inflate overloads end in bind. The fields are public final, so callers may
 * change what a view shows but cannot swap the view a field points to.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class ItemPersonsPlayRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvGlod;

  /**
   * Typed as the project's ShapeView, so the view with id view_bg in the layout must be that class
   * or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeView viewBg;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ItemPersonsPlayRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivIcon, @NonNull ImageView ivMark, @NonNull ImageView ivSelect,
      @NonNull TextView tvDollName, @NonNull TextView tvGlod, @NonNull ShapeView viewBg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMark = ivMark;
    this.ivSelect = ivSelect;
    this.tvDollName = tvDollName;
    this.tvGlod = tvGlod;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonsPlayRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonsPlayRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_persons_play_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonsPlayRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Only the first missing view in the lookup order is reported. For example, with iv_mark and
    // view_bg both absent, the block breaks at iv_mark, and id still holds R.id.iv_mark when the
    // message is built.
    missingId: {
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_doll_name;
      TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.tv_glod;
      TextView tvGlod = ViewBindings.findChildViewById(rootView, id);
      if (tvGlod == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ShapeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root of the given view must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemPersonsPlayRewardBinding((ConstraintLayout) rootView, ivIcon, ivMark,
          ivSelect, tvDollName, tvGlod, viewBg);
    }
    // getResourceName turns the saved int id into a full name of the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
