/*
 * Binds the item_report_question layout: a ConstraintLayout root with a Space, an arrow ImageView
 * and a question TextView. Both inflate overloads end in bind, which finds the three children in
 * order and throws on the first one missing. A returned holder therefore has all three fields set,
 * and callers fill the text and arrow through them.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class ItemReportQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Space takes up room in the layout but draws nothing. It is still required here, so taking it
   * out of the layout makes bind throw.
   */
  @NonNull
  public final Space base;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private, so holders exist only after bind has checked each child for null.
   */
  private ItemReportQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull Space base,
      @NonNull ImageView ivArrow, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.base = base;
    this.ivArrow = ivArrow;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, it must be non-null, since
    // the root is added to it next.
    View root = inflater.inflate(R.layout.item_report_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // Lookup order is base, iv_arrow, then tv_question; if base is missing, the later two are
      // never searched for.
      id = R.id.base;
      Space base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemReportQuestionBinding((ConstraintLayout) rootView, base, ivArrow, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
