/*
 * Gives typed access to the views of the ac_young_model_password layout: two PwdEditText fields, a
 * toolbar, several TextView and ShapeText views. Both inflate overloads end in bind. bind looks up
 * every view by ID and builds an instance only when all of them are found, through the private
 * constructor. getRoot returns the ConstraintLayout that bind received, so callers show that view
 * and reach its children through the public final fields.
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

import com.talrera.view.AutoToolbar;
import com.talrera.view.PwdEditText;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class AcYoungModelPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PwdEditText etPassword;

  @NonNull
  public final PwdEditText etPassword2;

  @NonNull
  public final TextView title;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final ShapeText tvComplete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final ShapeText tvNext;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null. Each field is assigned once here and never changes.
   */
  private AcYoungModelPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull PwdEditText etPassword, @NonNull PwdEditText etPassword2, @NonNull TextView title,
      @NonNull AutoToolbar toolbar, @NonNull ShapeText tvComplete, @NonNull TextView tvDesc,
      @NonNull TextView tvForget, @NonNull ShapeText tvNext) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.title = title;
    this.toolbar = toolbar;
    this.tvComplete = tvComplete;
    this.tvDesc = tvDesc;
    this.tvForget = tvForget;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcYoungModelPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build LayoutParams for the root from;
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcYoungModelPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only lets the inflater build matching LayoutParams,
    // and attaching is done by addView below. attachToParent may be true only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.ac_young_model_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcYoungModelPasswordBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Views are checked in a fixed order. If et_password and et_password2 resolve but title does
    // not, id still holds R.id.title at the break, so the exception names title and toolbar and
    // later views are never looked up.
    missingId: {
      id = R.id.et_password;
      PwdEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password2;
      PwdEditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      ShapeText tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ShapeText tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new AcYoungModelPasswordBinding((ConstraintLayout) rootView, etPassword, etPassword2,
          title, toolbar, tvComplete, tvDesc, tvForget, tvNext);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
