/*
 * Gives typed access to the views of the dialog_get_coupon layout. inflate creates the layout and
 * hands its root to bind. bind looks up eleven children by id, one after another, and throws as
 * soon as one is missing, so a partly built object is never returned. Callers then read the public
 * final fields to fill or wire the dialog, and getRoot returns the inflated top-level view for
 * placing on screen.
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

import com.talrera.voicebroadcast.R;

public final class DialogGetCouponBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Its type follows from the cast in bind, which
   * requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Held only as View, so callers get the base View API for this child whatever class the layout
   * gives it.
   */
  @NonNull
  public final View contentFrame;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final TextView message;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJb;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Also held as a plain View, like contentFrame, so no subclass methods are available through
   * this field.
   */
  @NonNull
  public final View vContent;

  private DialogGetCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull View contentFrame, @NonNull ImageView ivLook, @NonNull TextView message,
      @NonNull Space space, @NonNull TextView tvCount, @NonNull TextView tvDesc,
      @NonNull TextView tvJb, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vContent) {
    this.rootView = rootView;
    this.close = close;
    this.contentFrame = contentFrame;
    this.ivLook = ivLook;
    this.message = message;
    this.space = space;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvJb = tvJb;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root keeps only the layout params
    // declared on it in the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout params only. The manual addView below does the
    // attaching, so passing attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.dialog_get_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetCouponBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The checks run in field order, and id is overwritten before each lookup. If message is the
      // first one absent, the earlier three checks pass, id is left as R.id.message, and the break
      // carries that id out of the block.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_frame;
      View contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.iv_look;
      ImageView ivLook = ViewBindings.findChildViewById(rootView, id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_jb;
      TextView tvJb = ViewBindings.findChildViewById(rootView, id);
      if (tvJb == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_content;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast throws ClassCastException if
      // the layout's top-level view is not a ConstraintLayout.
      return new DialogGetCouponBinding((ConstraintLayout) rootView, close, contentFrame, ivLook,
          message, space, tvCount, tvDesc, tvJb, tvTime, tvTitle, vContent);
    }
    // The resource name gives the error a readable id in place of the integer that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
