/*
 * Binds the item_wawa_list layout, a ConstraintLayout row, to typed fields. Some of these fields
 * use the project's ShapeText and ShapeView and the RoundedImageView library class. inflate
 * creates the tree detached, optionally attaches it, and calls bind. bind resolves each child ID
 * in order and throws a NullPointerException naming the first one not found. The ll field and
 * getRoot share the root view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemWawaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView iv;

  /**
   * Not looked up by ID: bind assigns the root view cast to ConstraintLayout, so this field and
   * getRoot() refer to the same object.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvBianhao;

  @NonNull
  public final TextView tvBjCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ShapeText tvYuyue;

  /**
   * The layout must hold a ShapeView or subclass under view_bg, otherwise the typed lookup throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeView viewBg;

  /**
   * Private, so instances come only from bind, with every view already checked for null.
   */
  private ItemWawaListBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView iv,
      @NonNull ConstraintLayout ll, @NonNull Space space, @NonNull TextView tvBianhao,
      @NonNull TextView tvBjCount, @NonNull TextView tvStatus, @NonNull ShapeText tvYuyue,
      @NonNull ShapeView viewBg) {
    this.rootView = rootView;
    this.iv = iv;
    this.ll = ll;
    this.space = space;
    this.tvBianhao = tvBianhao;
    this.tvBjCount = tvBjCount;
    this.tvStatus = tvStatus;
    this.tvYuyue = tvYuyue;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWawaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWawaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the row root. The parent, when given, only
    // supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.item_wawa_list, parent, false);
    // True with a null parent fails at addView, so callers attaching must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWawaListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // Each lookup sets id first, so a break exits with id naming the missing view. Only the first
    // gap in this order is reported.
    missingId: {
      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The cast follows the iv lookup. A missing iv is reported first. Otherwise, a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_bianhao;
      TextView tvBianhao = ViewBindings.findChildViewById(rootView, id);
      if (tvBianhao == null) {
        break missingId;
      }

      id = R.id.tv_bj_count;
      TextView tvBjCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBjCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_yuyue;
      ShapeText tvYuyue = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyue == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ShapeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast again for rootView. That is the same object already held in ll.
      return new ItemWawaListBinding((ConstraintLayout) rootView, iv, ll, space, tvBianhao,
          tvBjCount, tvStatus, tvYuyue, viewBg);
    }
    // The ID becomes its full resource name through getResourceName, for example a message ending
    // in package:id/tv_status when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
