/*
 * Holds typed references to the detail_item layout, which places a nested cons_doll_info
 * ConstraintLayout, an rv_doll_detail RecyclerView and six text views under a ConstraintLayout
 * root. inflate creates the tree, and bind resolves all eight children in field order. It stores
 * them through the private constructor, so every field is set once and is non-null. Callers get
 * the views from the public fields and the root from getRoot.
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

import com.talrera.voicebroadcast.R;

public final class DetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A second ConstraintLayout inside the root; it is a separate view from root and is found by id
   * like the others.
   */
  @NonNull
  public final ConstraintLayout consDollInfo;

  @NonNull
  public final RecyclerView rvDollDetail;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTextGold;

  @NonNull
  public final TextView tvTextScore;

  /**
   * Arguments follow the field order. Swapping two TextView parameters would still compile, so the
   * argument order in bind's return must stay aligned with this signature.
   */
  private DetailItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout consDollInfo, @NonNull RecyclerView rvDollDetail,
      @NonNull TextView tvGold, @NonNull TextView tvName, @NonNull TextView tvNameText,
      @NonNull TextView tvScore, @NonNull TextView tvTextGold, @NonNull TextView tvTextScore) {
    this.root = root;
    this.consDollInfo = consDollInfo;
    this.rvDollDetail = rvDollDetail;
    this.tvGold = tvGold;
    this.tvName = tvName;
    this.tvNameText = tvNameText;
    this.tvScore = tvScore;
    this.tvTextGold = tvTextGold;
    this.tvTextScore = tvTextScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, bind receives a root that is already in the parent, but its
    // lookups depend only on the root's own subtree.
    return bind(root);
  }

  @NonNull
  public static DetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each of the eight lookups overwrites id before it searches. With tv_gold missing, id is
    // R.id.tv_gold when the break fires, and tv_name through tv_text_score are never searched.
    missingId: {
      id = R.id.cons_doll_info;
      ConstraintLayout consDollInfo = ViewBindings.findChildViewById(rootView, id);
      if (consDollInfo == null) {
        break missingId;
      }

      id = R.id.rv_doll_detail;
      RecyclerView rvDollDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDollDetail == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_text;
      TextView tvNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvNameText == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_text_gold;
      TextView tvTextGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGold == null) {
        break missingId;
      }

      id = R.id.tv_text_score;
      TextView tvTextScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTextScore == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new DetailItemBinding((ConstraintLayout) rootView, consDollInfo, rvDollDetail, tvGold,
          tvName, tvNameText, tvScore, tvTextGold, tvTextScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
