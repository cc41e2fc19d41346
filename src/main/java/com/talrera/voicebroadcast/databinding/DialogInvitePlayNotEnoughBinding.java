/*
 * Binds the views of the dialog_invite_play_not_enough layout to typed, non-null final fields, so
 * callers reach its twelve child views and its root without repeating lookups. Both inflate
 * overloads lead into bind. bind finds every required child by id in a fixed order, then either
 * passes them all to the private constructor or throws a NullPointerException naming the first id
 * it could not find. Once built, the object only holds these references, which are set once and
 * never changed.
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

import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogInvitePlayNotEnoughBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, kept private and handed out through getRoot. bind casts
   * it to ConstraintLayout, so a layout whose root is some other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final CusImageView civDoll;

  @NonNull
  public final CusImageView cvAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final ShapeText stLogo;

  @NonNull
  public final ShapeView top;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, after checking that every view is present. Several parameters share a
   * type, so a swap in the argument order at the call in bind would still compile and would
   * silently put views in the wrong fields.
   */
  private DialogInvitePlayNotEnoughBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView base, @NonNull CusImageView civDoll, @NonNull CusImageView cvAvatar,
      @NonNull ImageView ivClose, @NonNull ShapeText negative, @NonNull ShapeText positive,
      @NonNull ShapeText stLogo, @NonNull ShapeView top, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc2, @NonNull TextView tvName, @NonNull TextView tvTips) {
    this.root = rootView;
    this.base = base;
    this.civDoll = civDoll;
    this.cvAvatar = cvAvatar;
    this.ivClose = ivClose;
    this.negative = negative;
    this.positive = positive;
    this.stLogo = stLogo;
    this.top = top;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogInvitePlayNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitePlayNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches at this point. Passing parent still lets the inflater build layout
    // parameters for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_invite_play_not_enough, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitePlayNotEnoughBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block ends in a return, so the code after it runs only when a lookup has broken
    // out because a view is missing.
    missingId: {
      // Lookups run in field order, and id is overwritten before each one. If both tv_desc and
      // tv_tips were absent, id would still hold tv_desc when the block exits, so the message
      // names only that one.
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.civ_doll;
      CusImageView civDoll = ViewBindings.findChildViewById(rootView, id);
      if (civDoll == null) {
        break missingId;
      }

      id = R.id.cv_avatar;
      CusImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.negative;
      ShapeText negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      ShapeText positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.st_logo;
      ShapeText stLogo = ViewBindings.findChildViewById(rootView, id);
      if (stLogo == null) {
        break missingId;
      }

      id = R.id.top;
      ShapeView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogInvitePlayNotEnoughBinding((ConstraintLayout) rootView, base, civDoll,
          cvAvatar, ivClose, negative, positive, stLogo, top, tvDesc, tvDesc2, tvName, tvTips);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
