/*
 * Binds nine child views of the dialog_baji_begin layout to final fields alongside its
 * ConstraintLayout root: two ShapeViews, two ImageViews, two ShapeText views, two TextViews and a
 * ComposeTextView. An instance comes from an inflate overload, which inflates the layout and
 * optionally attaches it before calling bind, or from calling bind directly on an existing root.
 * bind resolves each id in a fixed order and either returns a fully populated binding or throws
 * for the first id it cannot find.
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

import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogBajiBeginBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView ivDollBg;

  @NonNull
  public final ImageView ivHengtiao;

  @NonNull
  public final TextView message;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final ShapeView svTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final ComposeTextView tvCountDown;

  private DialogBajiBeginBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView ivDollBg, @NonNull ImageView ivHengtiao, @NonNull TextView message,
      @NonNull ShapeText negative, @NonNull ShapeText positive, @NonNull ShapeView svTop,
      @NonNull TextView title, @NonNull ComposeTextView tvCountDown) {
    this.rootView = rootView;
    this.base = base;
    this.ivDollBg = ivDollBg;
    this.ivHengtiao = ivHengtiao;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
    this.svTop = svTop;
    this.title = title;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBajiBeginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBajiBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it separately, and only when
    // attachToParent is true, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_baji_begin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBajiBeginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the view that is missing.
    int id;
    // For example, with negative missing, base through message are found, id is left at
    // R.id.negative, and positive, sv_top, title and tv_count_down are skipped.
    missingId: {
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.iv_doll_bg;
      ImageView ivDollBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDollBg == null) {
        break missingId;
      }

      id = R.id.iv_hengtiao;
      ImageView ivHengtiao = ViewBindings.findChildViewById(rootView, id);
      if (ivHengtiao == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      // Typed as ComposeTextView, so a view of another class under this id fails with a
      // ClassCastException at this assignment instead of breaking out.
      ComposeTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // The root cast runs last, after all nine views are found, so a root that is not a
      // ConstraintLayout throws a ClassCastException only at this point.
      return new DialogBajiBeginBinding((ConstraintLayout) rootView, base, ivDollBg, ivHengtiao,
          message, negative, positive, svTop, title, tvCountDown);
    }
    // Lookups stop at the first missing view, so its id is the only one named, for example
    // "com.talrera.voicebroadcast:id/tv_count_down".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
