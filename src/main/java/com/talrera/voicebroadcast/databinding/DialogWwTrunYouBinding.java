/*
 * Binds the seven required children of R.layout.dialog_ww_trun_you to final fields, among them the
 * CircleClock ivClock, the ShapeText views negative and positive, and the ShapeView base and
 * svTop. Callers create the tree through an inflate overload or hand an existing root to bind.
 * bind resolves each id in order and constructs the binding only if all are found; otherwise it
 * throws, naming the first absent id. The root is exposed through getRoot as a ConstraintLayout.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CircleClock;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogWwTrunYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final CircleClock ivClock;

  @NonNull
  public final TextView message;

  /**
   * negative and positive are typed as ShapeText, so code using these fields gets that class's API
   * rather than plain TextView; a layout that changes their type fails at the lookup below.
   */
  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final ShapeView svTop;

  @NonNull
  public final TextView tvTitle;

  private DialogWwTrunYouBinding(@NonNull ConstraintLayout root, @NonNull ShapeView base,
      @NonNull CircleClock ivClock, @NonNull TextView message, @NonNull ShapeText negative,
      @NonNull ShapeText positive, @NonNull ShapeView svTop, @NonNull TextView tvTitle) {
    this.root = root;
    this.base = base;
    this.ivClock = ivClock;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
    this.svTop = svTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogWwTrunYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflation with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWwTrunYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view, so bind always gets
    // the tree it expects; attaching, when asked, uses the non-null parent passed in.
    View root = inflater.inflate(R.layout.dialog_ww_trun_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWwTrunYouBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Order matters only for reporting: the first of base, iv_clock, message, negative, positive,
    // sv_top and tv_title that is missing is the one named.
    missingId: {
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      // The assignment casts the found view to CircleClock, so a view of another type under
      // iv_clock throws ClassCastException here rather than breaking out of the block.
      CircleClock ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWwTrunYouBinding((ConstraintLayout) rootView, base, ivClock, message,
          negative, positive, svTop, tvTitle);
    }
    // Reached only through a break, so id is always one of the seven ids set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
