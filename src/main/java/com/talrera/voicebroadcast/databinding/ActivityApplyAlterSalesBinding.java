/*
 * Binds the activity_apply_alter_sales layout: a ConstraintLayout root with two inner
 * ConstraintLayouts, a ShapeableImageView, an image RecyclerView, an AutoToolbar and six text
 * views. inflate creates the tree without attaching it, adds it to parent when asked, and then
 * calls bind. bind checks eleven ids in declaration order. It breaks out of a labeled block at the
 * first one that is absent and turns that id into a NullPointerException message. Only a complete
 * set of views yields a binding, so every public field holds a found view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrera.view.AutoToolbar;
import com.talrera.voicebroadcast.R;

public final class ActivityApplyAlterSalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final ConstraintLayout cons2;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectReason;

  /**
   * Private, so the only way to get an instance is through bind, after all eleven lookups have
   * succeeded.
   */
  private ActivityApplyAlterSalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cons1, @NonNull ConstraintLayout cons2,
      @NonNull ShapeableImageView ivImage, @NonNull RecyclerView rvImage,
      @NonNull AutoToolbar toolbar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvSelectReason) {
    this.rootView = rootView;
    this.cons1 = cons1;
    this.cons2 = cons2;
    this.ivImage = ivImage;
    this.rvImage = rvImage;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvSelectReason = tvSelectReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyAlterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAlterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and addView below does so only on request. A null parent with
    // attachToParent set to true throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_apply_alter_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAlterSalesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids map to fields with underscores dropped, as the lookups below show: R.id.cons_1 fills
    // cons1 and R.id.tv_select_reason fills tvSelectReason. If tv_2 is missing, id holds R.id.tv_2
    // at the break, and the message names tv_2 even when later views such as tv_3 are missing too.
    missingId: {
      id = R.id.cons_1;
      ConstraintLayout cons1 = ViewBindings.findChildViewById(rootView, id);
      if (cons1 == null) {
        break missingId;
      }

      id = R.id.cons_2;
      ConstraintLayout cons2 = ViewBindings.findChildViewById(rootView, id);
      if (cons2 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select_reason;
      TextView tvSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectReason == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityApplyAlterSalesBinding((ConstraintLayout) rootView, cons1, cons2, ivImage,
          rvImage, toolbar, tv1, tv2, tv3, tvCount, tvName, tvSelectReason);
    }
    // getResourceName turns the numeric id into its full resource name and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
