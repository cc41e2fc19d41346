/*
 * Binds the two named children of the ac_report_record layout, a FrameLayout container and an
 * AutoToolbar, to typed fields. inflate creates the tree and calls bind, which builds the binding
 * only when both views are found under a ConstraintLayout root. Otherwise it throws a
 * NullPointerException naming the absent ID.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.AutoToolbar;
import com.talrera.voicebroadcast.R;

/**
 * 举报记录
 */
public final class AcReportRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Found by the content ID inside this layout's subtree, so it is this layout's container and not
   * another view with the same ID.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final AutoToolbar toolbar;

  private AcReportRecordBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout content,
      @NonNull AutoToolbar toolbar) {
    this.root = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AcReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns this layout's root for bind.
    View root = inflater.inflate(R.layout.ac_report_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcReportRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; rootView must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new AcReportRecordBinding((ConstraintLayout) rootView, content, toolbar);
    }
    // If content is found but toolbar is not, id is R.id.toolbar and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
