/*
 * Binds the eight required children of the dialog_leave_room layout, together with its
 * ConstraintLayout root, to non-null final fields. The inflate overloads inflate the layout,
 * attach it when asked, and pass the root to bind. bind checks each id in order and builds the
 * holder or throws, naming the first id that is absent.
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

import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogLeaveRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView ivDollImage;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final ShapeView svTop;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind calls this only with views it has already checked. The argument order at that call must
   * follow this parameter list, since the two ShapeText and three TextView parameters can be
   * swapped without a compile error.
   */
  private DialogLeaveRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView ivDollImage, @NonNull ShapeText negative, @NonNull ShapeText positive,
      @NonNull ShapeView svTop, @NonNull TextView tvSure, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.base = base;
    this.ivDollImage = ivDollImage;
    this.negative = negative;
    this.positive = positive;
    this.svTop = svTop;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLeaveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The caller gets a detached root and must place
    // it in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_leave_room, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true, because addView is called
      // on parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveRoomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block. The statements after it run only in that case,
    // since the block otherwise returns.
    missingId: {
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.iv_doll_image;
      ImageView ivDollImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDollImage == null) {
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

      id = R.id.sv_top;
      ShapeView svTop = ViewBindings.findChildViewById(rootView, id);
      if (svTop == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all eight children are found. A root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new DialogLeaveRoomBinding((ConstraintLayout) rootView, base, ivDollImage, negative,
          positive, svTop, tvSure, tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name. For example, a layout lacking tv_sure but
    // containing all the earlier ids is reported with the tv_sure name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
