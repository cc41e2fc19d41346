/*
 * Connects the dialog_pre_choose layout to typed references for its seven required child views.
 * Both inflate overloads end in bind, which looks up every view by id and builds the holder only
 * when each lookup succeeds. A caller that has already inflated the layout can call bind directly.
 * The holder keeps nothing but the references it was given.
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

import com.talrera.view.MaxHeightRecyclerView;
import com.talrera.view.RoundTextView;
import com.talrera.voicebroadcast.R;

public final class DialogPreChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final MaxHeightRecyclerView recyclerview;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes out of bind after each argument has been found; the fields
   * are set once here and never reassigned.
   */
  private DialogPreChooseBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView cancel,
      @NonNull ImageView ivTips, @NonNull MaxHeightRecyclerView recyclerview,
      @NonNull Space spaceBottom, @NonNull TextView submit, @NonNull TextView tips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivTips = ivTips;
    this.recyclerview = recyclerview;
    this.spaceBottom = spaceBottom;
    this.submit = submit;
    this.tips = tips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so a given parent still supplies layout parameters, then adds the
   * root by hand only when asked. attachToParent true therefore needs a non-null parent, or
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static DialogPreChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pre_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first id in this
    // order that had no match. For example, it holds the tips id when cancel through submit were
    // all found. The search covers the descendants of rootView, not rootView itself.
    missingId: {
      id = R.id.cancel;
      RoundTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      MaxHeightRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPreChooseBinding((ConstraintLayout) rootView, cancel, ivTips, recyclerview,
          spaceBottom, submit, tips, tvTitle);
    }
    // Reached only by a break; getResourceName turns the int into its package:type/entry name, so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
